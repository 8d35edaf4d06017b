/*
 * Shows the member's balance and links to the detail, TX, CZ and TX record screens. On start, and
 * whenever a WITHDRAWN or RECHARGED event arrives on the event bus, it asks its presenter to fetch
 * member info using the app-wide token. The presenter answers through showBalance, which scales
 * the amount and formats it into the price text.
 */
package com.vellanex.xzyp.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.ui.account.balance_cz.BalanceCZActivity;
import com.vellanex.xzyp.ui.account.balance_detail.BalanceDetailActivity;
import com.vellanex.xzyp.ui.account.balance_tx.BalanceTXActivity;
import com.vellanex.xzyp.ui.account.tx_record.TXRecordActivity;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description:我的余额
 */
public class MyBalanceActivity extends BaseActivity implements MyBalanceContract.MyBalanceView {

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    protected BasePresenter createPresenter() {
        // The casts to MyBalancePresenterImpl in initData and editEvent rely on newPresenter
        // returning that type, including in any subclass override.
        return newPresenter();
    }

    protected MyBalancePresenterImpl newPresenter() {
        return new MyBalancePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_balance;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_balance_top;
    }

    @Override
    protected void initView() {
        // Registering here lets editEvent refresh the balance when other screens post events WITHDRAWN
        // or RECHARGED.
        EventBusUtil.register(this);
    }

    /**
     * The event bus calls this for every EventBean posted while this screen is registered; events
     * other than the two codes are ignored.
     */
    @Subscribe
    public void editEvent(EventBean eventBean) {
        if (eventBean.getEvent() == MessageCodes.WITHDRAWN || eventBean.getEvent() == MessageCodes.RECHARGED) {
            ((MyBalancePresenterImpl) this.presenter).fetchBalance(AppContext.getInstance().getToken());
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ((MyBalancePresenterImpl) this.presenter).fetchBalance(AppContext.getInstance().getToken());
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    /**
     * Each bound id maps to one case below: ll_black only closes this screen, and the others open
     * a new screen on top of it.
     */
    @OnClick({R.id.ll_black, R.id.tv_detail, R.id.ll_account_tx, R.id.ll_account_cz, R.id.tv_tx_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_detail:
                openActivity(BalanceDetailActivity.class);
                break;
            case R.id.ll_account_tx:
                openActivity(BalanceTXActivity.class);
                break;
            case R.id.ll_account_cz:
                openActivity(BalanceCZActivity.class);
                break;
            case R.id.tv_tx_record:
                openActivity(TXRecordActivity.class);
                break;
        }
    }

    @Override
    public void showBalance(Member member) {
        // Scales the raw balance by 0.01 before formatting, so a balance of 12345 reaches
        // MoneyUtils.format as 123.45.
        tvPrice.setText(MoneyUtils.format(member.getBalance() * 0.01d));
    }

    /**
     * Left empty, like hideLoading, because fetchBalance turns the loading display off for this
     * screen's only request.
     */
    @Override
    public void showLayoutState(int type) {
    }

    @Override
    public void hideLoading() {
    }
}
