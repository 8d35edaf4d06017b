/*
 * The five page loads share one pattern. Each builds an ApiSubscriber tied to the activity and
 * this presenter, turns off its loading indicator, then subscribes it to the matching service call
 * after RequestTransformers.transformer(this). The loads keep no state of their own and may be
 * called in any order. Each result goes only to its same-named show method.
 */
package com.vellanex.xzyp.ui.h5;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.BaseH5;

/**
 * Fetches each settings page and passes the result to the matching view callback.
 */
public class H5Presenter extends BasePresenter<H5Contract.H5View> implements H5Contract.Presenter {

    public H5Presenter(Activity activity) {
        super(activity);
    }


    @Override
    public void loadAboutUs() {
        ApiSubscriber<BaseH5> s = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 result) {
                // The response can arrive after the screen has detached, so the view is not called
                // in that case.
                if (!isViewAttached()) {
                    return;
                }
                getView().showAboutUs(result);
            }
        };
        // Set before subscribe, the call that starts the request, so it is in effect for the whole
        // request.
        s.setShowLoading(false);
        ApiClient.getService().getAboutUs().compose(RequestTransformers.transformer(this)).subscribe(s);
    }

    @Override
    public void loadClauseUse() {
        ApiSubscriber<BaseH5> s = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 result) {
                if (!isViewAttached()) {
                    return;
                }
                // Terms-of-use result. The service call below and this callback must name the same
                // page, since nothing else ties them together.
                getView().showClauseUse(result);
            }
        };
        s.setShowLoading(false);
        // Each call creates a new subscriber and subscribes it, so repeated calls start separate
        // requests.
        ApiClient.getService().getClauseUse().compose(RequestTransformers.transformer(this)).subscribe(s);
    }

    @Override
    public void loadPrivacyPolicy() {
        ApiSubscriber<BaseH5> s = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 result) {
                if (!isViewAttached()) {
                    return;
                }
                // Privacy policy result, paired with getPrivacyPolicy below.
                getView().showPrivacyPolicy(result);
            }
        };
        s.setShowLoading(false);
        ApiClient.getService().getPrivacyPolicy().compose(RequestTransformers.transformer(this)).subscribe(s);
    }

    @Override
    public void loadPayProtocol() {
        ApiSubscriber<BaseH5> s = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 result) {
                if (!isViewAttached()) {
                    return;
                }
                // Payment agreement result, paired with getPayProtocol below.
                getView().showPayProtocol(result);
            }
        };
        s.setShowLoading(false);
        ApiClient.getService().getPayProtocol().compose(RequestTransformers.transformer(this)).subscribe(s);
    }

    @Override
    public void loadIntegralRule() {
        // The points rule page follows the same pattern: no loading indicator, and the result is
        // delivered only while the view is attached.
        ApiSubscriber<BaseH5> s = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showIntegralRule(result);
            }
        };
        s.setShowLoading(false);
        ApiClient.getService().getIntegralRule().compose(RequestTransformers.transformer(this)).subscribe(s);
    }
}
