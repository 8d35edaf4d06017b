/*
 * Connects a GoodsListAdapter Holder to the picture, name and price views of an item_goods_list
 * row, looking up each one by id and type. unbind sets those fields and the stored target back to
 * null. After that, any further unbind throws IllegalStateException.
 */
package com.vellanex.xzyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.baselib.views.CustomSquareImageView;
import com.vellanex.xzyp.R;

public class GoodsListAdapter$Holder_ViewBinding<T extends GoodsListAdapter.Holder> implements Unbinder {
  /**
   * Null after unbind. unbind checks this field to reject a repeated call.
   */
  protected T target;

  @UiThread
  public GoodsListAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // iv_img must be a CustomSquareImageView in item_goods_list for this typed lookup to succeed.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", CustomSquareImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;

    this.target = null;
  }
}
