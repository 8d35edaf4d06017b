/*
 * Fills the six view fields of a ShopActiviteAdapter.Holder, four images and two layout
 * containers, by id lookups in the row view, and nulls them again in unbind. unbind can run once
 * only; after target is cleared, a further call throws IllegalStateException.
 */
package com.vellanex.xzyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class ShopActiviteAdapter$Holder_ViewBinding<T extends ShopActiviteAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopActiviteAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view has another class.
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    target.iv_img3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'iv_img3'", ImageView.class);
    target.iv_img4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'iv_img4'", ImageView.class);
    target.ll_2_4 = Utils.findRequiredViewAsType(source, R.id.ll_2_4, "field 'll_2_4'", LinearLayout.class);
    target.ll_3_4 = Utils.findRequiredViewAsType(source, R.id.ll_3_4, "field 'll_3_4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_img1 = null;
    target.iv_img2 = null;
    target.iv_img3 = null;
    target.iv_img4 = null;
    target.ll_2_4 = null;
    target.ll_3_4 = null;

    // Clearing target last makes a second unbind fail at the null check instead of nulling fields
    // again.
    this.target = null;
  }
}
