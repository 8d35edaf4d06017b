/*
 * Bottom sheet choosing whether to use integral, built from a MyIntegral record and an initial
 * checked flag. onCreate writes getMy_integral to tv_all_integral and getMay_integral to
 * tv_can_use_integral and sets the two selection icons; rl_no_use always gets a click handler,
 * while rl_use gets one only when getMay_integral is not zero. A tap on either row sets the icons,
 * reports true or false to the SelectIntegralListener and dismisses; iv_dismiss closes without
 * reporting.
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
import android.widget.TextView;

import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.MyIntegral;

public class SelectIntegralDialog extends Dialog {

    private SelectIntegralListener listener;
    /**
     * Initial choice only; clicks report through the listener and never write it back.
     */
    boolean checked = false;
    private ImageView useIcon;
    private ImageView noUseIcon;
    private TextView allIntegralText;
    private TextView canUseText;

    MyIntegral integral;

    public SelectIntegralDialog(@NonNull Context context, boolean checked, MyIntegral integral) {
        super(context, R.style.custom_dialog);
        this.checked = checked;
        this.integral = integral;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_integral);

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

        useIcon = (ImageView) findViewById(R.id.iv_use_select);
        noUseIcon = (ImageView) findViewById(R.id.iv_no_select);
        canUseText = (TextView)findViewById(R.id.tv_can_use_integral);
        allIntegralText = (TextView) findViewById(R.id.tv_all_integral);

        findViewById(R.id.iv_dismiss).setOnClickListener(new IntegralClickListener());
        findViewById(R.id.rl_no_use).setOnClickListener(new IntegralClickListener());

        // With a null record the texts and icons stay as the layout defines them and rl_use never
        // becomes clickable, so only the no-use row can be chosen.
        if(integral!=null) {
            allIntegralText.setText(integral.getMy_integral()+"");
            // The +"" turns the numeric value into text; an int passed straight to setText would
            // be read as a string resource id.
            canUseText.setText(integral.getMay_integral()+"");

            if(integral.getMay_integral()!=0) {
                findViewById(R.id.rl_use).setOnClickListener(new IntegralClickListener());
            }

            // The use icon is marked only when checked is true and getMay_integral is not zero;
            // for example checked true with 0 usable still marks no-use, matching the unclickable
            // rl_use row.
            if(checked) {
                if(integral.getMay_integral()==0) {
                    useIcon.setImageResource(R.mipmap.ic_select_n);
                    noUseIcon.setImageResource(R.mipmap.ic_select_s);
                }
                else {
                    useIcon.setImageResource(R.mipmap.ic_select_s);
                    noUseIcon.setImageResource(R.mipmap.ic_select_n);
                }
            }
            else {
                useIcon.setImageResource(R.mipmap.ic_select_n);
                noUseIcon.setImageResource(R.mipmap.ic_select_s);
            }
        }
    }

    public void setListener(SelectIntegralListener listener) {
        this.listener = listener;
    }

    private class IntegralClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_dismiss:
                    SelectIntegralDialog.this.dismiss();
                    break;

                case R.id.rl_no_use:
                    // Marks no-use, reports false and closes; the listener may be null.
                    useIcon.setImageResource(R.mipmap.ic_select_n);
                    noUseIcon.setImageResource(R.mipmap.ic_select_s);

                    if(listener!=null){
                        listener.onSelect(false);
                    }
                    SelectIntegralDialog.this.dismiss();
                    break;
                case R.id.rl_use:
                    useIcon.setImageResource(R.mipmap.ic_select_s);
                    noUseIcon.setImageResource(R.mipmap.ic_select_n);
                    if(listener!=null){
                        listener.onSelect(true);
                    }
                    SelectIntegralDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    public interface SelectIntegralListener{
        void onSelect(boolean seleted);
    }
}
