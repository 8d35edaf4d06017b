/*
 * Declares the two sides of the order list screen. OrderView receives results: per-tab order
 * counts, a page of orders, true or false outcomes for close, confirm, delete and pay, and payment
 * info. OrderApi is the request side, adds PresenterLifecycle, and is passed the user token on
 * most calls.
 */
package com.vellanex.xzyp.ui.order;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.GetOrderCount;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.bean.OtherSingleBean;

import java.util.HashMap;
import java.util.List;

public class OrderContract {
    /**
     * OrderListActivity is the implementation of these callbacks.
     */
    public interface OrderView extends BaseView {
        void onOrderCounts(List<GetOrderCount.OrderCount> orderCounts);

        void onOrders(List<Order> orders);

        void onCloseResult(boolean closeResult);

        void onConfirmResult(boolean confirmResult);

        void onDeleteResult(boolean deleteResult);

        void onPayResult(boolean payResult);

        void onPayInfo(OtherSingleBean payInfo);
    }

    public interface OrderApi extends PresenterLifecycle {
        void loadOrderCounts(String token);

        /**
         * status is the order type, 1 to 4 for the four tabs. pageSize is the page length, and the
         * view uses it to decide whether more pages exist.
         */
        void loadOrders(String token, int status, int pageNo, int pageSize);

        void closeOrder(String token, String ordernumber);

        /**
         * OrderListActivity fills this map with "token" and "ordernumber".
         */
        void payByBalance(HashMap<String, String> hashMap);

        /**
         * OrderListActivity fills this map with "token", "ordernumbers[]" and "payway" (3 or 4).
         */
        void createPayment(HashMap<String, String> hashMap);

        void confirmReceipt(String token, String ordernumber);

        void deleteOrder(String token, String ordernumber);
    }
}
