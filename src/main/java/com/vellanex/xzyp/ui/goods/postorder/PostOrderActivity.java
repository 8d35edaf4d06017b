/*
 * Collects the details of a new order and submits it, either for one item bought directly (type 1)
 * or for a set of cart entries (type 2). initData reads the intent extras and asks the presenter
 * for the goods, and showGoods or showCart then sets goodsTotal. If no address is known, they ask
 * for the default address, whose arrival triggers a delivery-cost request. onSendCostLoaded then
 * computes payAmount and requests the integral info. Address and coupon choices come back from
 * other screens as EventBus events handled in postOrderEvent, which resets state and repeats the
 * requests. Money is kept as integers in units of 0.01 yuan and multiplied by 0.01 only for
 * display or when passed on.
 */
package com.vellanex.xzyp.ui.goods.postorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.utils.Logger;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.OrderGoodsListAdapter;
import com.vellanex.xzyp.dialog.ConfirmDialog;
import com.vellanex.xzyp.dialog.SelectIntegralDialog;
import com.vellanex.xzyp.bean.AddressList;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.bean.GetGoodsList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.MyIntegral;
import com.vellanex.xzyp.bean.OtherSingleBean;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;
import com.vellanex.xzyp.ui.account.balance_cz.BalanceCZActivity;
import com.vellanex.xzyp.ui.address.AddressListActivity;
import com.vellanex.xzyp.ui.address.add_edit.AddAndEditAddressActivity;
import com.vellanex.xzyp.ui.goods.select_pay_type.SelectPayTypeActivity;
import com.vellanex.xzyp.ui.h5.BaseH5Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 提交订单界面
 */
