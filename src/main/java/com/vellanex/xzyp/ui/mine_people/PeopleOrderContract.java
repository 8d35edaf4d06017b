/*
 * Defines the two roles for the member screens: a presenter that takes a token plus filters, a
 * search term or a page number, and a view that receives a user record, a user list or a page of
 * orders.
 */
package com.vellanex.xzyp.ui.mine_people;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.MyUser;
import com.vellanex.xzyp.bean.Order;

import java.util.List;

public class PeopleOrderContract {
    interface PeopleOrderView extends BaseView {
        void showUserInfo(MyUser user);

        void showUserList(List<MyUser.User> users);

        void showOrders(List<Order> order);
    }

    interface Presenter extends PresenterLifecycle {
        /**
         * A value of -1 for isTop or schoolYeah leaves that filter out of the request entirely.
         */
        void loadUserList(String token, int isTop, int schoolYeah);

        void searchUsers(String token, String search);

        void loadOrders(String token, String mark, int pageNo);
    }
}
