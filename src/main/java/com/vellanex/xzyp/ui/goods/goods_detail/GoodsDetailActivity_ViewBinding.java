/*
 * Binds the goods detail screen's views to fields of a GoodsDetailActivity and routes four click
 * targets to its onViewClicked method. The constructor looks up every view in the source hierarchy
 * by id and assigns it to the target. It also keeps the four clickable views in this object so
 * that unbind can detach their listeners later. unbind must be called at most once, after the
 * constructor; it nulls the target's fields and this object's own references.
 */
package com.vellanex.xzyp.ui.goods.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.vellanex.xzyp.R;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Non-null only between the constructor and unbind; unbind uses null here to detect a second
   * call.
   */
  protected T target;

  /**
   * The four clickable views are held so unbind can remove their listeners; the activity fields do
   * not reference them.
   */
  private View viewShare;

  private View viewShopcart;

  private View viewAddShopcart;

  private View viewBuy;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent from source or the view is
    // not of the given class, so the layout must contain every one of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerGoodsDetail = Utils.findRequiredViewAsType(source, R.id.banner_goods_detail, "field 'bannerGoodsDetail'", BGABanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // All four listeners call the same onViewClicked(v), so the activity has to tell share, cart,
    // add-to-cart and buy apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewShare = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // dispatched, which guards against double taps on these targets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcart, "method 'onViewClicked'");
    viewShopcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shopcart, "method 'onViewClicked'");
    viewAddShopcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    viewBuy = view;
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
    // A second unbind fails here instead of hitting null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.toolbar = null;
    target.bannerGoodsDetail = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvBrand = null;
    target.tvCost = null;
    target.wvDetail = null;
    target.tvNum = null;

    // Each anonymous listener captures target, so clearing it stops the view from keeping the
    // activity reachable after unbinding.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShopcart.setOnClickListener(null);
    viewShopcart = null;
    viewAddShopcart.setOnClickListener(null);
    viewAddShopcart = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;

    this.target = null;
  }
}
