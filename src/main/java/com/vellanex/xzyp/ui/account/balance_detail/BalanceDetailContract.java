/*
 * Pairs the balance detail screen with its presenter: the view requests a page of income or
 * expense records with the user's token and gets each non-empty page back.
 */
package com.vellanex.xzyp.ui.account.balance_detail;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.IncomeDetailList;

public class BalanceDetailContract {


    interface Presenter extends PresenterLifecycle {
        void loadIncome(String token, int pageIndex);

        void loadOutcome(String token, int pageIndex);

    }


    interface BalanceDetailView extends BaseView{
        void showIncome(IncomeDetailList incomeDetailList);

        void showOutcome(IncomeDetailList outcomeDetailList);


    }
}
