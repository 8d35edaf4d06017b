/*
 * Presenter for the user's own posted items: loadSocials fetches them with a caller-built query
 * map and deleteSocials removes items chosen by id. Each request builds an ApiSubscriber, composes
 * the service call with RequestTransformers.transformer(this) and subscribes, so results come back
 * through onSuccess. Results reach the view only while it is attached, and every empty outcome of
 * a list load is shown as the DYNAMICS_EMPTY layout state.
 */
package com.vellanex.xzyp.ui.mine_publish;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;

/**
 * 描述：我的投稿
 */

public class MinePublishPresenter extends BasePresenter<MinePublishContract.MinePublishView> implements MinePublishContract.Presenter {
    public MinePublishPresenter(Activity context) {
        super(context);
    }

    @Override
    public void loadSocials(HashMap<String, String> map) {
        // Three cases end in DYNAMICS_EMPTY: a null body, a null list, or a list of size 0. Only a
        // list with at least one element reaches showSocialList, so the view never has to handle
        // an empty list itself.
        ApiSubscriber<SocialList> subscriber = new ApiSubscriber<SocialList>(activity, this) {
            @Override
            protected void onSuccess(SocialList socialList) {
                // getView() is only used after this check, so a reply that arrives after the view
                // has gone is dropped.
                if (!isViewAttached()) {
                    return;
                }
                // 列表为空时的进度状态
                if (socialList == null) {
                    getView().showLayoutState(EventCodes.DYNAMICS_EMPTY);
                } else {
                    if (socialList.getList() == null) {
                        getView().showLayoutState(EventCodes.DYNAMICS_EMPTY);
                    } else if (socialList.getList().size() == 0) {
                        getView().showLayoutState(EventCodes.DYNAMICS_EMPTY);
                    } else {
                        getView().showSocialList(socialList);
                    }
                }

            }
        };
        // The loading indicator flag is true only while isPaused() reports false.
        subscriber.setShowLoading(!isPaused());
        // The subscriber gets the same code that the success path uses for an empty list.
        subscriber.setFailureCode(EventCodes.DYNAMICS_EMPTY);
        ApiClient.getService().getMyReleaseList(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void deleteSocials(String token, String ids) {
        // Only two keys are sent; ids is passed on as one string and is not split or checked here.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ids", ids);
        // A null body becomes EMPTY_RESPONSE; any other body goes to showDeleteResult whatever its
        // content, so the view decides what success means.
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData baseData) {
                if (!isViewAttached()) {
                    return;
                }
                // 请求结果为空时的进度状态
                if (baseData == null) {
                    getView().showLayoutState(EventCodes.EMPTY_RESPONSE);
                } else {
                    getView().showDeleteResult(baseData);
                }
            }
        };
        ApiClient.getService().deleteSocial(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
