/*
 * Connects DynamicDetailActivity's view fields and click handler to the inflated layout. The
 * constructor looks up each field's view by id and gives five click areas a debouncing listener
 * that forwards to onViewClicked. Those five views are kept in fields so that unbind can detach
 * their listeners. unbind clears every bound field on the activity and can run only once; a second
 * call throws IllegalStateException.
 */
package com.vellanex.xzyp.ui.social.dynamic_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is the activity type, so the binding can write the activity's package-private view fields
 * directly.
 */
public class DynamicDetailActivity_ViewBinding<T extends DynamicDetailActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    protected T target;

    /**
     * These click views are kept only so that unbind can remove their listeners.
     */
    private View viewLlBlack;
    private View viewLlEva;
    private View viewLlZan;
    private View viewLlLove;
    private View viewLlLy;

    @UiThread
    public DynamicDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when no view has the id or the view is of another type;
        // the quoted field name goes into that error message.
        target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSocialType = Utils.findRequiredViewAsType(source, R.id.tv_social_type, "field 'tvSocialType'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfro = Utils.findRequiredViewAsType(source, R.id.tv_infro, "field 'tvInfro'", TextView.class);
        target.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        target.tvEvaNum = Utils.findRequiredViewAsType(source, R.id.tv_eva_num, "field 'tvEvaNum'", TextView.class);
        target.ivEva = Utils.findRequiredViewAsType(source, R.id.iv_eva, "field 'ivEva'", ImageView.class);
        target.rcvDetail = Utils.findRequiredViewAsType(source, R.id.rcv_detail, "field 'rcvDetail'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
        target.ic_play = Utils.findRequiredViewAsType(source, R.id.ic_play, "field 'ic_play'", ImageView.class);
        target.iv_video_img = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'iv_video_img'", ImageView.class);
        target.tvLoveNumber = Utils.findRequiredViewAsType(source, R.id.tv_love_number, "field 'tvLoveNumber'", TextView.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
        target.tvLyNumber = Utils.findRequiredViewAsType(source, R.id.tv_ly_number, "field 'tvLyNumber'", TextView.class);
        target.fl_video = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'fl_video'", FrameLayout.class);
        // Each click area gets a ButterKnife DebouncingOnClickListener, which suppresses rapid
        // repeat clicks, and passes the clicked view on so onViewClicked can tell the areas apart
        // by id.
        view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
        viewLlBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_eva, "method 'onViewClicked'");
        viewLlEva = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
        viewLlZan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_love, "method 'onViewClicked'");
        viewLlLove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ly, "method 'onViewClicked'");
        viewLlLy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to its views.
        target.ivPerson = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvSocialType = null;
        target.tvTitle = null;
        target.tvInfro = null;
        target.rcvImage = null;
        target.tvZanNum = null;
        target.ivZan = null;
        target.tvEvaNum = null;
        target.ivEva = null;
        target.rcvDetail = null;
        target.refreshLayout = null;
        target.ivLove = null;
        target.ic_play = null;
        target.iv_video_img = null;
        target.tvLoveNumber = null;
        target.videoplayer = null;
        target.tvLyNumber = null;
        target.fl_video = null;

        // Listeners are removed so the views no longer hold a listener that refers to the
        // activity.
        viewLlBlack.setOnClickListener(null);
        viewLlBlack = null;
        viewLlEva.setOnClickListener(null);
        viewLlEva = null;
        viewLlZan.setOnClickListener(null);
        viewLlZan = null;
        viewLlLove.setOnClickListener(null);
        viewLlLove = null;
        viewLlLy.setOnClickListener(null);
        viewLlLy = null;

        // Clearing target makes any later unbind call throw.
        this.target = null;
    }
}
