package com.vellanex.xzyp.ui.h5;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.BaseH5;

/**
 * Five independent page loads, each paired with its own view callback of the same page name.
 */
public class H5Contract {

    /**
     * Each load method delivers its result only to the show method of the same page.
     */
    interface Presenter extends PresenterLifecycle {
        void loadAboutUs();
        void loadPrivacyPolicy();
        void loadClauseUse();
        void loadPayProtocol();
        void loadIntegralRule() ;
    }

    interface H5View extends BaseView {

        void showAboutUs(BaseH5 h5);

        void showClauseUse(BaseH5 h5);

        void showPrivacyPolicy(BaseH5 h5);

        void showIntegralRule(BaseH5 h5);

        void showPayProtocol(BaseH5 h5);
    }
}
