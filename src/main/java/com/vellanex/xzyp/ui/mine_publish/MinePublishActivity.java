/*
 * Lists the current user's published social posts in pages of 20, with refresh, load-more, an edit
 * mode for selecting posts, and a confirmed batch delete. refreshSocials builds the paging map
 * from pageNo and hands it to the presenter. Results come back through showSocialList, which
 * replaces or extends socialList and rebuilds the adapter on page 1, or through showLayoutState
 * for empty pages. The edit, select-all and delete buttons share editMode, allChecked and the
 * isCheck flags on the posts. A successful delete posts an event, resets the selection and reloads
 * from page 1. Video playback is released when entering edit mode and on pause.
 */
package com.vellanex.xzyp.ui.mine_publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.views.pagestatus.PageStatusHelper;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.MPublishAdapter;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.util.ToastUtil;
import com.vellanex.xzyp.ui.social.dynamic_detail.DynamicDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MinePublishActivity extends BaseActivity implements MinePublishContract.MinePublishView {


    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_check_all)
    TextView tvCheckAll;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.srl_info)
    SmartRefreshLayout srlInfo;

    /**
     * This mirrors the adapter's check mode. It is reapplied to every new adapter in
     * showSocialList.
     */
    boolean editMode = false;
    /**
     * Only the select-all button and a successful delete flip this flag.
     */
    boolean allChecked = false;
    /**
     * This is null until the first page arrives and is set to null again on every page-1 reply, so
     * the adapter is rebuilt against the new list object.
     */
    MPublishAdapter adapter;
    /**
     * One dialog instance is reused; each delete click installs a fresh sure listener on it.
     */
    SureCancelDialog confirmDialog;
    Context context;

    private PageStatusHelper pageStatus;
    /**
     * A 1-based page index, turned into an offset of (pageNo - 1) * 20 by refreshSocials.
     */
    private int pageNo = 1;
    /**
     * This is reassigned to the response's list on page 1 and appended to on later pages. Readers
     * must use the field at call time, not a saved reference.
     */
    List<SocialList.SocialBean> socialList = new ArrayList<>();


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MinePublishPresenter newPresenter() {
        return new MinePublishPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_mine_publish;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected void initView() {
        context = this;
        initBlackToolbar(toolbar);
        // Both gestures set the presenter's paused flag before requesting. Load-more advances the
        // page first, refresh goes back to page 1.
        srlInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((MinePublishPresenter) presenter).setPaused(true);
                pageNo++;
                refreshSocials();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((MinePublishPresenter) presenter).setPaused(true);
                pageNo = 1;
                refreshSocials();
            }
        });
        // The page status helper wraps the same refresh layout whose listener was set just above.
        pageStatus = PageStatusHelper.bind(this, srlInfo);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The bottom bar with the select-all and delete buttons stays hidden until edit mode is
        // entered.
        rlBottom.setVisibility(View.GONE);
        rvInfo.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        //初始化对话框
        confirmDialog = new SureCancelDialog(context, "您确定要删除么");
        refreshSocials();
    }

    private void refreshSocials() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AppContext.getInstance().getToken());
        // For example, pageNo 2 sends from=20 with limit=20.
        map.put("from", "" + (pageNo - 1) * 20);
        map.put("limit", "" + 20);
        ((MinePublishPresenter) presenter).loadSocials(map);
    }

    @OnClick({R.id.tv_check_all, R.id.tv_delete, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Leaving edit mode restores the label and hides the bottom bar. Entering it first
                // releases all video players so nothing keeps playing while rows are being
                // selected.
                if (editMode) {
                    tvEdit.setText("编辑");
                    rlBottom.setVisibility(View.GONE);
                } else {
                    JZVideoPlayer.releaseAllVideos();
                    tvEdit.setText("完成");
                    rlBottom.setVisibility(View.VISIBLE);
                }
                // The flag flips after the UI update. The adapter, if one exists yet, then
                // switches its check mode to match.
                editMode = !editMode;
                if (adapter != null) {
                    adapter.setCheckMode(editMode);
                }
                break;
            case R.id.tv_check_all:
                // Selecting all shows the checked icon and the active delete background. The count
                // comes from socialList.size(), so 25 loaded posts show 25. Unselecting restores
                // the plain icon and a zero count.
                if (!allChecked) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_m_publish_s);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCheckAll.setCompoundDrawables(drawable, null, null, null);
                    tvDelete.setBackgroundResource(R.drawable.tv_red_bg_35r);
                    if (socialList != null && socialList.size() > 0) {
                        tvDelete.setText("删除(" + socialList.size() + ")");
                    }
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_m_publish_n);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCheckAll.setCompoundDrawables(drawable, null, null, null);
                    tvDelete.setBackgroundResource(R.drawable.shape_publish_delete);
                    tvDelete.setText("删除(0)");
                }
                allChecked = !allChecked;
                // Before the first page arrives there is no adapter to mark.
                if (adapter != null) {
                    adapter.setAllChecked(allChecked);
                }
                break;
            case R.id.tv_delete:
                // The listener is replaced on every click. Selected ids are collected only when
                // the user confirms.
                confirmDialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        StringBuffer ids = new StringBuffer();
                        if (socialList != null && socialList.size() > 0) {
                            // The scan reads each post's isCheck flag, and 1 means selected.
                            for (int i = 0; i < socialList.size(); i++) {
                                if (socialList.get(i).getIsCheck() == 1) {
                                    // Each id is followed by a comma, and the last one is trimmed
                                    // before sending. For example, ids 7 and 9 build "7,9," and
                                    // are sent as "7,9".
                                    ids.append(socialList.get(i).getId()).append(",");
                                }
                            }
                            // With nothing selected the user gets a toast and no request is made.
                            if (TextUtils.isEmpty(ids.toString())) {
                                ToastUtil.showText("请选择要删除的社交");
                                return;
                            }
                            ((MinePublishPresenter) presenter).deleteSocials(
                                    AppContext.getInstance().getToken(), ids.toString().substring(0, ids.toString().length() - 1));
                        }
                    }
                });
                confirmDialog.show();
                break;
        }
    }


    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void showLayoutState(int state) {
        switch (state) {
            case EventCodes.DYNAMICS_EMPTY:
                // On page 1 an empty reply shows the empty state, clears the list, leaves edit
                // mode and hides the edit button. On a later page it undoes the load-more
                // increment, for example 3 back to 2, and shows a toast.
                if (pageNo == 1) {
                    pageStatus.showEmpty(false);
                    socialList.clear();
                    editMode = false;
                    tvEdit.setText("编辑");
                    tvEdit.setVisibility(View.GONE);
                    if (adapter != null) {
                        adapter.setCheckMode(false);
                    }
                } else {
                    pageNo--;
                    if (pageNo < 1) pageNo = 1;
                    ToastUtil.showText("暂无更多发布的社交");
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        // The page index picks the animation to stop: finishRefresh for page 1, finishLoadMore for
        // later pages.
        if (pageNo == 1) {
            srlInfo.finishRefresh();
        } else {
            srlInfo.finishLoadMore();
        }
    }

    @Override
    public void showSocialList(SocialList socialList) {
        // The edit button, hidden by an empty first page, comes back once posts arrive.
        tvEdit.setVisibility(View.VISIBLE);
        pageStatus.showContent();
        // A short page means there is nothing further to load. For example, 13 posts disable
        // load-more and exactly 20 keep it on.
        if (socialList.getList().size() < 20) {
            srlInfo.setEnableLoadMore(false);
        } else {
            srlInfo.setEnableLoadMore(true);
        }
        // Page 1 clears the old list, adopts the response's list object and drops the adapter, so
        // a new adapter is bound below.
        if (pageNo == 1) {
            this.socialList.clear();
            this.socialList = socialList.getList();
            adapter = null;
        } else {
            // Later pages extend the list the current adapter already holds, so
            // notifyDataSetChanged is enough.
            this.socialList.addAll(socialList.getList());
        }
        if (adapter == null) {
            // checkListener is a field initialised with the instance, so it is ready here.
            adapter = new MPublishAdapter(this, this.socialList, checkListener);
            rvInfo.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(context, DynamicDetailActivity.class);
                    // This reads the field at click time, so it follows the list after a page-1
                    // reassignment.
                    intent.putExtra("id", MinePublishActivity.this.socialList.get(position).getId());
                    startActivity(intent);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        // A freshly built adapter starts without the current edit mode. Reapplying editMode keeps
        // checkboxes visible while editing.
        if (adapter != null) {
            adapter.setCheckMode(editMode);
        }
    }

    @Override
    public void showDeleteResult(BaseIntBoolData result) {
        // Only an issuccess value of 1 triggers the reset. Any other value leaves the screen
        // unchanged.
        if (result.getIssuccess() == 1) {
            // post the deletion event, then reset the selection and reload
            EventBusUtil.sendEvent(MessageCodes.MY_DYNAMICS_DELETED);
            allChecked = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_m_publish_n);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCheckAll.setCompoundDrawables(drawable, null, null, null);
            tvDelete.setBackgroundResource(R.drawable.shape_publish_delete);
            tvDelete.setText("删除(0)");
            // Reloading page 1 replaces the list and builds a new adapter, which discards the
            // deleted rows.
            pageNo = 1;
            refreshSocials();
        }
    }


    /**
     * On every check change this recounts the selected posts across the whole list. For example, 3
     * of 5 checked shows the plain icon, the active delete background and a count of 3. 5 of 5
     * shows the checked icon. 0 of 5 shows the inactive background and 0.
     */
    MPublishAdapter.CheckChangeListener checkListener = new MPublishAdapter.CheckChangeListener() {
        @Override
        public void onCheckChanged() {
            // With an empty list nothing is updated.
            if (socialList != null && socialList.size() > 0) {
                int count = 0;
                for (int i = 0; i < socialList.size(); i++) {
                    if (socialList.get(i).getIsCheck() == 1) {
                        count++;
                    }
                }
                if (count == socialList.size()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_m_publish_s);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCheckAll.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_m_publish_n);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCheckAll.setCompoundDrawables(drawable, null, null, null);
                }
                if (count != 0) {
                    tvDelete.setBackgroundResource(R.drawable.tv_red_bg_35r);
                } else {
                    tvDelete.setBackgroundResource(R.drawable.shape_publish_delete);
                }
                tvDelete.setText("删除(" + count + ")");
            }
        }
    };

    @Override
    public void onBackPressed() {
        // The activity closes only when the video player does not consume the back press itself.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops every video started from the list.
        JZVideoPlayer.releaseAllVideos();
    }
}
