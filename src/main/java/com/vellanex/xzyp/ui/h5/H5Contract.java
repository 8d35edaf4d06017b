package com.vellanex.xzyp.ui.h5;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.BaseH5;

/**
 * Five independent page loads, each paired with its own view callback; the numbered names match
 * one-to-one.
 */
public class H5Contract {

    /**
     * Each load method delivers its result only to the show method with the same number.
     */
    interface Presenter extends PresenterLifecycle {
        void loadFirstH5();
        void loadThirdH5();
        void loadSecondH5();
        void loadFourthH5();
        void loadFifthH5() ;
    }

    interface H5View extends BaseView {

        void showFirstH5(BaseH5 h5);

        void showSecondH5(BaseH5 h5);

        void showThirdH5(BaseH5 h5);

        void showFifthH5(BaseH5 h5);

        void showFourthH5(BaseH5 h5);
    }
}
