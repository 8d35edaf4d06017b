/*
 * Shows one category's social posts in a paged list with pull-to-refresh and load-more, backed by
 * DynamicListPresenter. initView wires the list and the refresh listeners; initData reads the
 * category from the intent and loads the first page. Every load goes through loadDynamicList,
 * which turns pageNo into a from/limit pair, and the presenter answers through showDynamicList or
 * showLayoutState. pageNo is shared state: refresh, like results and EventBus events reset it to
 * 1, load-more increments it, and an empty later page steps it back. Tapping like picks like or
 * cancel from the item's islike flag, and a success reloads page 1.
 */
package com.vellanex.xzyp.ui.social;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.views.pagestatus.PageStatusHelper;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.SocialDynamicListAdapter;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.ReleaseTypeDialog;
import com.vellanex.xzyp.util.ToastUtil;
import com.vellanex.xzyp.ui.social.dynamic_detail.DynamicDetailActivity;
import com.vellanex.xzyp.ui.social.dynamic_publish.DynamicPublishActivity;
import com.vellanex.xzyp.ui.social.dynamic_publish.DynamicPublishVideoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description 动态类型列表页
 */

public class DynamicTypeListActivity extends BaseActivity implements SocialDynamicContract.SocialDynamicView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_dynamic_list)
    RecyclerView rcvDynamicList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page index. loadDynamicList asks for 20 items per page, so page 3 sends from=40.
     */
    private int pageNo = 1;
    private SocialDynamicListAdapter adapter;
    /**
     * Backs the adapter. On page 1 it is replaced by the response's own list object, and later
     * pages append to that object.
     */
    private List<SocialList.SocialBean> dynamicList = new ArrayList<>();
    /**
     * Read from the "cg_id" extra. It is sent with every list request and passed on to both
     * publish screens.
     */
    private String categoryId;
    private String categoryName;
    private PageStatusHelper pageStatusHelper;

    /**
     * Delegates to createDynamicListPresenter, so that method can be overridden. The casts to
     * DynamicListPresenter in this class depend on the presenter being of that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createDynamicListPresenter();
    }

    protected DynamicListPresenter createDynamicListPresenter() {
        return new DynamicListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_social_list;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_dynamic_list_top;
    }

    @Override
    protected void initView() {
        // Registering here lets dynamicEvent receive publish, comment and like events, including
        // the ones this activity posts itself.
        EventBusUtil.register(this);
        rcvDynamicList.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((DynamicListPresenter) presenter).setPaused(true);
                // Incremented before the request so that loadDynamicList computes the next offset;
                // going from page 1 to page 2 sends from=20.
                pageNo++;
                loadDynamicList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((DynamicListPresenter) presenter).setPaused(true);
                // Resetting to 1 makes showDynamicList replace the list instead of appending, and
                // makes hideLoading finish the refresh indicator.
                pageNo = 1;
                loadDynamicList();
            }
        });
        // showEmpty and showContent on this helper switch what the refresh area displays.
        pageStatusHelper = PageStatusHelper.bind(this, refreshLayout);
    }

    /**
     * 加载动态列表
     */
    private void loadDynamicList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AppContext.getInstance().getToken());
        // Offset of the first item: page 1 sends "0" and page 4 sends "60". The page size must
        // match the limit below and the size check in showDynamicList.
        map.put("from", (pageNo - 1) * 20 + "");
        map.put("limit", "20");
        // categoryId is null if the intent had no "cg_id" extra. HashMap accepts the null value.
        map.put("cg_id", categoryId);
        ((DynamicListPresenter) presenter).requestList(map);
    }

    /**
     * 发布动态成功刷新数据
     */
    @Subscribe
    public void dynamicEvent(EventBean event) {
        // Events with any other code are ignored. Each of these three codes restarts the list from
        // page 1.
        if (event.getEvent() == MessageCodes.DYNAMIC_PUBLISHED || event.getEvent() == MessageCodes.DYNAMIC_COMMENTED || event.getEvent() == MessageCodes.DYNAMIC_LIKED) {
            //重置页面,重新请求当前栏目的第一页
            pageNo = 1;
            loadDynamicList();
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Both extras are read before the first load, because loadDynamicList sends categoryId.
        categoryId = getIntent().getStringExtra("cg_id");
        categoryName = getIntent().getStringExtra("name");
        tvTitle.setText(categoryName);
        loadDynamicList();
    }


    @OnClick({R.id.ll_black, R.id.tv_publish})
    public void onViewClicked(View view) {
        // ll_black closes the screen and tv_publish opens the release-type picker.
        switch (view.getId()) {
            case R.id.ll_black:
                this.finish();
                break;
            case R.id.tv_publish:
                final ReleaseTypeDialog dialog = new ReleaseTypeDialog(this);
                dialog.setListener(new ReleaseTypeDialog.ReleaseTypeListener() {
                    @Override
                    public void onReleaseTypeSelected(int type) {
                        // Type 0 opens the text post editor and any other value opens the video
                        // editor. Both receive the current categoryId.
                        if (type == 0) {
                            //动态
                            Intent publishIntent = new Intent(DynamicTypeListActivity.this, DynamicPublishActivity.class);
                            publishIntent.putExtra("cg_id", categoryId);
                            startActivity(publishIntent);
                        } else {
                            //视频
                            Intent publishIntent = new Intent(DynamicTypeListActivity.this, DynamicPublishVideoActivity.class);
                            publishIntent.putExtra("cg_id", categoryId);
                            startActivity(publishIntent);
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void showLayoutState(int status) {
        // DYNAMICS_EMPTY is what the presenter reports for a null or empty response. On page 1 the
        // list is emptied; on later pages the increment from load-more is undone so the next
        // attempt asks for the same page.
        if (status == EventCodes.DYNAMICS_EMPTY) {
            // The current pageNo decides between showing the empty state and only undoing the page
            // step.
            if (pageNo == 1) {
                //如果是第一页
                pageStatusHelper.showEmpty(false);
                dynamicList.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else {
                pageNo--;
                ToastUtil.showText("暂无更多帖子");
            }
        }
    }

    @Override
    public void hideLoading() {
        // pageNo tells a refresh from a load-more here: page 1 stops the refresh indicator and any
        // later page stops the load-more one.
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showDynamicList(SocialList list) {
        pageStatusHelper.showContent();
        // A short page is taken as the last one. A page of exactly 20 items leaves load-more on,
        // so the next page can come back empty and is then handled by showLayoutState.
        if (list.getList().size() < 20) {
            //判断最后一页
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // On page 1 the field is pointed at the response list, and setting adapter to null sends
        // the code below down the branch that builds a new adapter around that list and attaches
        // its listeners again.
        if (pageNo == 1) {
            dynamicList.clear();
            dynamicList = list.getList();
            adapter = null;
        } else {
            // Later pages are added to the same list object that was passed to the adapter when it
            // was built, so notifyDataSetChanged below is enough.
            dynamicList.addAll(list.getList());
        }
        if (adapter == null) {
            adapter = new SocialDynamicListAdapter(this, dynamicList);
            rcvDynamicList.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    //条目点击事件，进入动态详情
                    Intent detailIntent = new Intent(DynamicTypeListActivity.this, DynamicDetailActivity.class);
                    // The listeners read the dynamicList field at click time, so they use
                    // whichever list the field holds then.
                    detailIntent.putExtra("id", dynamicList.get(pos).getId());
                    startActivity(detailIntent);
                }
            });
            //点赞监听
            adapter.setLikeListener(new SocialDynamicListAdapter.LikeListener() {
                @Override
                public void onLike(int position) {
                    // islike 0 sends a like and 1 sends a cancel. Any other value does nothing.
                    switch (dynamicList.get(position).getIslike()) {
                        case 0:
                            //未点赞，去点赞
                            HashMap<String, String> map = new HashMap<>();
                            // The id is turned into a string because the request map holds only
                            // strings.
                            map.put("id", dynamicList.get(position).getId() + "");
                            map.put("token", AppContext.getInstance().getToken());
                            ((DynamicListPresenter) presenter).requestLike(map);
                            break;
                        case 1:
                            //已经点赞.去取消点赞
                            HashMap<String, String> cancelMap = new HashMap<>();
                            cancelMap.put("id", dynamicList.get(position).getId() + "");
                            cancelMap.put("token", AppContext.getInstance().getToken());
                            ((DynamicListPresenter) presenter).requestCancelLike(cancelMap);
                            break;
                    }
                }
            });
            //评论监听
            adapter.setCommentListener(new SocialDynamicListAdapter.CommentListener() {
                @Override
                public void onComment(int position) {
                    //进入动态详情页评论
                    Intent commentIntent = new Intent(DynamicTypeListActivity.this, DynamicDetailActivity.class);
                    // The comment button opens the same detail screen as tapping the item, with
                    // the same "id" extra.
                    commentIntent.putExtra("id", dynamicList.get(position).getId());
                    startActivity(commentIntent);
                }
            });
        } else {
            // The adapter is kept when only new items were appended.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLikeResult(BaseIntBoolData data) {
        // Any value other than 1 is ignored without a message.
        if (data.getIssuccess() == 1) {
            // Posts the same event this activity subscribes to, so dynamicEvent also reloads
            // page 1 after this direct reload.
            EventBus.getDefault().post(new EventBean(MessageCodes.DYNAMIC_LIKED));
            pageNo = 1;
            loadDynamicList();
        }
    }

    @Override
    public void onCancelLikeResult(BaseIntBoolData data) {
        if (data.getIssuccess() == 1) {
            // A cancelled like posts the same DYNAMIC_LIKED code, so subscribers cannot tell a
            // like from a cancel.
            EventBus.getDefault().post(new EventBean(MessageCodes.DYNAMIC_LIKED));
            pageNo = 1;
            loadDynamicList();
        }
    }


    @Override
    public void onBackPressed() {
        // When the video player handles the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops every video when the screen loses the foreground, so playback does not continue
        // behind other screens.
        JZVideoPlayer.releaseAllVideos();
    }
}
