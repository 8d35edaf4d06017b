/*
 * Declares the two interfaces the settings screen and its presenter talk through. The view
 * receives the service info, and the presenter starts loading it.
 */
package com.vellanex.xzyp.ui.setting;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.BaseH5;

public class SettingContract {
    interface SettingView extends BaseView {

        void showKefuInfo(BaseH5 baseH5);
    }

    /**
     * Loads that info for SettingView.
     */
    interface Presenter extends PresenterLifecycle {

        void loadKefuInfo();
    }
}
