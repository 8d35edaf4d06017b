package com.vellanex.xzyp.ui.order.order_detail;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.bean.OtherSingleBean;

import java.util.HashMap;

/**
 * Contract between the order detail screen and its presenter. Each result callback reports only
 * success or failure, so the view decides what to show the user.
 */
public class OrderDetailContract {
    public interface OrderDetailView extends BaseView {

        void showOrder(Order order);

        void showConfirmResult(boolean isSuccess);

        void showCancelResult(boolean isSuccess);

        void showUpdateResult(boolean isSuccess);

        void showCreatedOrder(OtherSingleBean obj);
    }

    public interface OrderDetailPresenter extends PresenterLifecycle {

        /**
         * mark may be empty, in which case it is left out of the request.
         */
        void loadOrderDetail(String token, String ordernumber, String mark);

        void confirmReceipt(String token, String ordernumber);

        void cancelReceipt(String token, String ordernumber);

        /**
         * The caller builds the whole parameter map, including the token, and it is sent to the
         * service as given.
         */
        void updateOrder(HashMap<String, String> map);

        void createOrder(HashMap<String, String> map);
    }
}
