/*
 * Connects the coupon screen's views to fields of the activity it binds and sends taps on its
 * three tab rows to that activity's onViewClicked. The constructor looks up each view by id in the
 * source view, casts it and stores it on the target. For the three tappable rows it also keeps the
 * row in a private field so unbind can detach the listener later. unbind must run at most once
 * after the constructor: it clears every target field, removes the three listeners and drops the
 * target.
 */
package com.vellanex.xzyp.ui.mine_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

/**
 * 我的优惠券
 */

public class MineCouponActicity_ViewBinding<T extends MineCouponActicity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value here is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this row; the next two fields serve
   * the same purpose for the other two rows.
   */
  private View llUnuseView;

  private View llUsedView;

  private View llExpriedlView;

  @UiThread
  public MineCouponActicity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the source has no view with
    // that id or the view has the wrong type, so the bound layout must contain every id used here.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUnuse = Utils.findRequiredViewAsType(source, R.id.tv_unuse, "field 'tvUnuse'", TextView.class);
    target.tvUnuseLine = Utils.findRequiredViewAsType(source, R.id.tv_unuse_line, "field 'tvUnuseLine'", TextView.class);
    // The row is found once as a plain View, then cast for the field and given the click listener;
    // the other two tab rows follow the same steps.
    view = Utils.findRequiredView(source, R.id.ll_unuse, "field 'llUnuse' and method 'onViewClicked'");
    target.llUnuse = Utils.castView(view, R.id.ll_unuse, "field 'llUnuse'", LinearLayout.class);
    llUnuseView = view;
    // The debouncing listener filters out rapid repeat taps and passes the clicked view on, so the
    // target tells the three rows apart only by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.tvUsedLine = Utils.findRequiredViewAsType(source, R.id.tv_used_line, "field 'tvUsedLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_used, "field 'llUsed' and method 'onViewClicked'");
    target.llUsed = Utils.castView(view, R.id.ll_used, "field 'llUsed'", LinearLayout.class);
    llUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExpried = Utils.findRequiredViewAsType(source, R.id.tv_expried, "field 'tvExpried'", TextView.class);
    target.tvExpriedLine = Utils.findRequiredViewAsType(source, R.id.tv_expried_line, "field 'tvExpriedLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_expriedl, "field 'llExpriedl' and method 'onViewClicked'");
    target.llExpriedl = Utils.castView(view, R.id.ll_expriedl, "field 'llExpriedl'", LinearLayout.class);
    llExpriedlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewTop = null;
    target.toolbar = null;
    target.tvUnuse = null;
    target.tvUnuseLine = null;
    target.llUnuse = null;
    target.tvUsed = null;
    target.tvUsedLine = null;
    target.llUsed = null;
    target.tvExpried = null;
    target.tvExpriedLine = null;
    target.llExpriedl = null;
    target.rvInfo = null;

    // Listeners come off before the references are dropped, so the rows no longer hold a listener
    // that reaches the activity.
    llUnuseView.setOnClickListener(null);
    llUnuseView = null;
    llUsedView.setOnClickListener(null);
    llUsedView = null;
    llExpriedlView.setOnClickListener(null);
    llExpriedlView = null;

    this.target = null;
  }
}
