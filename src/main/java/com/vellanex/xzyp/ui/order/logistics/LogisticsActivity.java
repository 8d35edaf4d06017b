/*
 * Shows how one order was shipped. The screen reads the order number from the launching intent,
 * asks LogisticsPresenter for the delivery record, and fills four text views when showDelivery is
 * called back. The views are bound through ButterKnife from the ac_logistics layout.
 */
package com.vellanex.xzyp.ui.order.logistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Delivery;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

public class LogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsContract.LogisticsView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_fhfs)
    TextView tvFhfs;
    @BindView(R.id.tv_wlgs)
    TextView tvWlgs;
    @BindView(R.id.tv_ydhm)
    TextView tvYdhm;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;

    String orderNumber;

    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_logistics;
    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
    }

    /**
     * The request is only sent when the "ordernumber" extra is non-empty; without it the screen
     * keeps its layout's initial texts.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        orderNumber = getIntent().getStringExtra("ordernumber");
        if (!TextUtils.isEmpty(orderNumber)){
            presenter.loadDelivery(AppContext.getInstance().getToken(),orderNumber);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void showLayoutState(int state) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null delivery changes nothing. Type 1 fills the courier company and tracking number, and
     * type 2 clears both. Any other type leaves mode, company and number as they were, while the
     * time is set for every non-null record.
     */
    @Override
    public void showDelivery(Delivery delivery) {
        if (delivery != null){
            if (delivery.getType() == 1){
                tvFhfs.setText("快递");
                tvWlgs.setText(delivery.getExpresscompany());
                tvYdhm.setText(delivery.getExpressnumber());
            }
            if (delivery.getType() == 2){
                tvFhfs.setText("自提");
                tvWlgs.setText("");
                tvYdhm.setText("");
            }
            tvFhsj.setText(MoneyUtils.formatTime(delivery.getDeliverytime()));
        }
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }
}
