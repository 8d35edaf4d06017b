/*
 * Drives an order list screen: each public method builds request parameters, sends one call
 * through ApiClient's service, and hands the decoded result to the attached view. Every call is
 * composed with RequestTransformers.transformer(this) and consumed by an ApiSubscriber bound to
 * the activity and this presenter. Each onSuccess first checks isViewAttached, so a response that
 * lands after the view has gone is dropped. Empty list results become showLayoutState codes from
 * EventCodes, action results become booleans, and payment setup yields an OtherSingleBean for the
 * view to hand to a payment flow. The methods keep no state of their own beyond what BasePresenter
 * holds.
 */
package com.vellanex.xzyp.ui.order;

import android.app.Activity;

import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.GetOrderCount;
import com.vellanex.xzyp.bean.OrderList;
import com.vellanex.xzyp.bean.OtherSingleBean;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;

public class OrderListPresenter extends BasePresenter<OrderContract.OrderView> implements OrderContract.OrderApi {

    public OrderListPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Asks the server for per-type order counts for the given token; a non-empty result is passed
     * whole to onOrderCounts.
     */
    @Override
    public void loadOrderCounts(String token) {
        // An empty order-count response (null body, null list or zero entries) is reported through
        // showLayoutState with a fixed label code instead of onOrderCounts, so the view never receives
        // an empty list here.
        ApiSubscriber<GetOrderCount> subscriber = new ApiSubscriber<GetOrderCount>(activity,this){
            @Override
            protected void onSuccess(GetOrderCount getOrderCount) {
                // The view check comes first because the response is asynchronous and the view may
                // have detached while the request was in flight; in that case nothing is shown.
                if (!isViewAttached()){
                    return;
                }else {
                    if (getOrderCount == null){
                        getView().showLayoutState(EventCodes.ORDER_COUNTS_EMPTY);
                    }else {
                        if (getOrderCount.getOrdercount() == null){
                            getView().showLayoutState(EventCodes.ORDER_COUNTS_EMPTY);
                        }else {
                            if (getOrderCount.getOrdercount().size() == 0){
                                getView().showLayoutState(EventCodes.ORDER_COUNTS_EMPTY);
                            }else {
                                getView().onOrderCounts(getOrderCount.getOrdercount());
                            }
                        }
                    }
                }
            }
        };
        // Whether this subscriber shows a loading indicator follows isPaused() at the moment the
        // request starts.
        subscriber.setShowLoading(isPaused());
        ApiClient.getService().getOrderCount(token).compose(RequestTransformers.<GetOrderCount>transformer(this)).subscribe(subscriber);
    }

    /**
     * Requests one page of orders of the given type; the server receives the window as from and
     * limit rather than as a page number.
     */
    @Override
    public void loadOrders(String token,int type,int page,int pagesize) {
        HashMap<String,String>dataMap=new HashMap<>();
        // The offset counts whole pages of pagesize: page 3 of 20 gives from=40; page 0 would give
        // a negative offset.
        dataMap.put("from",""+(page-1)*pagesize);
        // limit is the page size itself, so page 3 with pagesize 20 sends from=40 and limit=20;
        // all four values go out as strings.
        dataMap.put("limit",""+pagesize);
        dataMap.put("type",""+type);
        dataMap.put("token",token);

        // A null body or a count of zero goes to showLayoutState with a label code distinct from the
        // order-count one; otherwise only the order list itself is passed on, not the count.
        ApiSubscriber<OrderList> subscriber = new ApiSubscriber<OrderList>(activity,this){
            @Override
            protected void onSuccess(OrderList orderList) {
                if (!isViewAttached()){
                    return;
                }else {
                    if (orderList == null){
                        getView().showLayoutState(EventCodes.ORDERS_EMPTY);
                    }else {
                        if (orderList.getCount() == 0){
                            getView().showLayoutState(EventCodes.ORDERS_EMPTY);
                        }else {
                            getView().onOrders(orderList.getOrder());
                        }
                    }
                }
            }
        };
        subscriber.setShowLoading(isPaused());
        // The subscriber is also given ORDERS_EMPTY as its failure code, the same code an empty
        // result produces.
        subscriber.setFailureCode(EventCodes.ORDERS_EMPTY);
        ApiClient.getService().getOrderGoodsList(dataMap).compose(RequestTransformers.<OrderList>transformer(this)).subscribe(subscriber);
    }

