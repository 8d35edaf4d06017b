/*
 * Wires the order-detail screen's views into fields of the target activity and sends clicks from
 * three views to the target's single onViewClicked handler. The constructor looks up each view by
 * id inside source. The three clickable views are also kept in private fields so that unbind can
 * detach their listeners. unbind then nulls every field it set and marks the binding cleared, so
 * it may be called only once.
 */
package com.vellanex.xzyp.ui.order.order_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener it attached; the same view is also stored on the
   * target as tvBlackClick.
   */
  private View viewTvBlackClick;

  private View viewTvRedClick;

  /**
   * The ll_black view gets a click listener but no field on the target, so this reference is the
   * only handle unbind has on it.
   */
  private View viewLlBlack;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in ButterKnife's error if the id is missing from the
    // layout or the view has the wrong type.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon, "field 'tvOrderCoupon'", TextView.class);
    target.tvOrderJifen = Utils.findRequiredViewAsType(source, R.id.tv_order_jifen, "field 'tvOrderJifen'", TextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    target.rcvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rcv_order_goods, "field 'rcvOrderGoods'", RecyclerView.class);
    // The view is looked up once and then cast, because the same instance is needed both for the
    // target field and for the listener below.
    view = Utils.findRequiredView(source, R.id.tv_black_click, "field 'tvBlackClick' and method 'onViewClicked'");
    target.tvBlackClick = Utils.castView(view, R.id.tv_black_click, "field 'tvBlackClick'", TextView.class);
    viewTvBlackClick = view;
    // All three listeners call the same onViewClicked, so the target must branch on v.getId() to
    // tell the black, red and ll_black clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_click, "field 'tvRedClick' and method 'onViewClicked'");
    target.tvRedClick = Utils.castView(view, R.id.tv_red_click, "field 'tvRedClick'", TextView.class);
    viewTvRedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBotton = Utils.findRequiredViewAsType(source, R.id.ll_botton, "field 'llBotton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    viewLlBlack = view;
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
    // A second call finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvOrderCoupon = null;
    target.tvOrderJifen = null;
    target.tvOrderPay = null;
    target.rcvOrderGoods = null;
    target.tvBlackClick = null;
    target.tvRedClick = null;
    target.llBotton = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer refer to the activity.
    viewTvBlackClick.setOnClickListener(null);
    viewTvBlackClick = null;
    viewTvRedClick.setOnClickListener(null);
    viewTvRedClick = null;
    viewLlBlack.setOnClickListener(null);
    viewLlBlack = null;

    // Nulling target last is what marks this binding as cleared for the check at the top.
    this.target = null;
  }
}
