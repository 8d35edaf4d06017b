/*
 * Bottom, full-width dialog with two share rows: rl_wx calls onShareWechat and rl_wx_circle calls
 * onShareCircle on the ShareListener, and either tap then dismisses. The listener is read only at
 * click time, so it can be set after show; with no listener a tap just closes the dialog.
 * BigImageDialog also stores this interface through its own setListener.
 */
package com.vellanex.xzyp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.vellanex.xzyp.R;

/**
 * Description： 微信分享
 */
public class ShareWxDialog extends Dialog {

    ShareListener listener;
    String title;

    public ShareWxDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_wx);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        //Dialog底部显示
        attributes.gravity = Gravity.BOTTOM;
        //Dialog宽度充满屏幕
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        RelativeLayout rlLeftButton = (RelativeLayout) findViewById(R.id.rl_wx);
        RelativeLayout rlRightButton = (RelativeLayout) findViewById(R.id.rl_wx_circle);

        rlLeftButton.setOnClickListener(new ShareClickListener());
        rlRightButton.setOnClickListener(new ShareClickListener());
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * Handles both rows by view id; the default branch ignores any other view it might be attached
     * to.
     */
    private class ShareClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.rl_wx:
                    if(listener!=null){
                        listener.onShareWechat();
                    }
                    ShareWxDialog.this.dismiss();
                    break;
                case R.id.rl_wx_circle:
                    if(listener!=null){
                        listener.onShareCircle();
                    }
                    ShareWxDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Implementers get one call per tap, and the dialog dismisses right after that call returns.
     */
    public interface ShareListener{
        void onShareWechat();
        void onShareCircle();
    }
}