    /**
     * Closes one order by number; the server's integer success flag is turned into a boolean for
     * onCloseResult.
     */
    @Override
    public void closeOrder(String token, String ordernumber) {
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("ordernumber",ordernumber);
        dataMap.put("token",token);
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity,this){
            @Override
            protected void onSuccess(BaseIntBoolData baseIntBoolData) {
                if (!isViewAttached()){
                    return;
                }else {
                    // Any non-zero issuccess counts as success: 1 gives true, 0 gives false.
                    getView().onCloseResult(baseIntBoolData.getIssuccess() != 0);
                }
            }
        };
        ApiClient.getService().closeOrder(dataMap).compose(RequestTransformers.<BaseIntBoolData>transformer(this)).subscribe(subscriber);
    }

    /**
     * Confirms receipt of one order with the same ordernumber and token parameters and the same
     * non-zero success rule as closeOrder, reporting through onConfirmResult.
     */
    @Override
    public void confirmReceipt(String token, String ordernumber) {
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("ordernumber",ordernumber);
        dataMap.put("token",token);
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity,this){
            @Override
            protected void onSuccess(BaseIntBoolData baseIntBoolData) {
                if (!isViewAttached()){
                    return;
                }else {
                    getView().onConfirmResult(baseIntBoolData.getIssuccess() != 0);
                }
            }
        };
        ApiClient.getService().confirmOrder(dataMap).compose(RequestTransformers.<BaseIntBoolData>transformer(this)).subscribe(subscriber);
    }

    /**
     * Deletes one order, sending the same two parameters as closeOrder and confirmReceipt to a
     * separate endpoint.
     */
    @Override
    public void deleteOrder(String token, String ordernumber) {
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("ordernumber",ordernumber);
        dataMap.put("token",token);
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity,this){
            @Override
            protected void onSuccess(BaseIntBoolData baseIntBoolData) {
                if (!isViewAttached()){
                    return;
                }else {
                    // The delete result goes to onDeleteResult as a boolean, using the same non-zero
                    // rule.
                    getView().onDeleteResult(baseIntBoolData.getIssuccess() != 0);
                }
            }
        };
        ApiClient.getService().deleteOrder(dataMap).compose(RequestTransformers.<BaseIntBoolData>transformer(this)).subscribe(subscriber);
    }

    /**
     * Pays an order from the account balance with a parameter map built by the caller; unlike the
     * order actions, the response already carries a boolean flag, which goes straight to
     * onPayResult.
     */
    @Override
    public void payByBalance(HashMap<String, String> dataMap) {
        ApiSubscriber<BaseBoolData> subscriber = new ApiSubscriber<BaseBoolData>(activity,this){
            @Override
            protected void onSuccess(BaseBoolData baseBoolData) {
                if (!isViewAttached()){
                    return;
                }else {
                    getView().onPayResult(baseBoolData.isIssuccess());
                }
            }
        };
        ApiClient.getService().payBalance(dataMap).compose(RequestTransformers.<BaseBoolData>transformer(this)).subscribe(subscriber);
    }

    /**
     * Asks the server to create a third-party payment for the caller's parameter map and passes
     * the returned bean to onPayInfo.
     */
    @Override
    public void createPayment(HashMap<String, String> dataMap) {
        ApiSubscriber<OtherSingleBean> subscriber = new ApiSubscriber<OtherSingleBean>(activity,this){
            @Override
            protected void onSuccess(OtherSingleBean otherSingleBean) {
                if (!isViewAttached()){
                    return;
                }else {
                    // A null body cannot be handed on, so the view gets a fixed failure message
                    // through showMessage instead of onPayInfo.
                    if (otherSingleBean == null){
                        getView().showMessage("创建订单失败，请稍后");
                    }else {
                        getView().onPayInfo(otherSingleBean);
                    }
                }
            }
        };
        ApiClient.getService().payThirdParty(dataMap).compose(RequestTransformers.<OtherSingleBean>transformer(this)).subscribe(subscriber);
    }
}
