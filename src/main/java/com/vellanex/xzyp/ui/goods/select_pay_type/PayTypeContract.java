/*
 * Pairs a presenter that submits balance or third-party payment requests with a view that receives
 * the balance result flag or the created third-party payment details.
 */
package com.vellanex.xzyp.ui.goods.select_pay_type;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.OtherSingleBean;

import java.util.HashMap;

public class PayTypeContract {
    public interface Presenter extends PresenterLifecycle {
        void payWithBalance(HashMap<String, String> map);

        void createPayment(HashMap<String, String> map);
    }

    public interface PayTypeView extends BaseView {

        void showPayResult(boolean b);

        void showPayInfo(OtherSingleBean bean);
    }
}
