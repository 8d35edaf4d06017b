/*
 * Shows a centred message with a confirm button and a cancel button; confirm runs the optional
 * OnSureListener, and both buttons close the dialog. The one-argument constructor uses fixed
 * button labels, while the other takes both labels from the caller.
 */
package com.vellanex.xzyp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vellanex.xzyp.R;

public class SureCancelDialog extends Dialog {

    OnSureListener listener;
    
    String sureText;
    String cancelText;
    String message;
    
    public SureCancelDialog(@NonNull Context context, String msg) {
        super(context, R.style.custom_dialog);
        this.message = msg;
        this.sureText = "确认";
        this.cancelText = "取消";
    }
    
    public SureCancelDialog(@NonNull Context context, String msg, String btnSure, String btnCancel) {
        super(context, R.style.custom_dialog);
        this.message = msg;
        this.sureText = btnSure;
        this.cancelText = btnCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sure_cancle);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        
        TextView tvMsg = (TextView) findViewById(R.id.tv_msg);
        TextView tvSure = (TextView) findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvSure.setText(sureText);
        tvCancle.setText(cancelText);
        
        findViewById(R.id.tv_sure).setOnClickListener(new ButtonListener());
        findViewById(R.id.tv_cancle).setOnClickListener(new ButtonListener());
        
        tvMsg.setText(message);
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown;
     * without one, confirm only dismisses the dialog. The confirm callback runs before dismiss,
     * while the dialog is still showing.
     */
    private class ButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_sure:
                    if (listener != null) listener.onSure();
                    dismiss();
                    break;
                case R.id.tv_cancle:
                    dismiss();
                    break;
            }
        }
    }
    
    /**
     * Replaces any previous listener, and passing null turns confirm into a plain close.
     */
    public void setOnSureListener(OnSureListener listener) {
        this.listener = listener;
    }
    
    public interface OnSureListener {
        void onSure();
    }
}
