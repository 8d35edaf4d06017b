/*
 * Shows the social tab: a four-column category grid above a paged list of posts, inside a
 * pull-to-refresh layout. Loading is chained: initData builds the post adapter and asks for
 * categories, showClassify then requests the first page, and showList or showLayoutState fill the
 * list or roll the page back. The page field is shared state that requestList, hideLoading,
 * showList and showLayoutState read to tell a refresh from a load-more. Successful likes and
 * unlikes, and four EventBus codes, reload page 1.
 */
package com.vellanex.xzyp.ui.main.social;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.vellanex.baselib.base.BaseFragment;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.SocialDynamicListAdapter;
import com.vellanex.xzyp.adapter.SocialTopFourClassifyAdapter;
import com.vellanex.xzyp.bean.SocialClassifyList;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.ui.social.DynamicTypeListActivity;
import com.vellanex.xzyp.ui.social.dynamic_detail.DynamicDetailActivity;
import com.vellanex.xzyp.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SocialFragment extends BaseFragment implements SocialContract.SocialView {

    @BindView(R.id.rcv_classify)
    RecyclerView rcvClassify;
    @BindView(R.id.rcv_dynamic)
    RecyclerView rcvDynamic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built in initData on dynamicList; showClassify declares a local variable of the same name
     * for the category grid, which leaves this field untouched.
     */
    private SocialDynamicListAdapter adapter;

    /**
     * 1-based page index. hideLoading and showLayoutState use page == 1 to tell a refresh from a
     * load-more.
     */
    private int page = 1;

    /**
     * The one list instance the adapter was built on; it is cleared and refilled in place, so
     * notifyDataSetChanged is enough to redraw.
     */
    private List<SocialList.SocialBean> dynamicList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // presenter is cast to SocialPresenter throughout the fragment, which holds because
        // newPresenter returns that type.
        return newPresenter();
    }

    protected SocialPresenter newPresenter() {
        return new SocialPresenter(activity);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    public void initView() {
        // Registration lets editEvent receive EventBean posts from other screens.
        EventBus.getDefault().register(this);
        // Both layout managers refuse vertical scrolling, so neither RecyclerView scrolls by
        // itself; the category grid lays its items out four per row.
        rcvClassify.setLayoutManager(new GridLayoutManager(context,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcvDynamic.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Both callbacks mark the presenter paused before requesting, and loadList then turns off
        // the subscriber's loading display for that request.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((SocialPresenter) presenter).setPaused(true);
                // page is advanced before the request; showLayoutState rolls it back if the load
                // fails or comes back empty.
                page++;
                requestList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((SocialPresenter) presenter).setPaused(true);
                page = 1;
                requestList();
            }
        });

    }

    /**
     * Builds the paging parameters for the current page: from is the zero-based offset (page - 1)
     * * 20 and limit is the page size, e.g. page 3 gives from=40, limit=20. The 20 must match the
     * size check in showList.
     */
    private void requestList() {
        HashMap<String,String> map = new HashMap<>();
        map.put("token", AppContext.getInstance().getToken());
        map.put("from",(page-1)*20+"");
        map.put("limit","20");

        ((SocialPresenter) presenter).loadList(map);

    }

    // Reload the first page when a dynamic was posted, edited or commented on elsewhere
    @Subscribe
    public void editEvent(EventBean bean) {
        if (bean.getEvent() == MessageCodes.DYNAMIC_PUBLISHED
                || bean.getEvent() == MessageCodes.DYNAMIC_LIKED
                || bean.getEvent() == MessageCodes.DYNAMIC_COMMENTED
                || bean.getEvent() == MessageCodes.MY_DYNAMICS_DELETED
        ) {
            // Going back to page 1 makes showList replace the rows instead of appending, and makes
            // hideLoading finish the refresh header.
            page = 1;
            requestList();
        }
    }

    @Override
    public void initData() {
        // Positions handed to the click, like and comment listeners index straight into
        // dynamicList, the same instance the adapter draws.
        adapter = new SocialDynamicListAdapter(activity, dynamicList);
        rcvDynamic.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, DynamicDetailActivity.class);
                intent.putExtra("id", dynamicList.get(position).getId());
                startActivity(intent);
            }
        });

        adapter.setLikeListener(new SocialDynamicListAdapter.LikeListener() {
            @Override
            public void onLike(int pos) {

                // islike 0 sends a like and 1 an unlike, both with the post id and token; any
                // other value sends nothing. The row is not changed here: its new state shows only
                // after onLikeSuccess or onUnlikeSuccess reloads page 1.
                switch (dynamicList.get(pos).getIslike()){

                    case 0:
                        HashMap<String,String> map = new HashMap<>();
                        map.put("id",dynamicList.get(pos).getId()+"");
                        map.put("token", AppContext.getInstance().getToken());
                        ((SocialPresenter) presenter).like(map);
                        break;
                    case 1:
                        HashMap<String,String> hashMap = new HashMap<>();
                        hashMap.put("id",dynamicList.get(pos).getId()+"");
                        hashMap.put("token", AppContext.getInstance().getToken());
                        ((SocialPresenter) presenter).unlike(hashMap);
                        break;
                }


            }
        });

        // Tapping comment opens the same detail screen as tapping the row, with the post id as the
        // extra "id".
        adapter.setCommentListener(new SocialDynamicListAdapter.CommentListener() {
            @Override
            public void onComment(int pos) {
                Intent intent = new Intent(context, DynamicDetailActivity.class);
                intent.putExtra("id", dynamicList.get(pos).getId());
                startActivity(intent);
            }
        });

        ((SocialPresenter) presenter).loadClassify();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    @Override
    public void showLayoutState(int code) {
        // DYNAMICS_EMPTY: the list request came back empty or failed
        if (code == EventCodes.DYNAMICS_EMPTY) {
            // An empty result on page 1 clears the list. On later pages the items already shown
            // stay, the page is taken back so the next load-more asks for it again, and a toast
            // appears. The adapter check covers an empty result that arrives before initData has
            // built the adapter.
            if (page == 1) {
                dynamicList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                page--;
                ToastUtil.showText("暂无更多帖子");
            }
        }
    }

    @Override
    public void hideLoading() {
        // page 1 covers the first load, pulls to refresh and every reload from events or likes, so
        // the header is finished; any higher page came from a load-more and finishes the footer.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showClassify(final SocialClassifyList classifyList) {
        // A new adapter is made on every category result; its click handler reads cg_id (sent as a
        // String) and name from the classifyList passed in here, which is why the parameter is
        // final.
        SocialTopFourClassifyAdapter adapter = new SocialTopFourClassifyAdapter(context, classifyList.getList());
        rcvClassify.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, DynamicTypeListActivity.class);
                intent.putExtra("cg_id",""+classifyList.getList().get(position).getCg_id());
                intent.putExtra("name",classifyList.getList().get(position).getName());
                startActivity(intent);
            }
        });
        // Each category result restarts the post list at page 1, so this callback is what sends
        // the first list request.
        page = 1;
        requestList();
    }

    @Override
    public void showList(SocialList list) {

        // A page shorter than 20 means nothing more to fetch, so load-more is turned off; exactly
        // 20 keeps it on, and if the next page is empty showLayoutState takes page back. For
        // example 20 then 7 items: the second load shows 27 rows and disables load-more.
        if (list.getList().size() < 20) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Page 1 replaces the old rows, later pages append. adapter is set in initData before
        // loadClassify runs, so it exists for results from that chain.
        if (page == 1) {
            dynamicList.clear();
        }
        dynamicList.addAll(list.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLikeSuccess(BaseIntBoolData data) {
        // Only issuccess == 1 reloads; starting again from page 1 brings back the post's new like
        // state but drops any further pages that had been loaded.
        if (data.getIssuccess() == 1){
            page = 1;
            requestList();
        }

    }

    @Override
    public void onUnlikeSuccess(BaseIntBoolData data) {
        if (data.getIssuccess() == 1){
            page = 1;
            requestList();
        }

    }
}
