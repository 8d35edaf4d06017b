/*
 * Turns order-detail actions into requests against the ApiClient service and passes the replies
 * back to the attached view. Each method fills a string map of request parameters, picks an
 * endpoint, composes the call through RequestTransformers.transformer(this) and subscribes an
 * ApiSubscriber. That subscriber's onSuccess forwards the result to the matching view callback.
 * Replies come through the subscriber after the call returns, so each callback first checks that
 * the view is still attached.
 */
package com.vellanex.xzyp.ui.order.order_detail;

import android.app.Activity;
import android.text.TextUtils;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.bean.OtherSingleBean;

import java.util.HashMap;

public class OrderDetailPresenterImpl extends BasePresenter<OrderDetailContract.OrderDetailView> implements OrderDetailContract.OrderDetailPresenter {

    public OrderDetailPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadOrderDetail(String token, String ordernumber, String mark) {
        // The server finds the order by ordernumber and the caller by token.
        HashMap<String, String> map = new HashMap<>();
        map.put("ordernumber", ordernumber);
        map.put("token", token);
        // TextUtils.isEmpty is true for both null and "", so in either case member_mark is left
        // out of the request.
        if (!TextUtils.isEmpty(mark))
            map.put("member_mark", mark);
        ApiSubscriber<Order> subscriber = new ApiSubscriber<Order>(activity, this) {
            @Override
            protected void onSuccess(Order result) {
                // The view may have detached while the request was in flight; the result is then
                // dropped.
                if (!isViewAttached()) return;
                getView().showOrder(result);
            }
        };
        // Uses the same order-info endpoint as the pay screen; only member_mark makes the requests
        // differ.
        ApiClient.getService()
                .getOrderGoodsInfo(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void closeOrder(String token, String ordernumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ordernumber", ordernumber);
        map.put("token", token);
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData result) {
                if (!isViewAttached()) return;
                // The reply carries the outcome as an integer, so any nonzero value counts as
                // success: 1 gives true and 0 gives false.
                getView().showCloseResult(result.getIssuccess() != 0);
            }
        };
        ApiClient.getService()
                .closeOrder(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void confirmReceipt(String token, String ordernumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ordernumber", ordernumber);
        map.put("token", token);
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData result) {
                if (!isViewAttached()) return;
                // Decoded like closeOrder, but the reply comes from the confirmOrder endpoint.
                getView().showConfirmResult(result.getIssuccess() != 0);
            }
        };
        ApiClient.getService()
                .confirmOrder(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    /**
     * The presenter adds nothing to the map, so it must already hold every parameter payBalance
     * expects.
     */
    @Override
    public void payByBalance(HashMap<String, String> map) {
        ApiSubscriber<BaseBoolData> subscriber = new ApiSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData result) {
                if (!isViewAttached()) return;
                // The balance payment endpoint returns a real boolean, unlike close and confirm,
                // which return integers.
                getView().showPayResult(result.isIssuccess());
            }
        };
        ApiClient.getService()
                .payBalance(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    /**
     * As with payByBalance, the caller's map goes to payThirdParty unchanged, and the reply
     * carries the data passed to showPayInfo.
     */
    @Override
    public void createPayment(HashMap<String, String> map) {
        ApiSubscriber<OtherSingleBean> subscriber = new ApiSubscriber<OtherSingleBean>(activity, this) {
            @Override
            protected void onSuccess(OtherSingleBean result) {
                if (!isViewAttached()) return;
                // A null body on a successful response is treated as a failed creation, and the
                // user sees a message instead of showPayInfo being called.
                if (result == null)
                    getView().showMessage("创建订单失败，请稍后");
                else
                    getView().showPayInfo(result);
            }
        };
        ApiClient.getService()
                .payThirdParty(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
