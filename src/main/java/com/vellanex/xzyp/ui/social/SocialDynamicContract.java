package com.vellanex.xzyp.ui.social;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.xzyp.bean.SocialList;

import java.util.HashMap;

/**
 * @description 动态的列表
 */

public class SocialDynamicContract {

    /**
     * Every request takes a ready-made parameter map; the view builds it, including the token.
     */
    interface SocialDynamicPresenter extends PresenterLifecycle {
        void requestList(HashMap<String, String> map);

        /**
         * 点赞方法
         */
        void requestLike(HashMap<String, String> map);

        /**
         * 取消点赞方法
         */
        void requestCancelLike(HashMap<String, String> map);
    }

    /**
     * Besides these callbacks, the view also receives showLayoutState(DYNAMICS_EMPTY) when a list
     * response has no items.
     */
    public interface SocialDynamicView extends BaseView {
        /**
         * 显示动态信息列表
         */
        void showDynamicList(SocialList list);

        /**
         * 动态点赞结果回调
         */
        void onLikeResult(BaseIntBoolData data);

        /**
         * 取消点赞结果回调
         */
        void onCancelLikeResult(BaseIntBoolData data);
    }
}
