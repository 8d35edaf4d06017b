/*
 * Pairs the logistics screen, which receives one Delivery through showDelivery, with a presenter
 * that loads it by token and order number.
 */
package com.vellanex.xzyp.ui.order.logistics;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.Delivery;

public class LogisticsContract {
    public interface LogisticsView extends BaseView {
        void showDelivery(Delivery delivery);
    }
    public interface Presenter extends PresenterLifecycle {
        void loadDelivery(String token,String ordernumber);
    }
}
