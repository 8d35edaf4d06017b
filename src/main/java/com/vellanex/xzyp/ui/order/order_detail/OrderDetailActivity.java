/*
 * Shows one order's detail and lets the user act on it according to its status. initData registers
 * for event-bus events, reads the order number and member mark from the intent, and asks
 * OrderDetailPresenterImpl for the order. showOrder stores that order, and bindOrderViews fills
 * the views and sets the two bottom buttons' labels, which onViewClicked later reads to decide
 * what a click does. Close, confirm and payment results come back through the show callbacks,
 * which either post ORDERS_CHANGED so subscribers, this screen included, reload, or open
 * PaySuccessActivity and finish. Balance payment completes through the presenter, Alipay through
 * an AliPayHelper listener, and WeChat through a later WX_PAID event.
 */
package com.vellanex.xzyp.ui.order.order_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.utils.alipay.AliPayHelper;
import com.vellanex.baselib.utils.wxpay.WXPayHelper;
import com.vellanex.baselib.utils.wxpay.WXPayInfo;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.OrderGoodsListAdapter;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.bean.OtherSingleBean;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.PayTypeDialog;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.account.balance_cz.BalanceCZActivity;
import com.vellanex.xzyp.ui.goods.goods_detail.GoodsDetailActivity;
import com.vellanex.xzyp.ui.order.logistics.LogisticsActivity;
import com.vellanex.xzyp.ui.pay.PaySuccessActivity;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenterImpl>
        implements OrderDetailContract.OrderDetailView{
    @BindView(R.id.tv_order_coupon)
    TextView tvOrderCoupon;
    @BindView(R.id.tv_order_jifen)
    TextView tvOrderJifen;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.rcv_order_goods)
    RecyclerView rcvOrderGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_black_click)
    TextView tvBlackClick;
    @BindView(R.id.tv_red_click)
    TextView tvRedClick;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ll_botton)
    LinearLayout llBotton;

    /**
     * Taken from the intent. loadOrderDetail, the logistics link, the payment parameters and the
     * success screen all use this number; the close and confirm actions instead take the number
     * from the loaded order.
     */
    private String orderNumber;
    String memberMark;

    /**
     * Null until the first non-null showOrder; the close and confirm dialogs and showPayInfo read
     * from it, so those paths assume a detail has loaded.
     */
    private Order order;

    /**
     * The default pay type is 2, which settles through payByBalance; 3 and 4 go through createPayment
     * and an external payment SDK.
     */
    private int payWay = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_order_detail;
    }

    @Override
    protected OrderDetailPresenterImpl createPresenter() {
        return new OrderDetailPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // The layout manager refuses vertical scrolling, so the goods list lays out every row and
        // never scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcvOrderGoods.setLayoutManager(linearLayoutManager);
    }

    // ORDERS_CHANGED: orders changed, WX_PAID: paid at the cashier
    @Subscribe
    public void orderDetailEvent(EventBean ev){
        // Event ORDERS_CHANGED reloads the detail. Event WX_PAID re-broadcasts ORDERS_CHANGED so
        // other screens refresh, then moves on to the success screen.
        if (ev.getEvent() == MessageCodes.ORDERS_CHANGED){
            loadOrderDetail();
        }
        if (ev.getEvent() == MessageCodes.WX_PAID){
            EventBusUtil.post(MessageCodes.ORDERS_CHANGED);
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("ordernumber",orderNumber);
            startActivity(intent);
            // finish removes this screen, so going back from the success screen does not return to
            // the paid order.
            finish();
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Registering before the first load lets a later ORDERS_CHANGED reach orderDetailEvent;
        // memberMark is sent along with the token on every reload.
        EventBusUtil.register(this);
        orderNumber = getIntent().getStringExtra("ordernumber");
        memberMark = getIntent().getStringExtra("member_mark");
        loadOrderDetail();
    }

    private void loadOrderDetail(){
        presenter.loadOrderDetail(AppContext.getInstance().getToken(),orderNumber,memberMark);
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_order_detail_top;
    }

    @OnClick({R.id.ll_black, R.id.tv_black_click, R.id.tv_red_click})
    public void onViewClicked(View view) {
        // Both bottom buttons act on their current label text, which bindOrderViews sets per
        // status: status 1 gives "订单关闭" and "付款", and status 3 gives "查看物流" and "确认收货". The
        // strings compared here must match those exactly, or a click does nothing.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_black_click:
                // The "订单关闭" button calls presenter.closeOrder, and its result arrives in
                // showCloseResult with the close-order failure text; the two must stay paired.
                if (TextUtils.equals(tvBlackClick.getText().toString(),"订单关闭")){
                    SureCancelDialog dialog = new SureCancelDialog(this,"是否关闭订单？");
                    dialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            presenter.closeOrder(AppContext.getInstance().getToken(),order.getOrdernumber());
                        }
                    });
                    dialog.show();
                }else if (TextUtils.equals(tvBlackClick.getText().toString(),"查看物流")){
                    // 跳转物流界面
                    Intent intent = new Intent(this, LogisticsActivity.class);
                    intent.putExtra("ordernumber",orderNumber);
                    startActivity(intent);
                }
                break;
            case R.id.tv_red_click:
                if (TextUtils.equals(tvRedClick.getText().toString(),"付款")){
                    PayTypeDialog dialog = new PayTypeDialog(this, payWay);
                    dialog.setListener(new PayTypeDialog.PayTypeListener() {
                        @Override
                        public void onPayTypeSelected(int type) {
                            // payWay is kept so the dialog starts on the last choice and
                            // showPayInfo can tell Alipay (3) from WeChat (4).
                            payWay = type;

                            switch (payWay){
                                // Balance payment sends token and ordernumber. Third-party payment
                                // sends the number under "ordernumbers[]" plus payway as a string,
                                // for example "3". Any other type is stored in payWay but sends
                                // nothing.
                                case 2:
                                    HashMap<String,String> balanceMap = new HashMap<>();
                                    balanceMap.put("token",AppContext.getInstance().getToken());
                                    balanceMap.put("ordernumber",orderNumber);
                                    presenter.payByBalance(balanceMap);
                                    break;
                                case 3:
                                case 4:
                                    HashMap<String,String> dataMap = new HashMap<>();
                                    dataMap.put("token",AppContext.getInstance().getToken());
                                    dataMap.put("ordernumbers[]",orderNumber);
                                    dataMap.put("payway",""+payWay);
                                    presenter.createPayment(dataMap);
                                    break;
                                    default:
                                        break;
                            }
                        }
                    });
                    dialog.show();
                }else if (TextUtils.equals(tvRedClick.getText().toString(),"确认收货")){
                    // 确认收货
                    SureCancelDialog dialog = new SureCancelDialog(this,"您确认已收到货了吗？");
                    dialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            // Confirming receipt calls presenter.confirmReceipt, and its result
                            // arrives in showConfirmResult with the receipt failure text.
                            presenter.confirmReceipt(AppContext.getInstance().getToken(),order.getOrdernumber());
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        // A message containing the balance-shortfall text opens a dialog whose confirm button
        // opens BalanceCZActivity for a top-up; any other message is shown as a toast.
        if (msg.contains("余额不足")){
            SureCancelDialog dialog = new SureCancelDialog(
                    this, "您的余额不足，请充值成功后再进行支付",
                    "充值","取消");
            dialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                @Override
                public void onSure() {
                    openActivity(BalanceCZActivity.class);
                }
            });
            dialog.show();
        }else {
            ToastUtil.showText(msg);
        }
    }

    @Override
    public void showOrder(Order orderList) {
        // A null order is ignored, so the last bound order stays on screen.
        if (orderList != null){
            order = orderList;
            bindOrderViews();
        }
    }

    @Override
    public void showLayoutState(int state) {
    }

    @Override
    public void hideLoading() {
    }

    private void bindOrderViews(){
        // Status codes 0 to 4 set the label and buttons, and for 0, 2 and 4 both buttons and the
        // bottom bar are hidden. Any other status leaves the label and buttons as they were, while
        // the fields below are still filled.
        switch (order.getStatus()){
            case 0:
                tvStatus.setText("交易关闭");
                tvBlackClick.setVisibility(View.GONE);
                tvRedClick.setVisibility(View.GONE);
                llBotton.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setText("待付款");
                tvBlackClick.setVisibility(View.VISIBLE);
                tvRedClick.setVisibility(View.VISIBLE);
                tvBlackClick.setText("订单关闭");
                tvRedClick.setText("付款");
                llBotton.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvStatus.setText("待发货");
                tvBlackClick.setVisibility(View.GONE);
                tvRedClick.setVisibility(View.GONE);
                llBotton.setVisibility(View.GONE);
                break;
            case 3:
                tvStatus.setText("待收货");
                tvRedClick.setText("确认收货");
                tvBlackClick.setText("查看物流");
                tvBlackClick.setVisibility(View.VISIBLE);
                tvRedClick.setVisibility(View.VISIBLE);
                llBotton.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvStatus.setText("交易成功");
                tvBlackClick.setVisibility(View.GONE);
                tvRedClick.setVisibility(View.GONE);
                llBotton.setVisibility(View.GONE);
                break;
        }

        tvName.setText(order.getName());
        tvMobile.setText(order.getMobile());
        // The address puts province, city and area on one line separated by spaces, and the street
        // address on the next.
        tvAddress.setText(order.getProvince()+" "+order.getCity()+" "+order.getArea()+" \n"+order.getAddress());
        // The number shown is the one from the intent, not the loaded order's.
        tvOrderNumber.setText(orderNumber);
        tvOrderTime.setText(order.getCreatetime());
        // Amounts are scaled by 0.01 before formatting, so a total of 12345 is passed to
        // MoneyUtils.format as 123.45; the two discounts get a minus sign.
        tvOrderCoupon.setText("- ¥ "+ MoneyUtils.format(order.getDiscount_coupon()*0.01));
        tvOrderJifen.setText("- ¥ "+MoneyUtils.format(order.getDiscount_integral()*0.01));
        tvOrderPay.setText("¥ "+ MoneyUtils.format(order.getTotal()*0.01));

        // A new adapter is created on every bind, replacing the old one; a click opens
        // GoodsDetailActivity with the goodsid of the item at that position in the order's goods
        // list.
        OrderGoodsListAdapter adapter = new OrderGoodsListAdapter(this,order.getGoods());
        rcvOrderGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(OrderDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("goodsid",order.getGoods().get(position).getGoodsid());
                startActivity(intent);
            }
        });
    }

    /**
     * On success this only posts ORDERS_CHANGED, and orderDetailEvent then reloads so the new
     * status rebuilds the buttons; failure shows a toast and leaves the screen as it is.
     */
    @Override
    public void showCloseResult(boolean isSuccess) {
        if (isSuccess){
            EventBusUtil.post(MessageCodes.ORDERS_CHANGED);
        }else {
            ToastUtil.showText("关闭订单失败，请稍后");
        }
    }

    @Override
    public void showConfirmResult(boolean isSuccess) {
        if (isSuccess){
            // A successful action only broadcasts ORDERS_CHANGED; this screen's own handler then
            // reloads the detail.
            EventBusUtil.post(MessageCodes.ORDERS_CHANGED);
        }else {
            ToastUtil.showText("确认收货失败，请稍后");
        }
    }

    /**
     * On success the balance payment takes the same three steps as WX_PAID and Alipay success: it
     * broadcasts ORDERS_CHANGED, opens PaySuccessActivity with the order number and finishes.
     * Failure only shows a toast.
     */
    @Override
    public void showPayResult(boolean isSuccess) {
        if (isSuccess){
            EventBusUtil.post(MessageCodes.ORDERS_CHANGED);
            Intent intent = new Intent(this,PaySuccessActivity.class);
            intent.putExtra("ordernumber",orderNumber);
            startActivity(intent);
            finish();
        }else{
            ToastUtil.showText("支付失败");
        }
    }

    @Override
    public void showPayInfo(final OtherSingleBean orderCreate) {
        // The amount comes from the loaded order's total, scaled by 0.01, not from the payment
        // bean; only the bean's pay number is used. payWay decides which payment SDK runs, so it
        // must still hold the type chosen in the dialog.
        String payNumber = orderCreate.getPaynumber();
        double money = order.getTotal() * 0.01;
        if (payWay == 3){
            AliPayHelper.getInstance().pay(this, payNumber, MoneyUtils.format(money), new AliPayHelper.PayListener() {
                // Cancel and failure do nothing here, leaving the pay button available.
                @Override
                public void onCancel() {

                }

                @Override
                public void onSuccess(String resultStatus, String result) {
                    EventBusUtil.post(MessageCodes.ORDERS_CHANGED);
                    Intent intent = new Intent(OrderDetailActivity.this,PaySuccessActivity.class);
                    intent.putExtra("ordernumber",orderNumber);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onFailure(String resultStatus) {

                }
            });
        }else if (payWay == 4){
            // The WeChat pay info carries a fixed title prefix and the formatted amount; the
            // helper is created with the pay number and not kept.
            WXPayInfo info = new WXPayInfo("示例商城-",MoneyUtils.format(money));
            // WeChat completion is not handled here. It arrives later, through event WX_PAID in
            // orderDetailEvent.
            new WXPayHelper(this,info,payNumber);
        }
    }
}
