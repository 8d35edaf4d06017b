/*
 * Declares the contract for the social tab. The presenter loads the category grid, pages of posts,
 * and like or unlike requests, each from a string map the caller builds. It reports each result
 * back through the matching SocialView callback.
 */
package com.vellanex.xzyp.ui.main.social;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.xzyp.bean.SocialClassifyList;
import com.vellanex.xzyp.bean.SocialList;

import java.util.HashMap;

public class SocialContract {

    interface Presenter extends PresenterLifecycle {
        void loadClassify();

        void loadList(HashMap<String,String> map);

        void like(HashMap<String,String> map);

        void unlike(HashMap<String,String> map);
    }

    /**
     * Besides these callbacks, the view is also sent the empty-list code through showLayoutState
     * inherited from BaseView.
     */
    public interface SocialView extends BaseView {
        void showClassify(SocialClassifyList classifyList);

        void showList(SocialList list);

        void onLikeSuccess(BaseIntBoolData data);

        void onUnlikeSuccess(BaseIntBoolData data);
    }

}
