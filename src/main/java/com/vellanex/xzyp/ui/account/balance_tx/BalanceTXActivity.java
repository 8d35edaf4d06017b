/*
 * Runs the balance-withdrawal screen by loading the member's balance, showing a bank card picked
 * elsewhere, and submitting a withdrawal once a captcha passes. initView registers for event-bus
 * events, and initData requests the member, whose balance lands in showMember. Picking a card
 * opens SelectBankActivity, and the chosen card's id comes back as a BANK_CARD_SELECTED event,
 * which stores bindId and loads the card details. Confirming runs local checks, then verifies the
 * captcha; only a passing verification leads to the withdraw request, and a returned trade number
 * posts WITHDRAWN and closes the screen.
 */
package com.vellanex.xzyp.ui.account.balance_tx;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.BankList;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.ui.account.select_bank.SelectBankActivity;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class BalanceTXActivity extends BaseActivity implements BalanceTXContract.View {
    @BindView(R.id.tv_tx_price)
    TextView tvTxPrice;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_input_price)
    EditText etInputPrice;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_send_captcha)
    TextView tvSendCaptcha;
    /**
     * Set only by showMember; while it is null the balance check on confirm is skipped.
     */
    private Member member;
    /**
     * Card id sent as "bindid" in the withdraw request; confirm checks the card-number text
     * instead, which showBankCard fills only after this field has been set from the event.
     */
    private String bindId;

    @Override
    protected int getTitleBarId() {
        return R.id.rl_balance_tx_top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_balance_tx;
    }

    @Override
    protected BasePresenter createPresenter() {
        // buildPresenter returns the concrete type so a subclass can supply its own presenter;
        // every call below casts presenter to BalanceTXPresenter.
        return buildPresenter();
    }

    protected BalanceTXPresenter buildPresenter() {
        return new BalanceTXPresenter(this);
    }

    @Override
    protected void initView() {
        // Lets editEvent receive the card chosen on SelectBankActivity.
        EventBusUtil.register(this);
    }

    @Subscribe
    public void editEvent(EventBean eventBean) {
        // Only BANK_CARD_SELECTED is handled; any other event code falls through the switch and is
        // ignored.
        switch (eventBean.getEvent()) {
            case MessageCodes.BANK_CARD_SELECTED:    //选择银行卡

                bindId = eventBean.getData();
                ((BalanceTXPresenter) presenter).loadBankCard(AppContext.getInstance().getToken(), eventBean.getData());
                break;
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ((BalanceTXPresenter) presenter).loadMember(AppContext.getInstance().getToken());
    }

    @OnClick({R.id.rl_select_bank, R.id.ll_black, R.id.tv_sure, R.id.tv_send_captcha})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_bank:            //选择银行卡
                openActivity(SelectBankActivity.class);
                break;
            case R.id.ll_black:            //返回
                finish();
                break;
            case R.id.tv_send_captcha:            //发送验证码
                ((BalanceTXPresenter) presenter).sendCaptcha(AppContext.getInstance().getToken(), 9);
                break;
            case R.id.tv_sure:            //确认
                // Checks run in this order: card, amount present, amount above 0, balance,
                // captcha; the first failure shows a toast and returns without any request.
                if (TextUtils.isEmpty(tvBankNum.getText().toString().trim())) {
                    ToastUtil.showText("请选择要提现的银行卡");
                    return;
                }
                if (TextUtils.isEmpty(etInputPrice.getText().toString().trim())) {
                    ToastUtil.showText("请输入要提现的金额");
                    return;
                }

                // Text that is not a number counts as 0.
                if (MoneyUtils.toDouble(etInputPrice.getText().toString()) <= 0) {
                    ToastUtil.showText("请输入提现金额大于0");
                    return;
                }
                // Balance is held in cents, so the typed yuan amount is multiplied by 100 before
                // comparing; e.g. "12.5" becomes 1250.0 against a balance of 1200, which is
                // rejected. With no member loaded the server checks the balance alone.
                if (member != null && (MoneyUtils.toDouble(etInputPrice.getText().toString()) * 100) > member.getBalance()) {
                    ToastUtil.showText("用户余额不足");
                    return;
                }

                // The mobile used for verification comes from AppContext's member, not the field
                // loaded here; the withdrawal itself is only requested from showVerifyResult.
                if (TextUtils.isEmpty(etCaptcha.getText().toString().trim())) {
                    ToastUtil.showText("请输入验证码");
                    return;
                }

                ((BalanceTXPresenter) presenter).verifyCaptcha(AppContext.getInstance().getToken(), AppContext.getInstance().getMember().getMobile(), etCaptcha.getText().toString().trim(), 9);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    @Override
    public void showMember(Member member) {
        this.member = member;
        // The balance arrives in cents and is scaled to yuan for display, e.g. 1250 becomes 12.5
        // before MoneyUtils.format.
        tvTxPrice.setText(MoneyUtils.format(member.getBalance() * 0.01));
    }

    @Override
    public void showBankCard(BankList.BankListBean bankCard) {
        tvBankName.setText(bankCard.getBankname());
        tvBankName.setTextColor(0xff333333);
        tvBankNum.setText(bankCard.getAccount());
        tvName.setText(bankCard.getName());
    }

    @Override
    public void showSendCaptchaResult(BaseBoolData baseBoolData) {
        if (baseBoolData.isIssuccess()) {
            // Resetting before starting means a resend after a finished countdown again runs a
            // full 60 seconds.
            countdown = 60;
            startCountdown();
        } else {
            ToastUtil.showText("发送验证码失败，请稍后");
        }
    }

    @Override
    public void showVerifyResult(BaseIntBoolData baseIntBoolData) {
        if (baseIntBoolData.getIstrue() == 1) {            //  1 为验证通过

            // The amount and captcha are read again from the inputs here, so edits made while
            // verification was pending go into the request.
            HashMap<String, String> map = new HashMap<>();
            map.put("token", AppContext.getInstance().getToken());
            map.put("bindid", bindId);
            map.put("captcha", etCaptcha.getText().toString().trim());
            // Sent in whole cents, so "12.5" is sent as "1250" and "0.29" as "29".
            map.put("money", Math.round(MoneyUtils.toDouble(etInputPrice.getText().toString()) * 100) + "");    //提现金额单位是分

            ((BalanceTXPresenter) presenter).applyWithdraw(map);

        } else {
            ToastUtil.showText("验证码错误");
        }
    }

    @Override
    public void showWithdrawResult(Token token) {
        // An empty trade number leaves the screen open with no message.
        if (!TextUtils.isEmpty(token.getTradenumber())) {
            // Lets other screens that listen for WITHDRAWN refresh after a successful request.
            EventBusUtil.sendEvent(MessageCodes.WITHDRAWN);    //通知提现成功
            ToastUtil.showText("申请提现成功");
            finish();
        }
    }

    /**
     * 验证码倒计时
     */
    int countdown = 60;
    /**
     * Each message 1 is one tick: it decrements countdown and, while the count stays above 0,
     * shows it and schedules the next tick a second later; at 0 it restores the resend button.
     */
    final Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    countdown--;
                    // The view field can be null after the view bindings are cleared; a tick
                    // arriving then updates nothing and schedules no further tick, which ends the
                    // chain.
                    if (tvSendCaptcha != null) {
                        if (countdown > 0) {
                            tvSendCaptcha.setText(countdown + "s");
                            Message countdownMsg = countdownHandler.obtainMessage(1);
                            countdownHandler.sendMessageDelayed(countdownMsg, 1 * 1000);
                        } else {
                            tvSendCaptcha.setText("重发验证码");
                            tvSendCaptcha.setBackgroundResource(R.drawable.shape_s_e_12r);
                            tvSendCaptcha.setEnabled(true);
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void startCountdown() {
        // "60s" shows at once and the first tick a second later shows 59s; disabling the button
        // keeps a second send from starting a parallel chain.
        tvSendCaptcha.setText("60s");
        tvSendCaptcha.setBackgroundResource(R.drawable.shape_64_bg_12r);
        tvSendCaptcha.setEnabled(false);
        Message countdownMsg = countdownHandler.obtainMessage(1);
        countdownHandler.sendMessageDelayed(countdownMsg, 1 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so none runs after the screen is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showLayoutState(int state) {

    }

    @Override
    public void hideLoading() {

    }
}
