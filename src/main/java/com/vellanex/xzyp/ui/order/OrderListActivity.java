/*
 * Shows the user's orders under four tabs, each tab sending order type 1 to 4 to the presenter
 * with a page size of 20. Every load asks for both the tab counts and one page. pageNo decides
 * whether a returned page replaces the list (page 1) or is appended, and whether hideLoading ends
 * the refresh or the load-more spinner. Row actions (pay, confirm receipt, close, logistics) go
 * through dialogs to the presenter. A successful close, confirm or pay posts ORDERS_CHANGED, which
 * this class also subscribes to and answers by reloading page 1. selectedPosition and payWay carry
 * the chosen order and payment method from the pay dialog to the later payment callbacks.
 */
package com.vellanex.xzyp.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.utils.alipay.AliPayHelper;
import com.vellanex.baselib.utils.wxpay.WXPayHelper;
import com.vellanex.baselib.utils.wxpay.WXPayInfo;
import com.vellanex.baselib.views.pagestatus.PageStatusHelper;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.OrderListParentAdapter;
import com.vellanex.xzyp.bean.GetOrderCount;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.bean.OtherSingleBean;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.PayTypeDialog;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.account.balance_cz.BalanceCZActivity;
import com.vellanex.xzyp.ui.order.logistics.LogisticsActivity;
import com.vellanex.xzyp.ui.order.order_detail.OrderDetailActivity;
import com.vellanex.xzyp.ui.pay.PaySuccessActivity;
import com.vellanex.xzyp.util.DisplayUtil;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单
 */
public class OrderListActivity extends BaseActivity implements OrderContract.OrderView {


