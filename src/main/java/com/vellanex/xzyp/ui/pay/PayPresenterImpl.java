/*
 * Loads one order for the pay screen. loadOrder posts ordernumber and token to the same
 * getOrderGoodsInfo endpoint that the order-detail presenter uses, with no member_mark. It passes
 * the Order to showOrder only if the view is still attached when the reply arrives.
 */
package com.vellanex.xzyp.ui.pay;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.Order;

import java.util.HashMap;

public class PayPresenterImpl extends BasePresenter<PayContract.PayView> implements PayContract.PayPresenter {

    public PayPresenterImpl(Activity activity) {
        super(activity);
    }


    @Override
    public void loadOrder(String token, String ordernumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ordernumber", ordernumber);
        map.put("token", token);
        ApiSubscriber<Order> subscriber = new ApiSubscriber<Order>(activity, this) {
            @Override
            protected void onSuccess(Order result) {
                // Skipping the call when detached keeps a late reply from reaching an activity
                // that is gone.
                if (!isViewAttached()) return;
                getView().showOrder(result);
            }
        };
        ApiClient.getService()
                .getOrderGoodsInfo(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

}
