/*
 * Runs the three network calls behind the social post list screen: fetching a page of posts,
 * liking a post and cancelling a like. Each method builds an ApiSubscriber, sends the matching
 * ApiClient service call through RequestTransformers.transformer(this), and on success hands the
 * result to the view. Every onSuccess first checks isViewAttached() and drops the response when no
 * view is attached. Only requestList inspects the payload; like and cancel-like results go to the
 * view unchanged, and the view judges success itself.
 */
package com.vellanex.xzyp.ui.social;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;

public class DynamicListPresenter extends BasePresenter<SocialDynamicContract.SocialDynamicView>
        implements SocialDynamicContract.SocialDynamicPresenter {
    public DynamicListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void requestList(HashMap<String, String> map) {
        ApiSubscriber<SocialList> subscriber = new ApiSubscriber<SocialList>(activity, this) {
            @Override
            protected void onSuccess(SocialList data) {
                if (!isViewAttached())
                    return;
                // A null response, a null list and an empty list are all reported the same way, as
                // showLayoutState(DYNAMICS_EMPTY), and showDynamicList never sees them; so the
                // view can assume a non-empty list.
                if (data == null) {
                    getView().showLayoutState(EventCodes.DYNAMICS_EMPTY);
                    return;
                }
                if (data.getList() == null) {
                    getView().showLayoutState(EventCodes.DYNAMICS_EMPTY);
                    return;
                }
                if (data.getList().size() == 0) {
                    getView().showLayoutState(EventCodes.DYNAMICS_EMPTY);
                    return;
                }
                getView().showDynamicList(data);
            }
        };
        // isPaused() is read when the request is made. The activity calls setPaused(true) before
        // pull-to-refresh and load-more, so those requests pass false here.
        subscriber.setShowLoading(!isPaused());
        // The failure code is the same DYNAMICS_EMPTY value that the success path uses for an
        // empty result.
        subscriber.setFailureCode(EventCodes.DYNAMICS_EMPTY);
        // The map goes to the service as given. The caller supplies the token, the from/limit
        // paging and cg_id.
        ApiClient.getService()
                .getSocialList(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void requestLike(HashMap<String, String> map) {
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData data) {
                if (!isViewAttached())
                    return;
                // No payload check is made here. The view reads getIssuccess() to decide what to
                // do.
                getView().onLikeResult(data);
            }
        };
        ApiClient.getService()
                .likeSocial(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void requestCancelLike(HashMap<String, String> map) {
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData data) {
                if (!isViewAttached())
                    return;
                // The cancel result goes to its own callback, and the view handles it the same way
                // as a like result.
                getView().onCancelLikeResult(data);
            }
        };
        ApiClient.getService()
                .cancelLike(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
