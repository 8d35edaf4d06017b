/*
 * Pairs a presenter that loads an H5 page with a view that receives the resulting BaseH5 through
 * showH5Page.
 */
package com.vellanex.xzyp.ui.mine_integral;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.BaseH5;

public class H5Contract {
    interface H5Presenter extends PresenterLifecycle {
        void loadH5Page();
    }

    interface H5View extends BaseView {
        void showH5Page(BaseH5 baseH5);
    }
}
