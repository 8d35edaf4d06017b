/*
 * Fills the nine view fields of a ShopCartListAdapter.Holder, the root layout, three images and
 * five text views, by looking each id up in the inflated cart row, and releases them all in
 * unbind. The constructor must run before unbind, and unbind is single use: it nulls target at the
 * end, so a second call throws IllegalStateException instead of clearing again.
 */
package com.vellanex.xzyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class ShopCartListAdapter$Holder_ViewBinding<T extends ShopCartListAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCartListAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType stops with an error naming the quoted field when the id is absent
    // from source or the view is not the requested class.
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_no_stock = Utils.findRequiredViewAsType(source, R.id.iv_no_stock, "field 'iv_no_stock'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_no_stock = Utils.findRequiredViewAsType(source, R.id.tv_no_stock, "field 'tv_no_stock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard is reached only after an earlier unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_root = null;
    target.iv_select = null;
    target.iv_img = null;
    target.iv_no_stock = null;
    target.tv_name = null;
    target.tv_sku = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_no_stock = null;

    // Done last, after the fields, so the guard above catches any repeated call.
    this.target = null;
  }
}