public class PostOrderActivity extends BaseActivity implements PostOrderContract.PostOrderView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_no_address)
    TextView tvNoAddress;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_have_address)
    LinearLayout llHaveAddress;
    @BindView(R.id.rcv_goods)
    RecyclerView rcvGoods;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_zk)
    TextView tv_zk;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;//支付方式文本框
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_note)
    EditText etNote;
    /**
     * Last single-item response. It is stored even when null, before showGoods checks it.
     */
    private Goods goods;
    /**
     * goodsId and sku are only used for type 1 orders; cartIds is only read for type 2 orders.
     */
    int goodsId;
    String sku;
    List<String> cartIds;
    @BindView(R.id.iv_check_zfxy)
    ImageView ivCheckZfxy;

    OrderGoodsListAdapter goodsAdapter;
    /**
     * Null until showAddress or an ADDRESS_SELECTED event supplies one. showGoods and showCart use
     * it to decide whether to load the default address.
     */
    AddressList.AddresslistBean address;
    /**
     * Last delivery-cost response. Once set, a goods reload reuses it instead of asking again.
     */
    OtherSingleBean expressFeeBean;

    /**
     * Null until showIntegral runs, and set back to null on every coupon change. This makes
     * onSendCostLoaded request it again.
     */
    MyIntegral integralInfo;//积分信息
    private int addressId;//地址id
    boolean integralSelected = false;//积分是否选中
    boolean agreementChecked = true;//支付协议是否同意
    /**
     * initData overwrites this with the extra, which defaults to 0. With 0, neither
     * requestGoodsInfo nor the submit switch sends anything.
     */
    int orderType = 1;//1，立刻购买，2，购物车结算
    int goodsCount = 1;//商品数量
    List<Goods> goodsList = new ArrayList<>();
    int couponId = 0;//优惠券Id
    /**
     * Number of points to spend. refreshTotalPrice subtracts integralAmount * 100 units, so each
     * point takes 1.00 off the shown total.
     */
    double integralAmount = 0;//积分用量
    /**
     * Delivery cost plus goodsTotal, in 0.01 units. It stays 0 until a delivery cost has arrived.
     */
    int payAmount = 0;//支付金额
    int goodsTotal = 0;//商品总额
    int couponReduce = 0;//优惠减免金额
    /**
     * Guards requestPriceWithAddress so the fee is requested once per address. ADDRESS_SELECTED
     * clears it.
     */
    boolean sendCostFetched = false;//已获取到快递费
    String orderNumber;//订单编号

    @Override
    protected int getLayoutId() {
        return R.layout.ac_post_order;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Other methods cast presenter to PostOrderPresenterImpl, so an override of newPresenter
        // must return that type.
        return newPresenter();
    }

    protected PostOrderPresenterImpl newPresenter() {
        return new PostOrderPresenterImpl(this);
    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
        // This anonymous layout manager overrides canScrollVertically() to return false.
        rcvGoods.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //未设置收货地址时的提示框
        noAddressDialog = new ConfirmDialog(this, "您尚未设置收货地址，请先设置！");
        noAddressDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(PostOrderActivity.this, AddAndEditAddressActivity.class);
                intent.putExtra("flag", 1);
                PostOrderActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * 根据type区分下单方式：
     * 1.立即购买，参数包含goodsid、count和sku
     * 2.购物车结算，参数包含cardId列表
     */
    @Override
    protected void initData(@Nullable Bundle bundle) {
        // Registers for the ADDRESS_SELECTED and COUPON_SELECTED events handled in postOrderEvent.
        EventBusUtil.register(this);
        Intent intent = getIntent();
        orderType = intent.getIntExtra("type", 0);//1代表直接购买，2代表购物车结算
        goodsId = intent.getIntExtra("goodsid", 0);
        goodsCount = intent.getIntExtra("count", 1);
        sku = intent.getStringExtra("sku");
        // Unchecked cast. This is null when the extra is absent, so type 2 needs it, or the loops
        // over cartIds fail.
        cartIds = (List<String>) intent.getSerializableExtra("cardId");
        Logger.log("选择SKU=" + sku);
        goodsAdapter = new OrderGoodsListAdapter(this, goodsList);
        rcvGoods.setAdapter(goodsAdapter);
        // Starts the chain: the goods response leads to the address, then the delivery cost, then
        // the integral info.
        requestGoodsInfo();
    }

    /**
     * 根据订单类型分别请求网络获取商品信息
     */
    private void requestGoodsInfo() {
        if (orderType == 1) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", AppContext.getInstance().getToken());
            map.put("count", "" + goodsCount);
            map.put("goodsid", "" + goodsId);
            map.put("sku", sku);
            // The coupon id is sent only when non-zero, so 0 stands for no coupon. The server's
            // total then reflects the coupon.
            if (couponId != 0) map.put("mycouponid", couponId + "");
            ((PostOrderPresenterImpl) presenter).loadGoods(map);
        } else if (orderType == 2) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", AppContext.getInstance().getToken());
            // Cart ids become indexed keys. For example, ids ["7","9"] give cartids[0]=7 and
            // cartids[1]=9.
            for (int i = 0; i < cartIds.size(); i++) {
                map.put("cartids[" + i + "]", cartIds.get(i));
            }
            if (couponId != 0) map.put("mycouponid", couponId + "");
            ((PostOrderPresenterImpl) presenter).loadCart(map);
        }
    }

    /**
     * Asks for the delivery cost to the current addressId with the same goods parameters as the
     * order. The answer arrives in onSendCostLoaded.
     */
    private void requestPriceWithAddress() {
        if (!sendCostFetched) {//没有请求过才可以请求
            switch (orderType) {
                case 1://直接订单
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", AppContext.getInstance().getToken());
                    map.put("count", "" + goodsCount);
                    map.put("addressid", "" + addressId);
                    map.put("goodsid", "" + goodsId);
                    map.put("sku", sku);
                    ((PostOrderPresenterImpl) presenter).requestSendCost(map);
                    break;
                case 2://购物车订单
                    HashMap<String, String> cartMap = new HashMap<>();
                    cartMap.put("token", AppContext.getInstance().getToken());
                    for (int i = 0; i < cartIds.size(); i++) {
                        cartMap.put("cartids[" + i + "]", cartIds.get(i));
                    }
                    cartMap.put("addressid", "" + addressId);
                    ((PostOrderPresenterImpl) presenter).requestCartSendCost(cartMap);
                    break;
            }
        }
    }

    /**
     * 获取基本积分信息
     */
    private void requestPayTotal() {
        // Asks for the usable points against the current goods total. The answer arrives in
        // showIntegral and is only stored for the integral dialog.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AppContext.getInstance().getToken());
        // The integral base is the goods total in cents, which the server has already reduced by
        // the chosen coupon. For example, 5000 with a 1000 coupon sends total=4000.
        map.put("total", goodsTotal + "");
        ((PostOrderPresenterImpl) presenter).loadIntegral(map);
    }

    @OnClick({R.id.rl_address, R.id.rl_select_integral, R.id.rl_select_coupon, R.id.rl_select_pay_type, R.id.iv_check_zfxy, R.id.tv_zfxy, R.id.tv_post_order})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_zfxy:
                Intent agreementIntent = new Intent(this, BaseH5Activity.class);
                agreementIntent.putExtra("title", "支付协议");
                startActivity(agreementIntent);
                break;
            case R.id.iv_check_zfxy:
                // Swaps the checkbox image to the state it is about to become, then flips the flag
                // that tv_post_order checks.
                if (agreementChecked) {
                    ivCheckZfxy.setImageResource(R.mipmap.ic_zfxy_select_n);
                } else {
                    ivCheckZfxy.setImageResource(R.mipmap.ic_zfxy_select_s);
                }
                agreementChecked = !agreementChecked;
                break;
            case R.id.rl_select_integral:
                // The dialog gets the current selection and integralInfo, which may still be null
                // if the points request has not returned.
                final SelectIntegralDialog integralDialog = new SelectIntegralDialog(this, integralSelected, integralInfo);
                integralDialog.setListener(new SelectIntegralDialog.SelectIntegralListener() {
                    @Override
                    public void onSelect(boolean check) {
                        integralSelected = check;
                        if (integralSelected) {
                            // If integralInfo is null, integralAmount keeps its previous value.
                            // After a coupon change that value is 0.
                            if (integralInfo != null)
                                integralAmount = integralInfo.getMay_integral();//选中了就使用可用积分
                            tvIntegral.setText(integralAmount + "积分");
                        } else {
                            integralAmount = 0;//没有选中积分用量就是0
                            tvIntegral.setText("不使用");
                        }
                        refreshTotalPrice();
                    }
                });
                integralDialog.show();
                break;
            case R.id.rl_select_coupon:
                // An empty list means the goods have not loaded yet. The request is repeated and
                // the coupon screen is not opened.
                if (goodsList.size() == 0) {
                    ToastUtil.showText("正在获取订单信息，请稍后");
                    requestGoodsInfo();
                    return;
                }
                // The chosen coupon comes back as a COUPON_SELECTED event, not as an activity
                // result.
                Intent intent = new Intent(this, SelectCouponActivity.class);
                intent.putExtra("goodslist", (Serializable) goodsList);
                intent.putExtra("money", goodsTotal);
                intent.putExtra("mycouponid", couponId);
                startActivity(intent);
                break;
            case R.id.rl_address://地址
                // The chosen address comes back as an ADDRESS_SELECTED event.
                Intent addressIntent = new Intent(this, AddressListActivity.class);
                addressIntent.putExtra("isSelectAddress", true);
                startActivity(addressIntent);
                break;
            case R.id.tv_post_order:
                // The agreement is checked before the address. An addressId of 0 means no address
                // has been shown or selected.
                if (!agreementChecked) {
                    ToastUtil.showText("请先阅读并同意支付协议");
                    return;
                }
                if (addressId == 0) {
                    ToastUtil.showText("请选择收货地址");
                    return;
                }
                switch (orderType) {
                    case 1://直接订单
                        HashMap<String, String> map = new HashMap<>();
                        map.put("token", AppContext.getInstance().getToken());
                        map.put("count", "" + goodsCount);
                        map.put("addressid", "" + addressId);
                        map.put("goodsid", "" + goodsId);
                        map.put("sku", sku);
                        // The points go out as a double string, for example 20 points gives
                        // "20.0". Zero is left out entirely.
                        if (integralAmount != 0)
                            map.put("integral", "" + integralAmount);//积分用量
                        if (couponId != 0)
                            map.put("mycouponid", "" + couponId);
                        // The remark is trimmed and sent only if something remains.
                        if (!TextUtils.isEmpty(etNote.getText().toString().trim()))
                            map.put("remark", etNote.getText().toString().trim());
                        ((PostOrderPresenterImpl) presenter).createOrder(map);
                        break;
                    case 2://购物车订单
                        HashMap<String, String> cartMap = new HashMap<>();
                        cartMap.put("token", AppContext.getInstance().getToken());
                        cartMap.put("addressid", addressId + "");
                        if (integralAmount != 0)
                            cartMap.put("integral", "" + integralAmount);//积分用量
                        if (couponId != 0)
                            cartMap.put("mycouponid", "" + couponId);
                        // Uses the same indexed cartids keys as the goods and delivery-cost
                        // requests.
                        for (int i = 0; i < cartIds.size(); i++) {
                            cartMap.put("cartids[" + i + "]", cartIds.get(i));
                        }
                        if (!TextUtils.isEmpty(etNote.getText().toString().trim()))
                            cartMap.put("remark", etNote.getText().toString().trim());
                        ((PostOrderPresenterImpl) presenter).createCartOrder(cartMap);
                        break;
                }
                break;
        }
    }

    private void refreshTotalPrice() {
        // Shows payAmount minus the points' value. For example, payAmount 5800 and 20 points give
        // (5800 - 2000) * 0.01 = 38.0.
        tv_total.setText("¥" + MoneyUtils.format((payAmount - integralAmount * 100) * 0.01));
    }

    @Override
    public void showGoods(Goods goods) {
        this.goods = goods;
        // A null result shows an error and leaves the list and totals as they were.
        if (this.goods == null) {
            ToastUtil.showText("获取商品信息失败，请稍后");
            return;
        }
        goodsList.clear();
        goodsList.add(goods);
        goodsAdapter.notifyDataSetChanged();
        tvGoodsNum.setText(goodsCount + "");
        // goodsTotal comes from the server. The goods-money line shows unit price times count, for
        // example 2500 * 2 gives 50.00, so the two lines can differ when a coupon applies.
        goodsTotal = this.goods.getTotal();
        tvGoodsMoney.setText("¥ " + MoneyUtils.format(this.goods.getGoodsprice() * goodsCount * 0.01));
        tv_total.setText("¥ " + MoneyUtils.format(goodsTotal * 0.01));
        // Without an address, the default address is loaded first. With one, a known fee is reused
        // and the points are requested again, because a coupon change cleared them. Otherwise the
        // fee is requested.
        if (address == null) {
            ((PostOrderPresenterImpl) presenter).loadAddress(AppContext.getInstance().getToken());
        } else {
            if (expressFeeBean != null) {
                payAmount = expressFeeBean.getSendcost() + goodsTotal;//计算出总的支付金额
                requestPayTotal();
                refreshTotalPrice();
            } else {
                requestPriceWithAddress();
            }
        }
    }

    /**
     * The parameter shadows the field, so this.goodsList is the adapter's list and goodsList is
     * the server response.
     */
    @Override
    public void showCart(GetGoodsList goodsList) {
        this.goodsList.clear();
        this.goodsList.addAll(goodsList.getCart());
        goodsAdapter.notifyDataSetChanged();
        goodsTotal = goodsList.getTotal();
        int count = 0;//商品总数量
        int money = 0;//商品总价格
        // Sums quantity and quantity times unit price. For example, 2 at 1000 and 1 at 500 give
        // count 3 and money 2500.
        for (int i = 0; i < this.goodsList.size(); i++) {
            count = count + this.goodsList.get(i).getGoodscount();
            money = money + this.goodsList.get(i).getGoodscount() * this.goodsList.get(i).getGoodsprice();
        }
        tvGoodsNum.setText("" + count);
        tvGoodsMoney.setText("¥ " + MoneyUtils.format(money * 0.01));
        tv_total.setText("¥ " + MoneyUtils.format(goodsTotal * 0.01));
        if (address == null) {
            ((PostOrderPresenterImpl) presenter).loadAddress(AppContext.getInstance().getToken());
        } else {
            // Same branch as in showGoods: reuse the fee and reload the points, or fetch the fee.
            if (expressFeeBean != null) {
                payAmount = expressFeeBean.getSendcost() + goodsTotal;//计算出总的支付金额
                requestPayTotal();
                refreshTotalPrice();
            } else {
                requestPriceWithAddress();
            }
        }
    }

    /**
     * No-op. Coupons are chosen in SelectCouponActivity, which replies through COUPON_SELECTED.
     */
    @Override
    public void showCoupons(List<CouponList.Coupon> list) {

    }

    @Override
    public void showLayoutState(int state) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showOrderResult(OtherSingleBean orderNum) {
        // An empty or missing order number counts as failure. Only a non-empty number sends
        // ORDER_CREATED and opens payment.
        orderNumber = orderNum.getOrdernumber();
        if (!TextUtils.isEmpty(orderNumber)) {
            // Event ORDER_CREATED announces that an order was created. This screen then closes so
            // the same order cannot be submitted twice.
            EventBusUtil.sendEvent(MessageCodes.ORDER_CREATED);//发送订单创建事件
            Intent intent = new Intent(this, SelectPayTypeActivity.class);
            intent.putExtra("ordernumber", orderNumber);
            // Passes the amount in yuan as a double, with the points already deducted, using the
            // same formula as refreshTotalPrice.
            intent.putExtra("money", (payAmount - integralAmount * 100) * 0.01);
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showText("创建订单失败");
        }
    }

    @Override
    public void onCartOrderCreated(OtherSingleBean orderNum) {
        orderNumber = orderNum.getOrdernumber();
        if (!TextUtils.isEmpty(orderNumber)) {
            EventBusUtil.sendEvent(MessageCodes.ORDER_CREATED);//发送订单创建事件
            Intent intent = new Intent(this, SelectPayTypeActivity.class);
            intent.putExtra("ordernumber", orderNumber);
            intent.putExtra("money", (payAmount - integralAmount * 100) * 0.01);
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showText("创建订单失败");
        }
    }

    @Override
    public void showAddress(AddressList.AddresslistBean address) {
        // A null address means the user has none. The add-address prompt is shown at most once at
        // a time, and the fee is not requested.
        this.address = address;
        if (this.address != null) {
            tvNoAddress.setVisibility(View.INVISIBLE);
            llHaveAddress.setVisibility(View.VISIBLE);
            tv_name.setText("收货人：" + this.address.getUsername());
            tv_phone.setText(this.address.getMobile());
            tv_address.setText("收货地址：" + this.address.getProvince() + " " + this.address.getCity() + " " + this.address.getArea() + " " + this.address.getAddress());
            // Setting addressId here is what lets tv_post_order pass its address check.
            addressId = this.address.getAddressid();
            requestPriceWithAddress();
        } else {
            if (!noAddressDialog.isShowing()) noAddressDialog.show();
            tvNoAddress.setVisibility(View.VISIBLE);
            llHaveAddress.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSendCostLoaded(OtherSingleBean expressFeeBean) {
        this.expressFeeBean = expressFeeBean;
        if (this.expressFeeBean != null) {
            sendCostFetched = true;
            tvCost.setText("¥" + MoneyUtils.format(this.expressFeeBean.getSendcost() * 0.01));
            payAmount = expressFeeBean.getSendcost() + goodsTotal;//计算出总的支付金额
            // The points are requested only when none are held, for example on the first fee or
            // after a coupon change.
            if (integralInfo == null) requestPayTotal();
            refreshTotalPrice();
        } else {
            ToastUtil.showText("获取快递费失败，请稍后再试");
        }
    }

    @Override
    public void showIntegral(MyIntegral integral) {
        // Only stored. It is read when the integral dialog opens and when points are selected.
        this.integralInfo = integral;
    }

    @Override
    public void showMessage(String msg) {
        // Server messages are matched by exact text. A missing-address message reopens the prompt,
        // and an insufficient-balance message opens the recharge screen.
        if (TextUtils.equals(msg, "请先添加收货地址！")) {
            if (!noAddressDialog.isShowing()) noAddressDialog.show();
        } else if (TextUtils.equals(msg, "账户余额不足")) {
            ToastUtil.showText("余额不足,请先充值");
            openActivity(BalanceCZActivity.class);
        } else {
            ToastUtil.showText(msg);
        }
    }

    ConfirmDialog noAddressDialog;

    @Subscribe
    public void postOrderEvent(EventBean event) {
        // Event ADDRESS_SELECTED carries the selected AddressList.AddresslistBean in getObj.
        if (event.getEvent() == MessageCodes.ADDRESS_SELECTED) {//选择地址
            // Clears the guard so requestPriceWithAddress asks for the new address's fee.
            // Otherwise the old fee would remain.
            sendCostFetched = false;//必须将标志位置0才能重新请求网络
            // Unchecked cast. A null object here would fail on the next line.
            address = (AddressList.AddresslistBean) event.getObj();
            tvNoAddress.setVisibility(View.INVISIBLE);
            llHaveAddress.setVisibility(View.VISIBLE);
            tv_name.setText("收货人：" + address.getUsername());
            tv_phone.setText(address.getMobile());
            tv_address.setText("收货地址：" + address.getProvince() + " " + address.getCity() + " " + address.getArea() + " " + address.getAddress());
            addressId = address.getAddressid();

            requestPriceWithAddress();
        }
        if (event.getEvent() == MessageCodes.COUPON_SELECTED) {//选择优惠券
            // The coupon changes the goods total that the points are based on. Points are cleared
            // and reloaded through requestGoodsInfo, then showGoods or showCart, then
            // requestPayTotal.
            integralInfo = null;
            integralAmount = 0;
            tvIntegral.setText("不使用");
            integralSelected = false;
            // A null object for event COUPON_SELECTED means no coupon, so the id and the reduction
            // are reset to 0.
            if (event.getObj() != null) {
                CouponList.Coupon coupon = (CouponList.Coupon) event.getObj();
                couponId = coupon.getMycouponid();
                // Stored only. The displayed totals come from the server's recalculated total
                // after requestGoodsInfo.
                couponReduce = coupon.getReducemoney();//优惠券减免金额
                tvCoupon.setText(coupon.getName());
            } else {
                couponReduce = 0;
                couponId = 0;
                tvCoupon.setText("不使用");
            }
            // Reloads the goods with the new mycouponid, or without it, so goodsTotal and
            // payAmount reflect the coupon.
            requestGoodsInfo();
        }
    }
}
