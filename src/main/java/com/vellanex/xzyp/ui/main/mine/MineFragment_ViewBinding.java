/*
 * Connects a MineFragment to its inflated layout. The constructor looks up ten views into the
 * fragment's fields and attaches click listeners to eleven views, and each listener forwards to
 * onViewClicked. unbind reverses this: it clears the fields and listeners and drops the target, so
 * the binding cannot be used again. The ll_mine_jifen view is both a field and a click target. The
 * other ten click views are held only in this class's fields, so that their listeners can be
 * removed.
 */
package com.vellanex.xzyp.ui.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over T, so a subclass of MineFragment, such as one that overrides newPresenter, can be
 * bound by the same code.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Null after unbind, and unbind uses this to detect a second call.
   */
  protected T target;

  /**
   * Each view field below holds a clicked view, so unbind can remove its listener without looking
   * the view up again.
   */
  private View viewMineJifen;

  private View viewMineSet;

  private View viewMineInfro;

  private View viewMineAddress;

  private View viewMineAboutus;

  private View viewMineUser;

  private View viewMineCard;

  private View viewMineCoupon;

  private View viewMineSocial;

  private View viewMineBalance;

  private View viewMineOrder;

  /**
   * Must run on the main thread. Each lookup throws if source lacks the id or the view has another
   * type, and the quoted description names the field or method in that error. The layout must
   * therefore contain every id used here.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivHeading = Utils.findRequiredViewAsType(source, R.id.iv_heading, "field 'ivHeading'", CircleImageView.class);
    target.tvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
    target.tvMineOrder = Utils.findRequiredViewAsType(source, R.id.tv_mine_order, "field 'tvMineOrder'", TextView.class);
    target.tvMineIntegration = Utils.findRequiredViewAsType(source, R.id.tv_mine_integration, "field 'tvMineIntegration'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvMemid = Utils.findRequiredViewAsType(source, R.id.tv_memid, "field 'tvMemid'", TextView.class);
    // This view is looked up once as a plain View, then cast for the field and kept for its
    // listener, because this id serves both roles.
    view = Utils.findRequiredView(source, R.id.ll_mine_jifen, "field 'llMineJiFen' and method 'onViewClicked'");
    target.llMineJiFen = Utils.castView(view, R.id.ll_mine_jifen, "field 'llMineJiFen'", LinearLayout.class);
    viewMineJifen = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_mine_user and ll_mine_card are bound only so their visibility can change. Their clicks
    // come from the separate rl_mine_user and rl_mine_card views below.
    target.llMineUser = Utils.findRequiredViewAsType(source, R.id.ll_mine_user, "field 'llMineUser'", LinearLayout.class);
    target.llMineCard = Utils.findRequiredViewAsType(source, R.id.ll_mine_card, "field 'llMineCard'", LinearLayout.class);
    // From here on, each view is needed only for its click, so only this class keeps it.
    view = Utils.findRequiredView(source, R.id.ll_mine_set, "method 'onViewClicked'");
    viewMineSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_infro, "method 'onViewClicked'");
    viewMineInfro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_balance, "method 'onViewClicked'");
    viewMineBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_order, "method 'onViewClicked'");
    viewMineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_user, "method 'onViewClicked'");
    viewMineUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_card, "method 'onViewClicked'");
    viewMineCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_coupon, "method 'onViewClicked'");
    viewMineCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_address, "method 'onViewClicked'");
    viewMineAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_social, "method 'onViewClicked'");
    viewMineSocial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last of the eleven listeners. Each one passes the clicked view itself, and onViewClicked
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.rl_mine_aboutus, "method 'onViewClicked'");
    viewMineAboutus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call this once, after the fragment's views are no longer used; a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any later call fail the check above.
    this.target = null;

    // Nulling these fields stops the fragment from holding on to views it no longer uses.
    target.ivHeading = null;
    target.tvMineBalance = null;
    target.tvMineOrder = null;
    target.tvMineIntegration = null;
    target.refreshLayout = null;
    target.tvUsername = null;
    target.tvMemid = null;
    target.llMineJiFen = null;
    target.llMineUser = null;
    target.llMineCard = null;

    // Removing each listener breaks the link from the view back to target through the listener's
    // captured reference, and then the field is released.
    viewMineJifen.setOnClickListener(null);
    viewMineJifen = null;
    viewMineSet.setOnClickListener(null);
    viewMineSet = null;
    viewMineInfro.setOnClickListener(null);
    viewMineInfro = null;
    viewMineBalance.setOnClickListener(null);
    viewMineBalance = null;
    viewMineOrder.setOnClickListener(null);
    viewMineOrder = null;
    viewMineUser.setOnClickListener(null);
    viewMineUser = null;
    viewMineCard.setOnClickListener(null);
    viewMineCard = null;
    viewMineCoupon.setOnClickListener(null);
    viewMineCoupon = null;
    viewMineAddress.setOnClickListener(null);
    viewMineAddress = null;
    viewMineSocial.setOnClickListener(null);
    viewMineSocial = null;
    viewMineAboutus.setOnClickListener(null);
    viewMineAboutus = null;
  }
}
