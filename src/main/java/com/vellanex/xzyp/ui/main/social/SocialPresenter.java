/*
 * Runs the social tab's four network calls and hands their results to the attached SocialView.
 * Each method builds an ApiSubscriber that overrides only onSuccess, applies
 * RequestTransformers.transformer(this) to the service call and subscribes. Every onSuccess first
 * checks that the view is still attached, as a response can arrive after the view has gone.
 * loadList turns a null, missing or empty result into DYNAMICS_EMPTY and sets the same code as the
 * subscriber's failure code, so the fragment handles all of these in one place.
 */
package com.vellanex.xzyp.ui.main.social;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.SocialClassifyList;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;

public class SocialPresenter extends BasePresenter<SocialContract.SocialView> implements SocialContract.Presenter {

    public SocialPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadClassify() {
        ApiSubscriber<SocialClassifyList> subscriber = new ApiSubscriber<SocialClassifyList>(activity, this) {
            @Override
            protected void onSuccess(SocialClassifyList classifyList) {
                if (!isViewAttached()) {
                    return;
                }
                // showClassify in turn sends the first list request, so a category failure means
                // no list is requested from this chain.
                getView().showClassify(classifyList);
            }
        };
        ApiClient.getService()
                .getSocialCategories()
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadList(HashMap<String, String> map) {
        ApiSubscriber<SocialList> subscriber = new ApiSubscriber<SocialList>(activity, this) {
            @Override
            protected void onSuccess(SocialList list) {
                if (!isViewAttached()) {
                    return;
                }
                // DYNAMICS_EMPTY tells the view that the list is empty
                if (list == null){
                    getView().showLayoutState(EventCodes.DYNAMICS_EMPTY);
                    return;
                }
                // The checks run in this order so getList() is only called on a non-null result
                // and size() only on a non-null list.
                if (list.getList() == null){
                    getView().showLayoutState(EventCodes.DYNAMICS_EMPTY);
                    return;
                }

                // An empty page reaches the view as DYNAMICS_EMPTY, never through showList, so
                // showList from here always gets at least one item.
                if (list.getList().size() == 0){
                    getView().showLayoutState(EventCodes.DYNAMICS_EMPTY);
                    return;
                }
                getView().showList(list);
            }
        };
        // The fragment's pull callbacks set paused to true, and then this request shows no loading
        // display.
        subscriber.setShowLoading(!isPaused());
        // A failed request reports DYNAMICS_EMPTY too, so the fragment's page rollback also covers
        // errors.
        subscriber.setFailureCode(EventCodes.DYNAMICS_EMPTY);
        ApiClient.getService()
                .getSocialList(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void like(HashMap<String, String> map) {
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData data) {
                if (!isViewAttached()) {
                    return;
                }

                // The data is passed on unchecked; the fragment reads issuccess to decide whether
                // to reload.
                getView().onLikeSuccess(data);

            }
        };
        ApiClient.getService()
                .likeSocial(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void unlike(HashMap<String, String> map) {
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData data) {
                if (!isViewAttached()) {
                    return;
                }

                getView().onUnlikeSuccess(data);

            }
        };
        ApiClient.getService()
                .cancelLike(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
