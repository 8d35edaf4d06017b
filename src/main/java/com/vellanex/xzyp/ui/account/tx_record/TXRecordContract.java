/*
 * Declares the withdrawal-history screen's two sides. The view renders one TXList page, and the
 * presenter loads a page by token and 1-based page number.
 */
package com.vellanex.xzyp.ui.account.tx_record;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.TXList;

public class TXRecordContract {
    interface TXRecordView extends BaseView {
        void showRecords(TXList recordRes);
    }

    interface TXRecordPresenter extends PresenterLifecycle {
        void loadRecords(String token, int page);
    }
}
