/*
 * Bottom sheet offering two choices, tv_pic and tv_video, reported to a ReleaseTypeListener as 0
 * and 1, plus tv_cancel, which only closes. Each choice calls the listener, when set, before
 * dismissing, and an outside tap closes without a report. The listener is read only at click time,
 * so it may be set after the dialog is shown.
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

import com.vellanex.xzyp.R;

public class ReleaseTypeDialog extends Dialog {
    ReleaseTypeListener listener;

    public ReleaseTypeDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_releasetype);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置dialog宽度充满屏幕，高度包裹内容
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置dialog显示的位置
        attributes.gravity = Gravity.BOTTOM;
        //将属性设置给窗体
        window.setAttributes(attributes);

        setCanceledOnTouchOutside(true);

        findViewById(R.id.tv_pic).setOnClickListener(new ReleaseClickListener());
        findViewById(R.id.tv_video).setOnClickListener(new ReleaseClickListener());
        findViewById(R.id.tv_cancel).setOnClickListener(new ReleaseClickListener());
    }

    public void setListener(ReleaseTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Dispatches by view id; the codes 0 and 1 are what ReleaseTypeListener implementers receive,
     * so changing them changes their meaning for every caller.
     */
    private class ReleaseClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_cancel:
                    ReleaseTypeDialog.this.dismiss();
                    break;
                case R.id.tv_pic:
                    if(listener!=null){
                        listener.onReleaseTypeSelected(0);
                    }
                    ReleaseTypeDialog.this.dismiss();
                    break;
                case R.id.tv_video:
                    if(listener!=null){
                        listener.onReleaseTypeSelected(1);
                    }
                    ReleaseTypeDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Gets 0 for tv_pic or 1 for tv_video; cancel and outside taps never call it.
     */
    public interface ReleaseTypeListener{
        void onReleaseTypeSelected(int type);
    }
}
