/*
 * Binds ShopFragment's @BindView fields to views in the inflated layout and clears them again. The
 * constructor looks up each id under source and casts it to the field's type, and Butter Knife's
 * findRequiredViewAsType throws when the view is missing. unbind sets every bound field and the
 * stored target back to null.
 */
package com.vellanex.xzyp.ui.main.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.vellanex.xzyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvClassify = Utils.findRequiredViewAsType(source, R.id.rcv_classify, "field 'rcvClassify'", RecyclerView.class);
    target.rcvActivite = Utils.findRequiredViewAsType(source, R.id.rcv_activite, "field 'rcvActivite'", RecyclerView.class);
    target.banner_shop = Utils.findRequiredViewAsType(source, R.id.banner_shop, "field 'banner_shop'", BGABanner.class);
    target.rcvRecommend = Utils.findRequiredViewAsType(source, R.id.rcv_recommend, "field 'rcvRecommend'", RecyclerView.class);
    target.ll_activite = Utils.findRequiredViewAsType(source, R.id.ll_activite, "field 'll_activite'", LinearLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.rcvClassify = null;
    target.rcvActivite = null;
    target.banner_shop = null;
    target.rcvRecommend = null;
    target.ll_activite = null;
    target.refreshlayout = null;

    // Clearing the target also lets the fragment be released while this binding object is still
    // referenced.
    this.target = null;
  }
}
