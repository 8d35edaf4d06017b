/*
 * Declares the two sides of the bank-card picker. The view only has to render a BankList, and the
 * presenter only has to fetch one for a token.
 */
package com.vellanex.xzyp.ui.account.select_bank;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.BankList;

public class SelectBankContract {
    interface SelectBankView extends BaseView {
        void showBankList(BankList bankList);
    }

    interface SelectBankPresenter extends PresenterLifecycle {


        void loadBankList(String token);
    }
}
