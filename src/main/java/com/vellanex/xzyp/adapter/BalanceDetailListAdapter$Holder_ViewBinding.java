/*
 * Connects a BalanceDetailListAdapter Holder's four TextView fields to the views with the same ids
 * inside one inflated row, and disconnects them again. The constructor looks up each id under
 * source with Utils.findRequiredViewAsType, which throws if a view is missing or is not a
 * TextView. unbind sets the fields and the stored target to null.
 */
package com.vellanex.xzyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class BalanceDetailListAdapter$Holder_ViewBinding<T extends BalanceDetailListAdapter.Holder> implements Unbinder {
  /**
   * Stays set until unbind runs. It is null after that, which is how a second unbind call is
   * detected and rejected.
   */
  protected T target;

  @UiThread
  public BalanceDetailListAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvBalance = null;
    target.tvTime = null;
    target.tvPrice = null;

    this.target = null;
  }
}
