/*
 * Shows one member's orders as a list with pull-to-refresh and load-more paging. The member mark
 * comes from the launching intent. The activity keeps a 1-based pageNo and asks the presenter for
 * that page. Replies come back through showOrders to fill the list, or through showLayoutState to
 * report an empty page. The same pageNo decides three things: whether incoming orders replace or
 * extend the shared list, how an empty reply is handled, and which refresh animation hideLoading
 * stops. Tapping a row opens the order detail screen with that order's number and the same member
 * mark.
 */
package com.vellanex.xzyp.ui.mine_people;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.views.pagestatus.PageStatusHelper;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.OrderListParentAdapter;
import com.vellanex.xzyp.bean.MyUser;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.util.ToastUtil;
import com.vellanex.xzyp.ui.order.order_detail.OrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PeopleOrderListActivity extends BaseActivity implements PeopleOrderContract.PeopleOrderView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_list)
    RecyclerView rcv_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Taken from the "member_mark" extra in initData. It is sent with every order request and
     * forwarded to the detail screen.
     */
    String memberMark;
    OrderListParentAdapter adapter;
    /**
     * The adapter holds this exact list object, so it is only cleared and appended to, never
     * reassigned. Otherwise the adapter would keep drawing a stale list.
     */
    List<Order> orders = new ArrayList<>();
    /**
     * A 1-based page index. The presenter turns it into an offset of (pageNo - 1) * 20.
     */
    int pageNo = 1;
    private PageStatusHelper pageStatus;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PeopleOrderPresenter newPresenter() {
        return new PeopleOrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_people_order_list;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }


    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
        rcv_list.setLayoutManager(new LinearLayoutManager(this));
        //初始化页面
        pageStatus = PageStatusHelper.bind(this, refreshLayout);
        // Both gestures set the presenter's paused flag before requesting. loadOrders then calls
        // setShowLoading(!isPaused()), so the subscriber's loading display is off for these
        // requests while the refresh layout animates its own header or footer.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent. If that page comes back empty,
                // showLayoutState steps it back.
                pageNo++;
                ((PeopleOrderPresenter) presenter).setPaused(true);
                refreshOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes showOrders clear the old rows instead of appending to them.
                pageNo = 1;
                ((PeopleOrderPresenter) presenter).setPaused(true);
                refreshOrders();
            }
        });
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // This must be read before refreshOrders runs below, because the request carries
        // memberMark.
        memberMark = getIntent().getStringExtra("member_mark");
        adapter = new OrderListParentAdapter(this, orders);
        rcv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(PeopleOrderListActivity.this, OrderDetailActivity.class);
                // The position indexes the same orders list the adapter draws from.
                intent.putExtra("ordernumber", orders.get(position).getOrdernumber());
                intent.putExtra("member_mark",memberMark);
                startActivity(intent);
            }
        });
        // This is the first load. It runs with pageNo 1 and without the paused flag set here, so
        // the subscriber's loading display stays enabled.
        refreshOrders();
    }

    private void refreshOrders() {
        ((PeopleOrderPresenter) presenter).loadOrders(AppContext.getInstance().getToken(), memberMark, pageNo);
    }

    @Override
    public void showUserInfo(MyUser user) {

    }

    @Override
    public void showUserList(List<MyUser.User> list) {

    }

    @Override
    public void showOrders(List<Order> list) {
        pageStatus.showContent();
        // Page 1 replaces the rows and later pages append. For example, after three pages (60
        // rows) a refresh clears all 60 and adds the first 20 again.
        if (pageNo == 1) orders.clear();
        orders.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void showLayoutState(int stateCode) {
        switch (stateCode) {
            // On page 1 an empty reply shows the empty state and clears the rows. On a later page
            // it undoes the increment from onLoadMore. For example, pageNo 3 goes back to 2, so
            // the next load-more asks for offset 40 again.
            case EventCodes.ORDERS_EMPTY:
                if (pageNo == 1) {
                    pageStatus.showEmpty(false);
                    orders.clear();
                    if (adapter != null) adapter.notifyDataSetChanged();
                } else {
                    pageNo--;
                    // This keeps the index from dropping below the first page.
                    if (pageNo < 1) pageNo = 1;
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        // pageNo picks which animation to stop: finishRefresh for the first page, finishLoadMore
        // for any later one.
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
