/*
 * Shows a centered message dialog that back press and outside touch cannot close, so its sure
 * button is the only way out; that button notifies the optional ConfirmListener and then
 * dismisses. The message is stored at construction and written to tv_msg in onCreate, once the
 * layout is set.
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

public class ConfirmDialog extends Dialog {
    ConfirmListener listener;
    String message;

    public ConfirmDialog(@NonNull Context context,String message) {
        super(context, R.style.custom_dialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nodefault_address);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // Both flags are off so the user must press tv_sure; otherwise a back or outside tap would
        // close the dialog without onConfirm being called.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView tv_msg = (TextView) findViewById(R.id.tv_msg);
        findViewById(R.id.tv_sure).setOnClickListener(new ConfirmClickListener());
        tv_msg.setText(message);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    private class ConfirmClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_sure:
                    if(listener!=null){
                        listener.onConfirm();
                    }
                    ConfirmDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    public interface ConfirmListener{
        void onConfirm();
    }
}
