/*
 * Lets the user pick one of three payment methods for an order and then pay. The order number and
 * amount come from the intent. payType holds the selection, and on the pay tap it decides between
 * a balance payment and creating a third-party payment. A created payment is then handed to
 * AliPayHelper or WXPayHelper, again chosen by payType. Balance and Alipay success arrive through
 * callbacks, while WeChat success arrives as the WX_PAID event on the EventBus. Each success path
 * broadcasts ORDERS_CHANGED, opens PaySuccessActivity with the order number and finishes.
 */
package com.vellanex.xzyp.ui.goods.select_pay_type;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.utils.alipay.AliPayHelper;
import com.vellanex.baselib.utils.wxpay.WXPayHelper;
import com.vellanex.baselib.utils.wxpay.WXPayInfo;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.OtherSingleBean;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.account.balance_cz.BalanceCZActivity;
import com.vellanex.xzyp.ui.pay.PaySuccessActivity;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class SelectPayTypeActivity extends BaseActivity implements PayTypeContract.PayTypeView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_ye)
    ImageView ivYe;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_money)
    TextView tv_money;


    /**
     * Selection code: 2 uses payWithBalance, 3 the AliPayHelper path and 4 the WXPayHelper path.
     * It starts at 2, so the balance path is used until another row is tapped.
     */
    int payType = 2; // 3  zfb 4 wx  2 ye
    String orderNumber;
    /**
     * Amount taken from the intent; it is 0 when the "money" extra is absent.
     */
    double money = 0;

    @Override
    protected BasePresenter createPresenter() {
        // onViewClicked casts the presenter field to PayTypePresenter, which holds because the
        // presenter always comes from buildPresenter.
        return buildPresenter();
    }

    protected PayTypePresenter buildPresenter() {
        return new PayTypePresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_pay_type;
    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Registration is needed for payEvent to receive the WeChat completion event.
        EventBusUtil.register(this);
        // This is null when the caller gave no "ordernumber" extra. It is sent as-is in every
        // request and every success intent.
        orderNumber = getIntent().getStringExtra("ordernumber");
        money = getIntent().getDoubleExtra("money", 0);
        tv_money.setText("¥" + MoneyUtils.format(money));
    }

    @OnClick({R.id.rl_ye, R.id.rl_zfb, R.id.rl_wx, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // The balance request names the order under "ordernumber". The third-party request
                // uses the array-style key "ordernumbers[]" with this single order and adds
                // "payway" as the decimal code, so payType 4 sends "4".
                if (payType == 2) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", AppContext.getInstance().getToken());
                    map.put("ordernumber", orderNumber);
                    ((PayTypePresenter) presenter).payWithBalance(map);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", AppContext.getInstance().getToken());
                    map.put("ordernumbers[]", orderNumber);
                    map.put("payway", payType + "");
                    ((PayTypePresenter) presenter).createPayment(map);
                }
                break;
            case R.id.rl_ye:
                // Each row tap sets payType, shows the selected icon on its own row and the
                // unselected icon on the other two rows. Tapping the row that is already selected
                // does nothing.
                if (payType != 2) {
                    payType = 2;
                    ivYe.setImageResource(R.mipmap.ic_select_s);
                    ivZfb.setImageResource(R.mipmap.ic_select_n);
                    ivWx.setImageResource(R.mipmap.ic_select_n);
                }

                break;
            case R.id.rl_zfb:
                if (payType != 3) {
                    payType = 3;
                    ivZfb.setImageResource(R.mipmap.ic_select_s);
                    ivYe.setImageResource(R.mipmap.ic_select_n);
                    ivWx.setImageResource(R.mipmap.ic_select_n);
                }

                break;
            case R.id.rl_wx:
                if (payType != 4) {
                    payType = 4;
                    ivWx.setImageResource(R.mipmap.ic_select_s);
                    ivYe.setImageResource(R.mipmap.ic_select_n);
                    ivZfb.setImageResource(R.mipmap.ic_select_n);
                }

                break;
        }
    }

    @Override
    public void showPayInfo(OtherSingleBean bean) {

        // The branch is chosen from payType as it stands when this response arrives.
        String paynumber = bean.getPaynumber();
        if (payType == 3) {//支付宝
            AliPayHelper.getInstance().pay(this, paynumber, MoneyUtils.format(money), new AliPayHelper.PayListener() {
                @Override
                public void onSuccess(String payNo, String callbackInfo) {
                    // Event ORDERS_CHANGED is broadcast before leaving this screen, in the same
                    // way as on the balance and WeChat success paths.
                    EventBusUtil.sendEvent(MessageCodes.ORDERS_CHANGED);
                    // Same success handling as showPayResult, but run from inside the AliPayHelper
                    // callback, hence the explicit outer-class references.
                    Intent intent = new Intent(SelectPayTypeActivity.this, PaySuccessActivity.class);
                    intent.putExtra("ordernumber", orderNumber);
                    startActivity(intent);
                    SelectPayTypeActivity.this.finish();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onFailure(String message) {

                }
            });
        } else if (payType == 4) {//微信
            // WeChat reports its result asynchronously; completion arrives as event WX_PAID in
            // payEvent, not through a callback here.
            new WXPayHelper(this, new WXPayInfo("示例商城-", MoneyUtils.format(money)), paynumber);
        }
    }


    @Override
    public void showPayResult(boolean success) {
        if (success) {
            EventBusUtil.sendEvent(MessageCodes.ORDERS_CHANGED);
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("ordernumber", orderNumber);
            startActivity(intent);
            finish();
        } else {
            // A false flag from the balance request only shows a toast, and the screen stays open
            // so another method can be tried.
            ToastUtil.showText("支付失败");
        }

    }

    @Override
    public void showMessage(String message) {
        // A message containing the insufficient-balance text opens a confirm dialog whose confirm
        // button opens BalanceCZActivity, and this screen stays open for a later retry. Any other
        // message is shown as a toast.
        if (message.contains("余额不足")) {
            final SureCancelDialog dialog = new SureCancelDialog(this, "您的余额不足，请充值成功后再进行支付", "充值", "取消");
            dialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                @Override
                public void onSure() {
                    openActivity(BalanceCZActivity.class);
                }
            });

            dialog.show();

        } else {
            ToastUtil.showText(message);
        }
    }
    @Override
    public void showLayoutState(int state) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Subscribe
    public void payEvent(EventBean e) {
        // Any other event is ignored, and this handler only runs once the activity has been
        // registered in initData.
        if (e.getEvent() == MessageCodes.WX_PAID) {
            EventBusUtil.sendEvent(MessageCodes.ORDERS_CHANGED);
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("ordernumber", orderNumber);
            startActivity(intent);
            finish();
        }
    }

}
