/*
 * Bottom sheet for choosing a payment type by integer code: 2 for the rl_ye row, 4 for rl_wx and 3
 * for rl_zfb. The constructor's code decides which of the three check icons is shown first;
 * tapping a row moves the icon, reports that row's code to the PayTypeListener and closes the
 * dialog, while iv_dismiss closes without reporting. The payType field is read only in onCreate,
 * so the chosen code reaches the caller only through the listener.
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
import android.widget.ImageView;

import com.vellanex.xzyp.R;

public class PayTypeDialog extends Dialog {
    /**
     * Overwritten by the constructor, so the 2 here holds only until then.
     */
    int payType = 2;

    private PayTypeListener listener;
    /**
     * Kept as fields because both onCreate and the click handler switch their visibility; each
     * branch leaves exactly one of the three VISIBLE.
     */
    private ImageView balanceIcon;
    private ImageView wechatIcon;
    private ImageView alipayIcon;

    public PayTypeDialog(@NonNull Context context, int type) {
        super(context, R.style.custom_dialog);
        payType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_pay_type);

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

        balanceIcon = (ImageView) findViewById(R.id.iv_ye_select);
        wechatIcon = (ImageView) findViewById(R.id.iv_wx_select);
        alipayIcon = (ImageView) findViewById(R.id.iv_zfb_select);

        findViewById(R.id.iv_dismiss).setOnClickListener(new PayTypeClickListener());
        findViewById(R.id.rl_ye).setOnClickListener(new PayTypeClickListener());
        findViewById(R.id.rl_wx).setOnClickListener(new PayTypeClickListener());
        findViewById(R.id.rl_zfb).setOnClickListener(new PayTypeClickListener());

        // Initial mark: 2 shows balanceIcon, 4 shows wechatIcon, and every other value, for
        // example 3 or 0, falls through to alipayIcon. INVISIBLE rather than GONE keeps each
        // icon's space in the layout.
        if(payType==2){
            balanceIcon.setVisibility(View.VISIBLE);
            wechatIcon.setVisibility(View.INVISIBLE);
            alipayIcon.setVisibility(View.INVISIBLE);
        }
        else if(payType==4){
            balanceIcon.setVisibility(View.INVISIBLE);
            wechatIcon.setVisibility(View.VISIBLE);
            alipayIcon.setVisibility(View.INVISIBLE);
        }
        else{
            balanceIcon.setVisibility(View.INVISIBLE);
            wechatIcon.setVisibility(View.INVISIBLE);
            alipayIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(PayTypeListener listener) {
        this.listener = listener;
    }

    private class PayTypeClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_dismiss:
                    PayTypeDialog.this.dismiss();
                    break;

                case R.id.rl_ye:
                    // The icon is moved before the listener call and dismiss; with a null listener
                    // the tap only updates the icons and closes.
                    balanceIcon.setVisibility(View.VISIBLE);
                    wechatIcon.setVisibility(View.INVISIBLE);
                    alipayIcon.setVisibility(View.INVISIBLE);

                    if(listener!=null){
                        listener.onPayTypeSelected(2);
                    }
                    PayTypeDialog.this.dismiss();
                    break;
                case R.id.rl_wx:
                    balanceIcon.setVisibility(View.INVISIBLE);
                    wechatIcon.setVisibility(View.VISIBLE);
                    alipayIcon.setVisibility(View.INVISIBLE);

                    if(listener!=null){
                        listener.onPayTypeSelected(4);
                    }
                    PayTypeDialog.this.dismiss();
                    break;
                case R.id.rl_zfb:
                    balanceIcon.setVisibility(View.INVISIBLE);
                    wechatIcon.setVisibility(View.INVISIBLE);
                    alipayIcon.setVisibility(View.VISIBLE);

                    if(listener!=null){
                        listener.onPayTypeSelected(3);
                    }
                    PayTypeDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives 2, 4 or 3 depending on the tapped row.
     */
    public interface PayTypeListener{
        void onPayTypeSelected(int payType);
    }
}
