/*
 * Fills the six view fields of a SelectCouponAdapter.Holder by looking each one up by id in the
 * row view, and sets them back to null in unbind. The constructor must run first, and unbind works
 * only once: a second call finds target null and throws IllegalStateException.
 */
package com.vellanex.xzyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class SelectCouponAdapter$Holder_ViewBinding<T extends SelectCouponAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectCouponAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view found is not of the
    // given class; the quoted field name is used in that error message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPrice = null;
    target.tvInfo = null;
    target.tvName = null;
    target.tvTime = null;
    target.iv_select = null;
    target.llBg = null;

    // Clearing target last is what sends a repeated unbind into the guard above.
    this.target = null;
  }
}
