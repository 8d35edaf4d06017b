/*
 * Loads a social post's detail, its comment list and its like list, and sends like and unlike
 * requests, handing each result to the attached DynamicDetailView. Every method follows one
 * pattern. It builds an ApiSubscriber whose onSuccess first checks that the view is still
 * attached, then calls the matching ApiClient service with the caller's parameter map, composes it
 * with RequestTransformers.transformer(this) and subscribes. The presenter keeps no state of its
 * own between calls. Only the two list requests change the subscriber's loading and failure
 * settings.
 */
package com.vellanex.xzyp.ui.social.dynamic_detail;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.EvaList;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.bean.ZanList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.DynamicDetailView>
        implements DynamicDetailContract.Presenter {


    /**
     * The activity given here is passed, together with this presenter, to every ApiSubscriber the
     * methods below create.
     */
    public DynamicDetailPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void requestDetail(HashMap<String, String> map) {
        ApiSubscriber<SocialList.SocialBean> apiSubscriber = new ApiSubscriber<SocialList.SocialBean>(activity, this) {
            @Override
            protected void onSuccess(SocialList.SocialBean socialBean) {
                // The response can arrive after the screen has gone; without this check the result
                // would be pushed to a view that is no longer attached.
                if (!isViewAttached()) {
                    return;
                }
                // A null body does not reach showDetail; the view gets the code EMPTY_RESPONSE
                // through showLayoutState instead.
                if (socialBean == null) {
                    getView().showLayoutState(EventCodes.EMPTY_RESPONSE);
                } else {
                    getView().showDetail(socialBean);
                }
            }
        };
        // The caller's map is sent as the request parameters as it is; nothing here checks its
        // keys.
        ApiClient.getService().getSocialDetail(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void requestEvaList(HashMap<String, String> map) {
        ApiSubscriber<EvaList> apiSubscriber = new ApiSubscriber<EvaList>(activity, this) {
            @Override
            protected void onSuccess(EvaList evaList) {
                if (!isViewAttached()) {
                    return;
                }
                // A null body, a null list and an empty list are all treated alike: the view gets
                // COMMENTS_EMPTY and showEvaList is never called with nothing to show.
                if (evaList == null) {
                    getView().showLayoutState(EventCodes.COMMENTS_EMPTY);
                } else if (evaList.getList() == null) {
                    getView().showLayoutState(EventCodes.COMMENTS_EMPTY);
                } else if (evaList.getList().size() == 0) {
                    getView().showLayoutState(EventCodes.COMMENTS_EMPTY);
                } else {
                    getView().showEvaList(evaList);
                }
            }
        };
        // The loading indicator is requested only while the presenter is not paused, so a request
        // made while paused runs without one.
        apiSubscriber.setShowLoading(!isPaused());
        // Gives the subscriber COMMENTS_EMPTY as its failure code, the same code the empty cases
        // above send to the view.
        apiSubscriber.setFailureCode(EventCodes.COMMENTS_EMPTY);
        ApiClient.getService().getSocialComments(map).compose(RequestTransformers.transformer(this)).subscribe(apiSubscriber);
    }

    @Override
    public void requestZanList(HashMap<String, String> map) {
        ApiSubscriber<ZanList> apiSubscriber = new ApiSubscriber<ZanList>(activity, this) {
            @Override
            protected void onSuccess(ZanList zanList) {
                if (!isViewAttached()) {
                    return;
                }
                // Same rule as the comment list, but with its own code LIKES_EMPTY, so the view can
                // tell an empty like list from an empty comment list.
                if (zanList == null) {
                    getView().showLayoutState(EventCodes.LIKES_EMPTY);
                } else if (zanList.getList() == null) {
                    getView().showLayoutState(EventCodes.LIKES_EMPTY);
                } else if (zanList.getList().size() == 0) {
                    getView().showLayoutState(EventCodes.LIKES_EMPTY);
                } else {
                    getView().showZanList(zanList);
                }
            }
        };
        // Same loading rule as the comment list.
        apiSubscriber.setShowLoading(!isPaused());
        // The failure code matches the empty-list code, as with comments.
        apiSubscriber.setFailureCode(EventCodes.LIKES_EMPTY);
        ApiClient.getService().getLikeList(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void likeDynamic(HashMap<String, String> map) {
        // Like and unlike set no loading or failure code, so the subscriber's defaults apply. The
        // raw BaseIntBoolData goes to the view, which decides what its flag means.
        ApiSubscriber<BaseIntBoolData> apiSubscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData baseIntBoolData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLikeSuccess(baseIntBoolData);
            }
        };
        ApiClient.getService().likeSocial(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void cancelLike(HashMap<String, String> map) {
        // Mirrors likeDynamic, but reports through onCancelLikeSuccess.
        ApiSubscriber<BaseIntBoolData> apiSubscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData baseIntBoolData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onCancelLikeSuccess(baseIntBoolData);
            }
        };
        ApiClient.getService().cancelLike(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

}
