/*
 * Issues the member and order requests for the people screens and turns each reply into one view
 * call. Each method builds a HashMap of form fields and creates an ApiSubscriber tied to this
 * presenter. It then passes the service call through RequestTransformers.transformer(this) and
 * subscribes. Success handlers first check that the view is still attached, then either forward
 * the data or report a layout state code. The order request reads the shared paused flag, which
 * the activity sets before pull gestures, to decide whether the subscriber shows loading.
 */
package com.vellanex.xzyp.ui.mine_people;

import android.app.Activity;
import android.text.TextUtils;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.MyUser;
import com.vellanex.xzyp.bean.OrderList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;

/**
 * Serves both member-list screens and the order screen; empty or failed user loads report
 * TEAM_MEMBERS_EMPTY, empty order loads report ORDERS_EMPTY.
 */
public class PeopleOrderPresenter extends BasePresenter<PeopleOrderContract.PeopleOrderView> implements PeopleOrderContract.Presenter {
    public PeopleOrderPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadUserList(String token, int isTop, int schoolYeah) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // -1 means "no filter". For example, loadUserList(t, 1, -1) sends only token and sort=1.
        if (isTop != -1) {
            map.put("sort", "" + isTop);
        }
        if (schoolYeah != -1) {
            map.put("sort_type", "" + schoolYeah);
        }
        ApiSubscriber<MyUser> subscriber = new ApiSubscriber<MyUser>(activity, this) {
            @Override
            protected void onSuccess(MyUser o) {
                // A reply arriving after the view detached is dropped here, so no callback touches
                // a closed screen.
                if (!isViewAttached()) return;
                // A null reply, a null list and an empty list all map to the same state, checked
                // in that order so getList() is never read on null.
                if (o == null) {
                    getView().showLayoutState(EventCodes.TEAM_MEMBERS_EMPTY);
                    return;
                }
                if (o.getList() == null) {
                    getView().showLayoutState(EventCodes.TEAM_MEMBERS_EMPTY);
                    return;
                }
                if (o.getList().size() == 0) {
                    getView().showLayoutState(EventCodes.TEAM_MEMBERS_EMPTY);
                    return;
                }
                // The whole MyUser record goes to showUserInfo. searchUsers, by contrast, hands
                // only its list to showUserList.
                getView().showUserInfo(o);
            }

            @Override
            protected void onError(String msg) {
                // The base error handling runs first. Only then is the empty state reported, so a
                // failed load looks the same to the view as an empty one.
                super.onError(msg);
                getView().showLayoutState(EventCodes.TEAM_MEMBERS_EMPTY);
            }
        };
        // The transformer is composed before subscribe, so it applies to this request's stream.
        ApiClient.getService().getMyUser(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void searchUsers(String token, String search) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // A null or empty search term is omitted, leaving a request with only the token.
        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }
        ApiSubscriber<MyUser> subscriber = new ApiSubscriber<MyUser>(activity, this) {
            @Override
            protected void onSuccess(MyUser o) {
                if (!isViewAttached()) return;
                if (o == null) {
                    getView().showLayoutState(EventCodes.TEAM_MEMBERS_EMPTY);
                    return;
                }
                if (o.getList() == null) {
                    getView().showLayoutState(EventCodes.TEAM_MEMBERS_EMPTY);
                    return;
                }
                if (o.getList().size() == 0) {
                    getView().showLayoutState(EventCodes.TEAM_MEMBERS_EMPTY);
                    return;
                }
                getView().showUserList(o.getList());
            }

            @Override
            protected void onError(String msg) {
                super.onError(msg);
                getView().showLayoutState(EventCodes.TEAM_MEMBERS_EMPTY);
            }
        };
        ApiClient.getService().getMyUserList(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadOrders(String token, String mark, int pageNo) {
        HashMap<String, String> map = new HashMap<>();
        // This gives a zero-based offset with a fixed page size of 20. For example, pageNo 1 sends
        // from=0 and pageNo 3 sends from=40.
        map.put("from", "" + (pageNo - 1) * 20);
        map.put("limit", "" + 20);
        // The type value is fixed for every order request from this screen.
        map.put("type", "" + 5);
        map.put("member_mark", mark);
        map.put("token", token);
        ApiSubscriber<OrderList> subscriber = new ApiSubscriber<OrderList>(activity, this) {
            @Override
            protected void onSuccess(OrderList o) {
                if (!isViewAttached()) return;
                if (o == null) {
                    getView().showLayoutState(EventCodes.ORDERS_EMPTY);
                    return;
                }
                // The server's count decides emptiness, not the size of the returned list. A
                // nonzero count passes getOrder() straight to showOrders.
                if (o.getCount() == 0) {
                    getView().showLayoutState(EventCodes.ORDERS_EMPTY);
                    return;
                }
                getView().showOrders(o.getOrder());
            }
        };
        // The loading display runs only when the paused flag is clear. The activity sets that flag
        // before refresh and load-more, so only its first load shows it.
        subscriber.setShowLoading(!isPaused());
        // Failures are reported through the subscriber's failure code rather than an onError
        // override as in the user loads. The code is the same ORDERS_EMPTY the view already
        // handles.
        subscriber.setFailureCode(EventCodes.ORDERS_EMPTY);
        ApiClient.getService().getOrderGoodsList(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
