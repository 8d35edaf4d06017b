/*
 * Binds the five views of one coupon row to the fields of MineCouponActicity.MCAdapter.ViewHolder
 * by id, and clears them again on unbind. The holder's constructor calls ButterKnife.bind, which
 * creates this binding for it.
 */
package com.vellanex.xzyp.ui.mine_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class MineCouponActicity$MCAdapter$ViewHolder_ViewBinding<T extends MineCouponActicity.MCAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineCouponActicity$MCAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or the view has another type, so
    // item_mcoupon, the layout onCreateViewHolder inflates, must contain all five.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvInfo = null;
    target.tvName = null;
    target.tvTime = null;
    target.llBg = null;
  }
}
