/*
 * Declares the pay screen's view, which receives a loaded Order, and its presenter, which fetches
 * that order by token and order number.
 */
package com.vellanex.xzyp.ui.pay;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.Order;

public class PayContract {

    public interface PayView extends BaseView {

        void showOrder(Order order);

    }

    public interface PayPresenter extends PresenterLifecycle {

        void loadOrder(String token, String ordernumber);
    }
}
