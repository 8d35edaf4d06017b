/*
 * Defines the publish screen's roles: a presenter that loads a page of posts or deletes a batch,
 * and a view that shows the list or the delete result.
 */
package com.vellanex.xzyp.ui.mine_publish;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.xzyp.bean.SocialList;

import java.util.HashMap;

public class MinePublishContract {
    public interface MinePublishView extends BaseView {
        void showSocialList(SocialList socialList);

        void showDeleteResult(BaseIntBoolData result);
    }

    interface Presenter extends PresenterLifecycle {
        /**
         * The map already holds the token, the from offset and limit=20, as built by the
         * activity's refreshSocials.
         */
        void loadSocials(HashMap<String, String> map);

        /**
         * join holds comma-separated post ids with no trailing comma, for example "7,9".
         */
        void deleteSocials(String token, String join);
    }
}
