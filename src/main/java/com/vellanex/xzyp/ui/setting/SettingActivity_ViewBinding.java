/*
 * Binds SettingActivity's phone text field and attaches a click listener to each of six rows.
 * Every listener forwards to onViewClicked, which tells the rows apart by view id. Each clicked
 * view is kept in its own field so that unbind can detach the listeners and drop the references.
 * unbind throws if it is called a second time.
 */
package com.vellanex.xzyp.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * These references are kept only so that unbind can remove the listeners the constructor sets.
   */
  private View llBlackView;
  private View clearCacheView;
  private View useTermsView;
  private View privacyPolicyView;
  private View kefuMobileView;
  private View loginOutView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvKefuMobile = Utils.findRequiredViewAsType(source, R.id.tv_kefu_mobile, "field 'tvKefuMobile'", TextView.class);
    View view;
    // The description string appears in the exception if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    llBlackView = view;
    // A debouncing listener ignores a second click that arrives before it re-enables itself on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_use_terms, "method 'onViewClicked'");
    useTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows are registered in a different order than the @OnClick list. This is harmless, because
    // the row's id picks the branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_kefu_mobile, "method 'onViewClicked'");
    kefuMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    loginOutView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvKefuMobile = null;

    // Listeners are cleared before the fields are nulled. Each listener holds the target, so
    // otherwise the views would keep the activity reachable.
    llBlackView.setOnClickListener(null);
    llBlackView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    useTermsView.setOnClickListener(null);
    useTermsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    kefuMobileView.setOnClickListener(null);
    kefuMobileView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;

    // Clearing target last is what makes a second unbind throw.
    this.target = null;
  }
}
