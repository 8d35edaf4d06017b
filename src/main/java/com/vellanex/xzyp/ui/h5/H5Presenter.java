package com.vellanex.xzyp.ui.h5;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.BaseH5;

/**
 * Fetches each numbered page and passes the result to the matching view callback.
 */
public class H5Presenter extends BasePresenter<H5Contract.H5View> implements H5Contract.Presenter {

    public H5Presenter(Activity activity) {
        super(activity);
    }


    @Override
    public void loadFirstH5() {
        ApiSubscriber<BaseH5> s = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 result) {
                // A result that arrives after the view is detached is dropped.
                if (!isViewAttached()) {
                    return;
                }
                getView().showFirstH5(result);
            }
        };
        // The loading indicator is disabled for these requests, as it is for every load in this
        // presenter.
        s.setShowLoading(false);
        ApiClient.getService().getAboutUs().compose(RequestTransformers.transformer(this)).subscribe(s);
    }

    @Override
    public void loadSecondH5() {
        ApiSubscriber<BaseH5> s = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showSecondH5(result);
            }
        };
        s.setShowLoading(false);
        ApiClient.getService().getClauseUse().compose(RequestTransformers.transformer(this)).subscribe(s);
    }

    @Override
    public void loadThirdH5() {
        ApiSubscriber<BaseH5> s = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showThirdH5(result);
            }
        };
        s.setShowLoading(false);
        ApiClient.getService().getPrivacyPolicy().compose(RequestTransformers.transformer(this)).subscribe(s);
    }

    @Override
    public void loadFourthH5() {
        ApiSubscriber<BaseH5> s = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showFourthH5(result);
            }
        };
        s.setShowLoading(false);
        ApiClient.getService().getPayProtocol().compose(RequestTransformers.transformer(this)).subscribe(s);
    }

    @Override
    public void loadFifthH5() {
        // The fifth page follows the same pattern: no loading indicator, and the result is
        // delivered only while the view is attached.
        ApiSubscriber<BaseH5> s = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showFifthH5(result);
            }
        };
        s.setShowLoading(false);
        ApiClient.getService().getIntegralRule().compose(RequestTransformers.transformer(this)).subscribe(s);
    }
}
