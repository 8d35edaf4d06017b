/*
 * Fetches the member profile for a token through ApiClient and passes it to the attached view's
 * showMember. The request is composed with RequestTransformers bound to this presenter and is run
 * by an ApiSubscriber built on the presenter's activity.
 */
package com.vellanex.xzyp.ui.main.mine;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.Member;

public class MinePresenter extends BasePresenter<MineContract.MineViewContract> implements MineContract.MinePresenterContract{
    public MinePresenter(Activity context) {
        super(context);
    }

    @Override
    public void loadMember(String token) {
        ApiSubscriber<Member> subscriber = new ApiSubscriber<Member>(activity, this) {
            @Override
            protected void onSuccess(Member member) {
                // The reply can arrive after the view has detached, and returning here keeps
                // showMember from running on a view that is gone.
                if (!isViewAttached()){
                    return;
                }
                getView().showMember(member);
            }
        };
        subscriber.setShowLoading(!isPaused());
        subscriber.setShowLoading(false);
        ApiClient.getService().getMemberInfo(token)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
