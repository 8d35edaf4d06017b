/*
 * Fills SeeBigImgActivity's three view fields from views found by id in the given root, and clears
 * them again on unbind. The constructor must run before the activity touches those fields. unbind
 * works once per binding, because a second call finds target already cleared and throws.
 */
package com.vellanex.xzyp.ui.see_big_img;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class SeeBigImgActivity_ViewBinding<T extends SeeBigImgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SeeBigImgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup throws an exception that names
    // the field.
    target.index_toolbar = Utils.findRequiredViewAsType(source, R.id.index_toolbar, "field 'index_toolbar'", Toolbar.class);
    target.vp_pic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vp_pic'", ViewPager.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.index_toolbar = null;
    target.vp_pic = null;
    target.tv_num = null;

    this.target = null;
  }
}
