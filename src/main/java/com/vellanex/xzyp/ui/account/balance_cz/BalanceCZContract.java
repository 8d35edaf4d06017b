/*
 * Pairs the recharge screen with its presenter: the view submits a parameter map through recharge
 * and gets the resulting Token back through showPayInfo.
 */
package com.vellanex.xzyp.ui.account.balance_cz;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.Token;

import java.util.HashMap;

public class BalanceCZContract {

    interface Presenter extends PresenterLifecycle{

        void recharge(HashMap<String, String> map);
    }

    public  interface BalanceCZView extends BaseView {
       void showPayInfo(Token token);

    }
}
