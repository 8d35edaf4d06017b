/*
 * Shows one social post (author, text, and either images or a video) above a paged list that
 * switches between comments and likes, and lets the user like or unlike the post and open the
 * comment editor. Every request goes to the presenter as a string map holding the post id and the
 * user token. Results come back through the DynamicDetailView callbacks, which fill the header and
 * rebuild the list adapter. Three fields hold shared state: tabType picks which list a refresh,
 * load-more or event reloads; pageNo sets the 20-item offset; isLiked, taken from the last detail,
 * picks like or cancel.
 */
package com.vellanex.xzyp.ui.social.dynamic_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.jzvd.OnVideoOverListener;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.ActEvaListAdapter;
import com.vellanex.xzyp.adapter.ActZanListAdapter;
import com.vellanex.xzyp.adapter.ImageListAdapter;
import com.vellanex.xzyp.bean.EvaList;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.bean.ZanList;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.ui.see_big_img.SeeBigImgActivity;
import com.vellanex.xzyp.ui.social.dynamic_eva.DynamicEvaActivity;
import com.vellanex.xzyp.ui.social.dynamic_reply.DynamicReplyListActivity;
import com.vellanex.xzyp.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DynamicDetailActivity extends BaseActivity implements DynamicDetailContract.DynamicDetailView {
    @BindView(R.id.iv_person)
    CircleImageView ivPerson;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_social_type)
    TextView tvSocialType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_infro)
    TextView tvInfro;
    @BindView(R.id.rcv_image)
    RecyclerView rcvImage;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_eva_num)
    TextView tvEvaNum;
    @BindView(R.id.iv_eva)
    ImageView ivEva;
    @BindView(R.id.rcv_detail)
    RecyclerView rcvDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.tv_love_number)
    TextView tvLoveNumber;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.tv_ly_number)
    TextView tvLyNumber;
    @BindView(R.id.ic_play)
    ImageView ic_play;
    @BindView(R.id.iv_video_img)
    ImageView iv_video_img;
    @BindView(R.id.fl_video)
    FrameLayout fl_video;

    /**
     * Adapters for the list area; each is rebuilt whenever a page arrives, so it is null only
     * until its first list has been shown.
     */
    private ActZanListAdapter zanAdapter;
    private ActEvaListAdapter evaAdapter;

    /**
     * Post id read from the intent extra "id", 0 when that extra is absent; it is sent as a string
     * in every request map.
     */
    private int dynamicId;
    /**
     * Active list tab: 1 for comments, 2 for likes; any other value makes the tab switches below
     * do nothing.
     */
    private int tabType = 1;

    /**
     * One-based page of the active list; a page holds 20 items, so the request offset is (pageNo -
     * 1) * 20.
     */
    private int pageNo = 1;
    /**
     * Backing lists for the adapters; on page 1 each field is replaced by the response's own list,
     * and later pages are appended to it.
     */
    private List<EvaList.EvaBean> evaList = new ArrayList<>();
    private List<ZanList.ZanBean> zanList = new ArrayList<>();


    /**
     * Written only by showDetail, so a tap on the like button acts on the state of the last loaded
     * detail.
     */
    private int isLiked = 0;// 是否点赞:0否1是

    /**
     * Delegates to newPresenter; the request helpers cast the inherited presenter to
     * DynamicDetailPresenter, which newPresenter's return type guarantees.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected DynamicDetailPresenter newPresenter() {
        return new DynamicDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_dynamic_detail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_dynamic_detail_top;
    }


    @Override
    protected void initView() {
        // Registering here lets commentEvent receive events posted from other screens.
        EventBusUtil.register(this);
        // Both lists sit inside the scrolling page, so their layout managers override canScrollVertically() to
        // return false and leave scrolling to the outer layout.
        rcvImage.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rcvDetail.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * 需要刷新用户数据的受到通知刷新
     *
     * @param eventBean
     */
    @Subscribe
    public void commentEvent(EventBean eventBean) {
        // Events DYNAMIC_COMMENTED and REPLY_ADDED take the same path: reload the header and
        // reload the current tab from page 1.
        if (eventBean.getEvent() == MessageCodes.DYNAMIC_COMMENTED) {
            requestDetail();
            // pageNo is reset before the list request because requestEvaList and requestZanList
            // read it to build the offset.
            pageNo = 1;
            switch (tabType) {
                case 1:
                    //评论列表
                    requestEvaList();
                    break;
                case 2:
                    //点赞列表
                    requestZanList();
                    break;
            }
        } else if (eventBean.getEvent() == MessageCodes.REPLY_ADDED) {
            requestDetail();
            pageNo = 1;
            switch (tabType) {
                case 1:
                    //评论列表
                    requestEvaList();
                    break;
                case 2:
                    //点赞列表
                    requestZanList();
                    break;
            }
        }
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        dynamicId = getIntent().getIntExtra("id", 0);
        // Pull-to-refresh and load-more both act only on the active tab; neither one reloads the
        // detail header.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((DynamicDetailPresenter) presenter).setPaused(true);
                switch (tabType) {
                    case 1:
                        //评论列表
                        pageNo++;
                        requestEvaList();
                        break;
                    case 2:
                        //点赞列表
                        pageNo++;
                        requestZanList();
                        break;
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((DynamicDetailPresenter) presenter).setPaused(true);
                switch (tabType) {
                    case 1:
                        //评论列表
                        pageNo = 1;
                        requestEvaList();
                        break;
                    case 2:
                        //点赞列表
                        pageNo = 1;
                        requestZanList();
                        break;
                }
            }
        });
        // First load fetches the header plus page 1 of comments, matching the initial tabType of
        // 1.
        requestDetail();
        //评论列表
        requestEvaList();
    }

    /**
     * The detail map carries only id and token, with no paging fields.
     */
    private void requestDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", dynamicId + "");
        map.put("token", AppContext.getInstance().getToken());
        ((DynamicDetailPresenter) presenter).requestDetail(map);
    }

    /**
     * 评论列表
     */
    private void requestEvaList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", dynamicId + "");
        map.put("token", AppContext.getInstance().getToken());
        // Offset for the 20-item page: pageNo 1 gives from=0, and pageNo 3 gives from=40.
        map.put("from", (pageNo - 1) * 20 + "");
        map.put("limit", 20 + "");
        ((DynamicDetailPresenter) presenter).requestEvaList(map);
    }

    /**
     * 点赞列表
     */
    private void requestZanList() {
        // Builds the same id, token, from and limit map as requestEvaList but passes it to
        // requestZanList.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", dynamicId + "");
        map.put("token", AppContext.getInstance().getToken());
        map.put("from", (pageNo - 1) * 20 + "");
        map.put("limit", 20 + "");
        ((DynamicDetailPresenter) presenter).requestZanList(map);
    }

    @Override
    public void onBackPressed() {
        // When the video player library takes the back press itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The view binding routes all five click areas here, and this method tells them apart by view
     * id.
     */
    @OnClick({R.id.ll_black, R.id.ll_eva, R.id.ll_love, R.id.ll_zan, R.id.ll_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_eva:
                //评论列表
                tvZanNum.setTextColor(0xff999999);
                ivZan.setVisibility(View.INVISIBLE);
                tvEvaNum.setTextColor(0xff333333);
                ivEva.setVisibility(View.VISIBLE);
                tabType = 1;
                pageNo = 1;
                requestEvaList();
                break;
            case R.id.ll_love:
                // Chooses like or cancel from isLiked; any value other than 0 or 1 sends nothing.
                // The button image is not touched here and changes only when the success callbacks
                // reload the detail.
                switch (isLiked) {
                    case 0:
                        //点赞
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", dynamicId + "");
                        map.put("token", AppContext.getInstance().getToken());
                        ((DynamicDetailPresenter) presenter).likeDynamic(map);
                        break;
                    case 1:
                        //取消点赞
                        HashMap<String, String> unlikeMap = new HashMap<>();
                        unlikeMap.put("id", dynamicId + "");
                        unlikeMap.put("token", AppContext.getInstance().getToken());
                        ((DynamicDetailPresenter) presenter).cancelLike(unlikeMap);
                        break;
                }

                break;
            case R.id.ll_zan:
                //点赞列表
                tvZanNum.setTextColor(0xff333333);
                ivZan.setVisibility(View.VISIBLE);
                tvEvaNum.setTextColor(0xff999999);
                ivEva.setVisibility(View.INVISIBLE);
                tabType = 2;
                pageNo = 1;
                requestZanList();

                break;
            case R.id.ll_ly:
                //评论
                Intent intent = new Intent(this, DynamicEvaActivity.class);
                intent.putExtra("id", dynamicId);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    @Override
    public void showLayoutState(int code) {
        // Codes COMMENTS_EMPTY (comments) and LIKES_EMPTY (likes), empty or failed, count only
        // while their own tab is active. On page 1 the list is emptied; a later page is taken back,
        // so the next load-more asks for it again, and a no-more toast is shown.
        switch (tabType) {
            case 1:
                //评论列表
                if (code == EventCodes.COMMENTS_EMPTY) {
                    if (pageNo == 1) {
                        evaList.clear();
                        // If no comment adapter has been set yet, the recycler is emptied by
                        // removing its views and adapter instead.
                        if (evaAdapter != null) {
                            evaAdapter.notifyDataSetChanged();
                        } else {
                            rcvDetail.removeAllViews();
                            rcvDetail.setAdapter(null);
                        }

                    } else {
                        pageNo--;
                        ToastUtil.showText("暂无更多评论");
                    }
                }
                break;
            case 2:
                //点赞
                if (code == EventCodes.LIKES_EMPTY) {
                    if (pageNo == 1) {
                        zanList.clear();
                        if (zanAdapter != null) {
                            zanAdapter.notifyDataSetChanged();
                        } else {
                            rcvDetail.removeAllViews();
                            rcvDetail.setAdapter(null);
                        }
                    } else {
                        pageNo--;
                        ToastUtil.showText("暂无更多点赞");
                    }
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Page 1 means a first load or a refresh, and any later page means a load-more, so the
        // matching indicator of the refresh layout is stopped.
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showDetail(final SocialList.SocialBean socialBean) {
        // Stored so that the next tap on the like button knows whether to like or cancel.
        isLiked = socialBean.getIslike();
        // The avatar is loaded only when a URL is present; otherwise the view keeps whatever it
        // showed before.
        if (!TextUtils.isEmpty(socialBean.getHead_img())) {
            ImageLoader.with(this).load(socialBean.getHead_img())
                    .placeholder(R.mipmap.ic_mine_heading)
                    .error(R.mipmap.ic_mine_heading)
                    .into(ivPerson);
        }
        tvName.setText(socialBean.getName());
        tvTitle.setText(socialBean.getTitle());
        tvInfro.setText(socialBean.getContent());
        tvSocialType.setText(socialBean.getCategory_name());
        tvZanNum.setText("赞  " + socialBean.getLikenumber());
        tvEvaNum.setText("评论  " + socialBean.getCommentnumber());
        tvTime.setText(socialBean.getRelease_time());

        // The like button image and label follow islike; a value other than 0 or 1 leaves them as
        // they were.
        switch (socialBean.getIslike()) {
            case 0:
                ivLove.setImageResource(R.mipmap.ic_love_n);
                tvLoveNumber.setText("点赞");

                break;
            case 1:
                ivLove.setImageResource(R.mipmap.ic_love_s);
                tvLoveNumber.setText("已赞");
                break;
        }
        // A post without a video shows its images in the three-column grid; a post with a video
        // hides the grid and shows the video frame with its cover.
        if (TextUtils.isEmpty(socialBean.getVideo())) {
            rcvImage.setVisibility(View.VISIBLE);
            fl_video.setVisibility(View.GONE);
            // A new ImageListAdapter is built on every detail load; tapping an image opens the
            // big-image viewer at that position with the full image list.
            ImageListAdapter adapter = new ImageListAdapter(this, socialBean.getImage());
            rcvImage.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    SeeBigImgActivity.start(DynamicDetailActivity.this, position, socialBean.getImage());
                }
            });
        } else {
            rcvImage.setVisibility(View.GONE);
            fl_video.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(socialBean.getVideo_face_url())) {
                ImageLoader.with(this).load(socialBean.getVideo_face_url())
                        .into(iv_video_img);
            }
            // The player is set up only when the play icon is tapped; the cover and the icon are
            // then hidden so the player shows.
            ic_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    videoplayer.setUp(socialBean.getVideo(), 0, "");
                    videoplayer.setIsUrl(true);
                    videoplayer.startVideo();
                    videoplayer.setShowPlayPause(false);

                    iv_video_img.setVisibility(View.GONE);
                    ic_play.setVisibility(View.GONE);
                }
            });
            // On the player's video-over callback, isadd true brings back the cover and play icon
            // so the video can be started again; otherwise both stay hidden.
            videoplayer.setOnVideoOverLisenter(new OnVideoOverListener() {
                @Override
                public void onVideoOver(boolean isadd) {
                    if (isadd) {
                        iv_video_img.setVisibility(View.VISIBLE);
                        ic_play.setVisibility(View.VISIBLE);

                    } else {
                        iv_video_img.setVisibility(View.GONE);
                        ic_play.setVisibility(View.GONE);

                    }
                }
            });
        }
    }

    @Override
    public void showZanList(ZanList zanList) {
        // A page shorter than 20 is taken as the last one, so load-more is turned off: 20 items
        // keep it on, 7 turn it off.
        if (zanList.getList().size() < 20) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Page 1 replaces the list with the response's list; later pages append, so two full pages
        // leave 40 entries.
        if (pageNo == 1) {
            this.zanList.clear();
            this.zanList = zanList.getList();
            zanAdapter = null;
        } else {
            this.zanList.addAll(zanList.getList());
        }
        // The adapter is rebuilt on each page rather than notified, after the old one is detached
        // and its views cleared.
        rcvDetail.removeAllViews();
        rcvDetail.setAdapter(null);

        zanAdapter = new ActZanListAdapter(this, this.zanList);
        rcvDetail.setAdapter(zanAdapter);
    }

    @Override
    public void showEvaList(EvaList evaList) {
        if (evaList.getList().size() < 20) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        if (pageNo == 1) {
            this.evaList.clear();
            this.evaList = evaList.getList();
            evaAdapter = null;
        } else {
            this.evaList.addAll(evaList.getList());
        }
        rcvDetail.removeAllViews();
        rcvDetail.setAdapter(null);

        evaAdapter = new ActEvaListAdapter(this, this.evaList, dynamicId);
        rcvDetail.setAdapter(evaAdapter);

        // Tapping a comment's image area opens the reply list for that comment; position indexes
        // the field evaList, which the new adapter was built on.
        evaAdapter.setImageClickListener(new ActEvaListAdapter.ImageClickListener() {
            @Override
            public void onImageClick(int position) {
                Intent intent = new Intent(DynamicDetailActivity.this, DynamicReplyListActivity.class);
                intent.putExtra("comment_id", DynamicDetailActivity.this.evaList.get(position).getComment_id());
                intent.putExtra("id", dynamicId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLikeSuccess(BaseIntBoolData baseIntBoolData) {
        if (baseIntBoolData.getIssuccess() == 1) {
            // Event DYNAMIC_LIKED is sent only when the server reports success (issuccess == 1);
            // the header, and the like list from page 1 while its tab is shown, are then reloaded.
            EventBusUtil.sendEvent(MessageCodes.DYNAMIC_LIKED);
            requestDetail();
            //点赞列表
            if (tabType == 2) {
                pageNo = 1;
                requestZanList();
            }
        }
    }

    @Override
    public void onCancelLikeSuccess(BaseIntBoolData baseIntBoolData) {
        // Cancelling posts the same DYNAMIC_LIKED code and follows the same reload steps as a
        // successful like.
        if (baseIntBoolData.getIssuccess() == 1) {
            EventBusUtil.sendEvent(MessageCodes.DYNAMIC_LIKED);
            requestDetail();
            //点赞列表
            if (tabType == 2) {
                pageNo = 1;
                requestZanList();
            }
        }
    }

    //页面暂停时停止视频播放
    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

}
