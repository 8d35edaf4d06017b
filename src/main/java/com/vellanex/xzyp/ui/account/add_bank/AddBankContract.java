/*
 * Pairs the add-card view, which receives a boolean result, with the presenter call that submits
 * the token, bank name, holder name and card number.
 */
package com.vellanex.xzyp.ui.account.add_bank;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseBoolData;

public class AddBankContract {


    interface AddBankView extends BaseView {

        void showResult(BaseBoolData baseBoolData);

    }

    interface AddBankPresenter extends PresenterLifecycle {

        void submitBankCard(String token,String bankName,String name,String bankNum);

    }
}
