/*
 * Fetches the customer-service phone info from the API and hands it to the attached SettingView.
 * loadKefuInfo builds a subscriber whose success branch calls showKefuInfo, then subscribes it to
 * the request after applying the shared request transformer bound to this presenter.
 */
package com.vellanex.xzyp.ui.setting;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.BaseH5;

public class SettingPresenter extends BasePresenter<SettingContract.SettingView> implements SettingContract.Presenter {
    public SettingPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadKefuInfo() {
        ApiSubscriber<BaseH5> apiSubscriber = new ApiSubscriber<BaseH5>(activity, this) {
            @Override
            protected void onSuccess(BaseH5 baseH5) {
                // A response that arrives after the view has detached is dropped, so showKefuInfo
                // never runs on a closed screen.
                if (!isViewAttached()) {
                    return;
                }
                getView().showKefuInfo(baseH5);
            }
        };
        // The number loads in the background without a loading indicator.
        apiSubscriber.setShowLoading(false);
        ApiClient.getService().getServiceTel()
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }
}
