package com.vellanex.xzyp.ui.mine_integral;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.IntegralList;

/**
 * 积分
 */

public class IntegralContract {
    /**
     * Contract between the points-list screen and its presenter; the view receives only non-empty
     * lists.
     */
    interface IntegralPresenter extends PresenterLifecycle {
        void loadIntegralList(String token, int type, int pageNo);
    }
    /**
     * Empty or failed results reach the view through showLayoutState instead of showIntegralList.
     */
    interface IntegralView extends BaseView {
        void showIntegralList(IntegralList list);
    }
}
