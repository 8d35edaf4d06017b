/*
 * Pairs the order-detail view with its presenter. Each presenter call answers through one view
 * callback: loadOrderDetail through showOrder, closeOrder through showCloseResult, confirmReceipt
 * through showConfirmResult, payByBalance through showPayResult, and createPayment through
 * showPayInfo.
 */
package com.vellanex.xzyp.ui.order.order_detail;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.bean.OtherSingleBean;

import java.util.HashMap;

public class OrderDetailContract {
    public interface OrderDetailView extends BaseView {

        void showOrder(Order order);

        void showCloseResult(boolean isSuccess);

        void showConfirmResult(boolean isSuccess);

        void showPayResult(boolean isSuccess);

        void showPayInfo(OtherSingleBean obj);
    }

    public interface OrderDetailPresenter extends PresenterLifecycle {

        /**
         * mark is optional; the implementation sends it only when it is non-empty.
         */
        void loadOrderDetail(String token, String ordernumber, String mark);

        void closeOrder(String token, String ordernumber);

        void confirmReceipt(String token, String ordernumber);

        /**
         * The caller builds the whole parameter map, including the token, and it is sent
         * unchanged.
         */
        void payByBalance(HashMap<String, String> map);

        void createPayment(HashMap<String, String> map);
    }
}