    /**
     * Filled by OrderListActivity_ViewBinding. Each tvTitleN holds a tab label plus its count, and
     * each ivTabN is that tab's indicator, visible only on the selected tab.
     */
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.iv_tab3)
    ImageView ivTab3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.iv_tab4)
    ImageView ivTab4;
    @BindView(R.id.rcv_order_list)
    RecyclerView rcvOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * tabIndex runs 0 to 3, orderType is always tabIndex + 1, and pageNo is 1-based.
     */
    int tabIndex = 0;
    private int pageNo = 1;
    private int orderType = 1;

    /**
     * Wraps refreshLayout so the screen can switch between an empty-state view and the list.
     */
    private PageStatusHelper pageStatusHelper;//状态控件

    @Override
    protected BasePresenter createPresenter() {
        // Every request casts presenter to OrderListPresenter, so any override of
        // createOrderPresenter must still return one.
        return createOrderPresenter();
    }

    protected OrderListPresenter createOrderPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_order_list;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_order_list_top;
    }

    @Override
    protected void initView() {
        // Registered here so orderRefreshEvent receives the ORDERS_CHANGED refresh and WX_PAID payment
        // events while this screen exists.
        EventBusUtil.register(this);
        //RecyclerView
        rcvOrderList.setLayoutManager(new LinearLayoutManager(this));
        //刷新控件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                ((OrderListPresenter) OrderListActivity.this.presenter).setPaused(true);
                // pageNo is raised before the request; if that page comes back empty, showLayoutState
                // moves it back down.
                pageNo++;
                loadOrders();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                ((OrderListPresenter) OrderListActivity.this.presenter).setPaused(true);
                // A reset to page 1 makes onOrders replace the list instead of appending to it.
                pageNo = 1;
                loadOrders();
            }
        });
        //状态控件
        pageStatusHelper = PageStatusHelper.create(this, refreshLayout);
    }

    @Subscribe
    public void orderRefreshEvent(EventBean bean) {
        // ORDERS_CHANGED is the refresh event this class also sends after closing, confirming or
        // paying, so each of those actions reloads page 1.
        if (bean.getEvent() == MessageCodes.ORDERS_CHANGED) {
            pageNo = 1;
            loadOrders();
        }
        // WX_PAID marks a finished payment. It reads orders at selectedPosition, so a refresh that
        // shortens the list before this point would throw.
        if (bean.getEvent() == MessageCodes.WX_PAID) {
            // Reloads the list, opens the success page for the order chosen in the pay dialog, and
            // then closes this screen.
            EventBusUtil.sendEvent(MessageCodes.ORDERS_CHANGED);
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("ordernumber", orders.get(selectedPosition).getOrdernumber());
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        pageNo = 1;
        // selectTab also resets pageNo and orderType and starts the first load.
        selectTab(0);
    }

    /**
     * Counts are fetched on every load, load-more included, so the tab labels stay current. The
     * page size of 20 must match the full-page check in onOrders.
     */
    private void loadOrders() {
        ((OrderListPresenter) presenter).loadOrderCounts(AppContext.getInstance().getToken());
        ((OrderListPresenter) presenter).loadOrders(AppContext.getInstance().getToken(), orderType, pageNo, 20);
    }

    @OnClick({R.id.ll_black, R.id.rl_tab1, R.id.rl_tab2, R.id.rl_tab3, R.id.rl_tab4})
    public void onViewClicked(View view) {
        // A click on the tab already shown is ignored, so it does not reload. ll_black closes the
        // screen.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_tab1:
                if (tabIndex != 0) {
                    selectTab(0);
                }
                break;
            case R.id.rl_tab2:
                if (tabIndex != 1) {
                    selectTab(1);
                }
                break;
            case R.id.rl_tab3:
                if (tabIndex != 2) {
                    selectTab(2);
                }
                break;
            case R.id.rl_tab4:

                if (tabIndex != 3) {
                    selectTab(3);
                }
                break;
            default:
        }
    }

    private void selectTab(int index) {
        // Colors the chosen title and shows only its indicator, then reloads from page 1. For
        // example, index 2 gives orderType 3, the type onOrderCounts writes into tvTitle3. An
        // index outside 0 to 3 changes no view but still sets orderType to index + 1.
        this.tabIndex = index;
        switch (index) {
            case 0:
                tvTitle1.setTextColor(DisplayUtil.getColor(R.color.normal_select_s));
                tvTitle2.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));
                tvTitle3.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));
                tvTitle4.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));

                ivTab1.setVisibility(View.VISIBLE);
                ivTab2.setVisibility(View.INVISIBLE);
                ivTab3.setVisibility(View.INVISIBLE);
                ivTab4.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvTitle2.setTextColor(DisplayUtil.getColor(R.color.normal_select_s));
                tvTitle1.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));
                tvTitle3.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));
                tvTitle4.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));


                ivTab2.setVisibility(View.VISIBLE);
                ivTab1.setVisibility(View.INVISIBLE);
                ivTab3.setVisibility(View.INVISIBLE);
                ivTab4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvTitle3.setTextColor(DisplayUtil.getColor(R.color.normal_select_s));
                tvTitle2.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));
                tvTitle1.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));
                tvTitle4.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));


                ivTab3.setVisibility(View.VISIBLE);
                ivTab1.setVisibility(View.INVISIBLE);
                ivTab2.setVisibility(View.INVISIBLE);
                ivTab4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvTitle4.setTextColor(DisplayUtil.getColor(R.color.normal_select_s));
                tvTitle2.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));
                tvTitle3.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));
                tvTitle1.setTextColor(DisplayUtil.getColor(R.color.normal_select_n));
                ivTab4.setVisibility(View.VISIBLE);
                ivTab1.setVisibility(View.INVISIBLE);
                ivTab2.setVisibility(View.INVISIBLE);
                ivTab3.setVisibility(View.INVISIBLE);
                break;
        }

        pageNo = 1;
        orderType = tabIndex + 1;
        loadOrders();
    }

    @Override
    public void onDeleteResult(boolean deleteResult) {

    }

    @Override
    public void showMessage(String message) {
        // A message containing the insufficient-balance text opens a dialog that offers a recharge
        // in BalanceCZActivity; any other message is a toast.
        if (message.contains("余额不足")) {
            SureCancelDialog dialog = new SureCancelDialog(this, "您的余额不足，请充值成功后再进行支付", "充值", "取消");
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
    public void showLayoutState(int stateCode) {
        // ORDERS_EMPTY is the state this class treats as an empty result.
        if (stateCode == EventCodes.ORDERS_EMPTY) {
            // On page 1 an empty result clears the list and shows the empty view. On a later page
            // it undoes the load-more increment: for example, an empty page 3 sets pageNo back to
            // 2, so the next load-more asks for page 3 again. The clamp keeps pageNo at 1 or more.
            if (pageNo == 1) {
                //显示空截面
                pageStatusHelper.showEmpty(false);
                // orders may be the very list an earlier onOrders received, so this empties that
                // list object, which the current adapter also holds.
                orders.clear();
                if (orderAdapter != null) {
                    orderAdapter.notifyDataSetChanged();
                }
            } else {
                pageNo--;
                if (pageNo < 1) {
                    pageNo = 1;
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        // Load-more raised pageNo above 1 before its request, so its footer spinner is the one
        // finished here.
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onOrderCounts(List<GetOrderCount.OrderCount> orderCounts) {
        // The content view comes back here, when counts arrive, not in onOrders. Counts are
        // matched by type 1 to 4 to the tabs in order, other types are ignored, and a type that is
        // absent leaves its label unchanged.
        pageStatusHelper.showContent();
        for (GetOrderCount.OrderCount orderCount : orderCounts) {
            if (orderCount.getType() == 1) {
                tvTitle1.setText("全部商品(" + orderCount.getCount() + ")");
            }
            if (orderCount.getType() == 2) {
                tvTitle2.setText("待付款(" + orderCount.getCount() + ")");
            }
            if (orderCount.getType() == 3) {
                tvTitle3.setText("待发货(" + orderCount.getCount() + ")");
            }
            if (orderCount.getType() == 4) {
                tvTitle4.setText("待收货(" + orderCount.getCount() + ")");
            }
        }
    }

    List<Order> orders = new ArrayList<>();
    private OrderListParentAdapter orderAdapter;

    @Override
    public void onOrders(List<Order> orderList) {
        // Load-more stays on only after a full page. For example, 13 rows means this was the last
        // page.
        refreshLayout.setEnableLoadMore(orderList.size() == 20);

        if (pageNo == 1) {
            // Page 1 takes the delivered list as orders and drops the adapter. The old adapter
            // still points at the previous list object, so it is rebuilt around the new one. Later
            // pages addAll into the same list and only notify.
            orders.clear();
            orders = orderList;
            orderAdapter = null; //清空所有
        } else {
            orders.addAll(orderList);
        }
        if (orderAdapter == null) {
            orderAdapter = new OrderListParentAdapter(this, orders);
            rcvOrderList.setAdapter(orderAdapter);
            // Click listeners read the orders field at click time, so they follow later list
            // replacements.
            orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                    intent.putExtra("ordernumber", orders.get(position).getOrdernumber());
                    startActivity(intent);
                }
            });

            orderAdapter.setOperateListener(new OrderListParentAdapter.OrderOperateListener() {
                @Override
                public void onPay(int position) {
                    // Kept for onPayInfo, onPayResult and the WX_PAID event, which arrive after
                    // this dialog.
                    selectedPosition = position;
                    // The dialog opens preset to the last chosen method, 2 on first use.
                    PayTypeDialog payTypeDialog = new PayTypeDialog(OrderListActivity.this, payWay);
                    payTypeDialog.setListener(new PayTypeDialog.PayTypeListener() {
                        @Override
                        public void onPayTypeSelected(int payWay) {
                            OrderListActivity.this.payWay = payWay;
                            switch (payWay) {
                                // Method 2 pays from balance in one call, answered in onPayResult.
                                // Methods 3 and 4 first create a payment, answered in onPayInfo,
                                // which then branches on the payWay saved above.
                                case 2://余额支付
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("token", AppContext.getInstance().getToken());
                                    hashMap.put("ordernumber", orders.get(position).getOrdernumber());
                                    ((OrderListPresenter) presenter).payByBalance(hashMap);
                                    break;
                                case 3: //支付宝
                                case 4://微信
                                    HashMap<String, String> payMap = new HashMap<>();
                                    payMap.put("token", AppContext.getInstance().getToken());
                                    payMap.put("ordernumbers[]", orders.get(position).getOrdernumber());
                                    payMap.put("payway", payWay + "");
                                    ((OrderListPresenter) presenter).createPayment(payMap);
                                    break;
                            }
                        }
                    });
                    payTypeDialog.show();
                }

                @Override
                public void onConfirmReceipt(int position) {
                    /*确认收货*/
                    SureCancelDialog dialog = new SureCancelDialog(OrderListActivity.this, "您确认已收到货了吗？");
                    dialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            ((OrderListPresenter) presenter).confirmReceipt(AppContext.getInstance().getToken(), orders.get(position).getOrdernumber());
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onViewLogistics(int position) {
                    Intent intent = new Intent(OrderListActivity.this, LogisticsActivity.class);
                    intent.putExtra("ordernumber", orders.get(position).getOrdernumber());
                    startActivity(intent);
                }

                @Override
                public void onCloseOrder(int position) {
                    SureCancelDialog dialog = new SureCancelDialog(OrderListActivity.this, "是否关闭订单？");
                    dialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            ((OrderListPresenter) presenter).closeOrder(AppContext.getInstance().getToken(), orders.get(position).getOrdernumber());
                        }
                    });
                    dialog.show();
                }
            });
        } else {
            orderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Index into orders of the order being paid, set only in onPay.
     */
    private int selectedPosition;

    /**
     * On success the ORDERS_CHANGED event reloads the list, which then drops or updates the closed
     * order.
     */
    @Override
    public void onCloseResult(boolean closeResult) {
        if (closeResult) {
            /*关闭成功了*/
            EventBusUtil.sendEvent(MessageCodes.ORDERS_CHANGED);
            ToastUtil.showText("订单已取消");
        } else {
            ToastUtil.showText("关闭订单失败，请稍后");
        }
    }

    @Override
    public void onConfirmResult(boolean confirmResult) {
        // Success only posts ORDERS_CHANGED, which reloads page 1 and the counts. Failure shows a
        // toast.
        if (confirmResult) {
            EventBusUtil.sendEvent(MessageCodes.ORDERS_CHANGED);
        } else {
            ToastUtil.showText("确认收货失败，请稍后");
        }
    }

    @Override
    public void onPayResult(boolean payResult) {
        // Balance payment succeeded: reload, open the success page for the selected order, and
        // close this screen.
        if (payResult) {//余额支付结果
            /*前往支付成功页面，刷新订单列表*/
            EventBusUtil.sendEvent(MessageCodes.ORDERS_CHANGED);
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("ordernumber", orders.get(selectedPosition).getOrdernumber());
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showText("支付失败");

        }
    }

    /**
     * Payment method: 2 balance, 3 Alipay, 4 WeChat, as used by the switch in onPay and by
     * onPayInfo.
     */
    int payWay = 2;

    @Override
    public void onPayInfo(OtherSingleBean payInfo) {
        // The payment number returned by the server is what the payment SDKs receive as the trade
        // number.
        String out_trade_no = payInfo.getPaynumber();//拿到订单号
        // The order total is scaled by 0.01 before MoneyUtils formats it. For example, 1999 gives
        // 19.99.
        double amountTemp = orders.get(selectedPosition).getTotal() * 0.01;
        if (payWay == 3) {
            //支付宝支付
            AliPayHelper aliPay = AliPayHelper.getInstance();
            aliPay.pay(this, out_trade_no, MoneyUtils.format(amountTemp), new AliPayHelper.PayListener() {
                @Override
                public void onSuccess(String resultStatus, String result) {
                    // Same steps as a successful balance payment. Failure and cancel do nothing,
                    // leaving the user on the list.
                    EventBusUtil.sendEvent(MessageCodes.ORDERS_CHANGED);
                    Intent intent = new Intent(OrderListActivity.this, PaySuccessActivity.class);
                    intent.putExtra("ordernumber", orders.get(selectedPosition).getOrdernumber());
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onFailure(String resultStatus) {

                }

                @Override
                public void onCancel() {

                }
            });
        } else if (payWay == 4) {
            WXPayInfo wxPayInfo = new WXPayInfo("示例商城-", MoneyUtils.format(amountTemp));
            // For WeChat the result arrives as the WX_PAID event handled in orderRefreshEvent, not
            // through a callback here.
            new WXPayHelper(this, wxPayInfo, out_trade_no);
        }

    }
}
