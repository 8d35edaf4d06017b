/*
 * Recharges the account balance. The user picks WeChat Pay or Alipay, enters an amount and
 * submits, and the presenter's recharge request returns a Token whose pay number starts the chosen
 * payment. The Alipay path finishes in its own callback. The WeChat path finishes later, when
 * rechargeEvent receives WX_PAID over EventBus. Both success paths post RECHARGED and close the
 * screen, and payWay and submittedPrice are the state shared between the click handler and
 * showPayInfo.
 */
package com.vellanex.xzyp.ui.account.balance_cz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.utils.alipay.AliPayHelper;
import com.vellanex.baselib.utils.wxpay.WXPayInfo;
import com.vellanex.baselib.utils.wxpay.WXPayHelper;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class BalanceCZActivity extends BaseActivity<BalanceCZPresenter> implements BalanceCZContract.BalanceCZView{


    @BindView(R.id.et_price)
    EditText etPrice;

    @BindView(R.id.iv_wx_select)
    ImageView ivWxSelect;
    @BindView(R.id.iv_zfb_select)
    ImageView ivZfbSelect;


    // 4 = WeChat Pay, 3 = Alipay
    private int payWay = 4;
    /** The amount field as it read when the recharge was submitted. */
    private String submittedPrice;

    @Override
    protected BalanceCZPresenter createPresenter() {
        return new BalanceCZPresenter(this);
    }

    @Override
    protected void initView() {
        // Registers for EventBus so the WeChat Pay result can arrive through rechargeEvent.
        EventBusUtil.register(this);
    }

    /**
     * Runs for every EventBean posted on the bus while this screen is registered; events other
     * than WX_PAID fall through the switch with no effect.
     */
    @Subscribe
    public void rechargeEvent(EventBean eventBean) {
          switch (eventBean.getEvent()){
              // payment finished: notify other screens and close
              case MessageCodes.WX_PAID:
                   ToastUtil.showText("充值成功");
                   EventBusUtil.post(MessageCodes.RECHARGED);
                   finish();
                  break;
          }
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_cz;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_balance_cz_top;
    }


    @Override
    public void showLayoutState(int flag) {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPayInfo(Token token) {
        // A null or empty pay number leaves the screen as it is, with no payment started and no
        // message shown.
        if(!TextUtils.isEmpty(token.getPaynumber())){
            // The amount submitted for this pay number, not the field as it reads now, rounded by
            // MoneyUtils.roundAmount.
            double price =  MoneyUtils.roundAmount(MoneyUtils.toDouble(submittedPrice));
            // payWay is read when the response arrives, not when the request was sent.
            if(payWay == 3){

                // Alipay receives the amount as the double's plain string form, so 12.5 becomes
                // "12.5" and 10 becomes "10.0", while the WeChat branch formats it through
                // MoneyUtils.format.
                AliPayHelper.getInstance().pay(this, token.getPaynumber(), price + "", new AliPayHelper.PayListener() {
                    @Override
                    public void onSuccess(String memo, String result) {
                        ToastUtil.showText("充值成功");
                        EventBusUtil.post(MessageCodes.RECHARGED);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
            }else if(payWay == 4){

                WXPayInfo info = new WXPayInfo("示例商店-", MoneyUtils.format(price));
                // The WeChat branch only starts the request here; success comes back later as
                // event WX_PAID.
                new WXPayHelper(this,info,token.getPaynumber());

            }
        }

    }



    /**
     * The two pay-way rows keep payWay and the two check icons in step, and tv_bt validates the
     * amount and sends the request.
     */
    @OnClick({R.id.ll_black, R.id.rl_wx, R.id.rl_zfb, R.id.tv_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_wx:
                payWay = 4;
                ivWxSelect.setVisibility(View.VISIBLE);
                ivZfbSelect.setVisibility(View.GONE);
                break;
            case R.id.rl_zfb:
                payWay = 3;
                ivWxSelect.setVisibility(View.GONE);
                ivZfbSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_bt:

                // This checks the raw, untrimmed text, while the trimmed text is what gets stored
                // in submittedPrice below.
                if(TextUtils.isEmpty(etPrice.getText().toString())){
                    ToastUtil.showText("请输入充值金额");
                    return;
                }

                if(MoneyUtils.toDouble(etPrice.getText().toString()) <=  0){
                    ToastUtil.showText("请输入提现金额大于0");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("token", AppContext.getInstance().getToken());
                map.put("payway", payWay + "");
                // amount in cents
                int price = (int) Math.round(MoneyUtils.roundAmount(MoneyUtils.toDouble(etPrice.getText().toString())) * 100);

                map.put("money", price + "");
                // Stored before the request goes out so that showPayInfo, which reads it when the
                // Token arrives, prices the payment from this submission and not from later edits
                // of the field.
                submittedPrice = etPrice.getText().toString().trim();
                presenter.recharge(map);
                break;
        }
    }
}
