/*
 * Fetches member info for a token and hands it to the attached balance view.
 */
package com.vellanex.xzyp.ui.account;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.Member;

public class MyBalancePresenterImpl extends BasePresenter<MyBalanceContract.MyBalanceView> implements MyBalanceContract.MyBalancePresenter {

    public MyBalancePresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void fetchBalance(String token) {
        // Only success is overridden here; other outcomes go through ApiSubscriber's own handling.
        ApiSubscriber<Member> subscriber = new ApiSubscriber<Member>(activity, this) {
            @Override
            protected void onSuccess(Member bean) {
                // A response that arrives after the view detached is dropped, so showBalance is
                // not called then.
                if (!isViewAttached()) {
                    return;
                }
                getView().showBalance(bean);
            }
        };
        // No loading indicator is shown for this request.
        subscriber.setShowLoading(false);
        ApiClient.getService().getMemberInfo(token).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
    }

}
