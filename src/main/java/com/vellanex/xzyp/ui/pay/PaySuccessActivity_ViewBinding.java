/*
 * Wires PaySuccessActivity's toolbar, contact, address and goods-list views into its fields and
 * routes taps on tv_see_detail to onViewClicked. unbind nulls those fields, removes the listener
 * and marks the binding cleared.
 */
package com.vellanex.xzyp.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
  protected T target;

  /**
   * tv_see_detail has no field on the target, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View viewTvSeeDetail;

  @UiThread
  public PaySuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
    // The description names the handler method in ButterKnife's error if tv_see_detail is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_see_detail, "method 'onViewClicked'");
    viewTvSeeDetail = view;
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
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rcv_goods = null;

    // Removing the listener drops the anonymous class that holds target, so the view no longer
    // refers to the activity.
    viewTvSeeDetail.setOnClickListener(null);
    viewTvSeeDetail = null;

    this.target = null;
  }
}
