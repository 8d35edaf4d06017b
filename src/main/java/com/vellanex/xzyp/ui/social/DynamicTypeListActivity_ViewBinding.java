/*
 * Connects DynamicTypeListActivity's bound fields and its click handler to views found under a
 * given source view, in the ButterKnife binding style. The constructor looks up three required
 * views and assigns them to the target. It then puts debouncing click listeners on ll_black and
 * tv_publish, and both listeners call onViewClicked. The two clicked views are kept in fields so
 * that unbind can detach their listeners. unbind clears every reference and throws if it is called
 * a second time.
 */
package com.vellanex.xzyp.ui.social;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicTypeListActivity_ViewBinding<T extends DynamicTypeListActivity> implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null to detect a repeated call.
   */
  protected T target;

  /**
   * Holds the ll_black view so unbind can remove its click listener.
   */
  private View view2131231009;

  /**
   * Holds the tv_publish view for the same purpose.
   */
  private View view2131231385;

  @UiThread
  public DynamicTypeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised if the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvDynamicList = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_list, "field 'rcvDynamicList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    view2131231009 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClicked'");
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rcvDynamicList = null;
    target.refreshLayout = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the target.
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
    view2131231385.setOnClickListener(null);
    view2131231385 = null;

    this.target = null;
  }
}
