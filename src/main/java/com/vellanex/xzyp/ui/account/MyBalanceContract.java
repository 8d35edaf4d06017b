/*
 * Pairs the balance screen's callback with the presenter operation that fetches the member data it
 * shows.
 */
package com.vellanex.xzyp.ui.account;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.Member;

public class MyBalanceContract {


    interface MyBalanceView extends BaseView {

        void showBalance(Member member);

    }

    interface MyBalancePresenter extends PresenterLifecycle {

        void fetchBalance(String token);

    }
}
