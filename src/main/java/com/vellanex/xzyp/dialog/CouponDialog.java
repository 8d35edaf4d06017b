/*
 * Displays a list of coupons in a centered, full-width dialog: the list given to the constructor
 * is handed to a MainCouponAdapter on a RecyclerView in onCreate. The dialog itself is the click
 * listener, registered only on iv_close, and closing is its only action; nothing is reported back
 * to the caller.
 */
package com.vellanex.xzyp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.MainCouponAdapter;
import com.vellanex.xzyp.bean.CouponList;

import java.util.List;

public class CouponDialog extends Dialog implements View.OnClickListener{

    RecyclerView couponList;
    List<CouponList.Coupon> coupons;

    public CouponDialog(@NonNull Context context,List<CouponList.Coupon> list) {
        super(context, R.style.custom_dialog);
        coupons = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_coupon);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置dialog宽度充满屏幕，高度包裹内容
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置dialog显示的位置
        attributes.gravity = Gravity.CENTER;

        //将属性设置给窗体
        window.setAttributes(attributes);

        setCanceledOnTouchOutside(true);

        findViewById(R.id.iv_close).setOnClickListener(this);
        couponList = (RecyclerView)findViewById(R.id.rcv_list);
        // A LinearLayoutManager with default arguments lays the items out in one vertical column.
        couponList.setLayoutManager(new LinearLayoutManager(getContext()));
        MainCouponAdapter adapter = new MainCouponAdapter(getContext(),coupons);
        couponList.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // Dismisses without checking the view id, which suffices because only iv_close registers
        // this listener.
        dismiss();
    }
}
