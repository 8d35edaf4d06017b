/*
 * Loads the points rule page: loadH5Page requests getIntegralRule from ApiClient and hands the
 * BaseH5 result to the view's showH5Page.
 */
package com.vellanex.xzyp.ui.mine_integral;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.BaseH5;
import com.vellanex.xzyp.constant.EventCodes;

public class H5PresenterImpl extends BasePresenter<H5Contract.H5View> implements H5Contract.H5Presenter {

    public H5PresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadH5Page() {
        // The subscriber is built with the activity and this presenter. On success it checks
        // isViewAttached first, so a result that arrives after the view has gone is dropped.
        ApiSubscriber<BaseH5> subscriber = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 baseH5) {
                if (!isViewAttached()) return;
                getView().showH5Page(baseH5);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                // Any failure is reported through showLayoutState with the same code the points list
                // uses.
                getView().showLayoutState(EventCodes.POINTS_EMPTY);
            }
        };
        // The request passes through RequestTransformers.transformer(this) before the subscriber
        // is attached.
        ApiClient.getService()
                .getIntegralRule()
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
