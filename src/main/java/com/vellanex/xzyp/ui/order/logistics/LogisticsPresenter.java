/*
 * Loads the delivery record for one order: loadDelivery sends the order number and token to the
 * delivery-info endpoint and passes the result to the attached view.
 */
package com.vellanex.xzyp.ui.order.logistics;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.Delivery;

import java.util.HashMap;

public class LogisticsPresenter extends BasePresenter<LogisticsContract.LogisticsView> implements LogisticsContract.Presenter {

    public LogisticsPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadDelivery(String token,String ordernumber) {
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("ordernumber",ordernumber);
        dataMap.put("token",token);
        ApiSubscriber<Delivery> subscriber = new ApiSubscriber<Delivery>(activity,this){
            @Override
            protected void onSuccess(Delivery delivery) {
                // A response that arrives after the view has detached is dropped.
                if (!isViewAttached()){
                    return;
                }else {
                    // The delivery is passed on even when null; LogisticsActivity.showDelivery
                    // ignores a null record, so no empty state is shown here.
                    getView().showDelivery(delivery);
                }
            }
        };
        ApiClient.getService().getDeliveryInfo(dataMap).compose(RequestTransformers.<Delivery>transformer(this)).subscribe(subscriber);
    }
}
