/*
 * Shows the goods of a just-paid order and links to its detail screen. initView sets up the
 * toolbar and the goods list. initData reads the ordernumber extra, asks the presenter for the
 * order and attaches an adapter backed by goodsList. showOrder refills that list when the order
 * arrives. Tapping tv_see_detail opens OrderDetailActivity for the same order number and closes
 * this screen.
 */
package com.vellanex.xzyp.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.OrderGoodsListAdapter;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.ui.order.order_detail.OrderDetailActivity;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessActivity extends BaseActivity implements PayContract.PayView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rcv_goods)
    RecyclerView rcv_goods;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read from the launching intent, then reused as the extra passed on to the detail screen.
     */
    String orderNumber;
    OrderGoodsListAdapter goodsAdapter;
    /**
     * The adapter is given this list; showOrder changes it in place instead of replacing it, so
     * the adapter keeps showing this list.
     */
    List<Goods> goodsList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // Returns a PayPresenterImpl, which is what makes the cast to PayPresenterImpl in initData
        // valid.
        return createPayPresenter();
    }

    protected PayPresenterImpl createPayPresenter() {
        return new PayPresenterImpl(this);
    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
        // goods list is not scrollable on its own
        rcv_goods.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that null is then sent as
        // ordernumber.
        orderNumber = getIntent().getStringExtra("ordernumber");
        ((PayPresenterImpl)presenter).loadOrder(AppContext.getInstance().getToken(), orderNumber);
        goodsAdapter = new OrderGoodsListAdapter(this, goodsList);
        rcv_goods.setAdapter(goodsAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pay_success;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @OnClick(R.id.tv_see_detail)
    public void onViewClicked(View view) {
        // Only tv_see_detail is bound to this handler, so the switch has one case.
        switch (view.getId()) {
            case R.id.tv_see_detail:
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("ordernumber", orderNumber);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back on the
                // detail screen does not return here.
                finish();
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    /**
     * Loading and layout-state updates have no effect on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLayoutState(int state) {

    }

    @Override
    public void showOrder(Order order) {
        // Clearing before addAll means a repeated load replaces the goods instead of appending
        // duplicates.
        goodsList.clear();
        goodsList.addAll(order.getGoods());
        goodsAdapter.notifyDataSetChanged();
    }
}
