/*
 * Binds a PostOrderActivity to its layout: the constructor finds each required view under the
 * given root, casts it into the matching field of the target, and attaches debounced click
 * listeners that all forward to the target's single onViewClicked(View) handler. Views used only
 * for clicks are kept in private fields so that unbind() can detach their listeners later.
 * unbind() runs after the constructor and only once: it nulls every bound field on the target and
 * every kept view, and a second call throws IllegalStateException.
 */
package com.vellanex.xzyp.ui.goods.postorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

/**
 * T lets this binder serve PostOrderActivity or any subclass, since it only touches the bound
 * fields and onViewClicked.
 */
public class PostOrderActivity_ViewBinding<T extends PostOrderActivity> implements Unbinder {
  /**
   * Held until unbind(), which treats null here as proof that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these views is kept only for its click listener; unbind() clears the listener and then
   * the reference.
   */
  private View checkZfxyView;

  private View addressView;

  private View integralView;

  private View couponView;

  private View payTypeView;

  private View zfxyView;

  private View postOrderView;

  @UiThread
  public PostOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view so its reference can be stored and given a listener.
    View view;
    // findRequiredViewAsType fails when the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llHaveAddress = Utils.findRequiredViewAsType(source, R.id.ll_have_address, "field 'llHaveAddress'", LinearLayout.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'tvNoAddress'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // iv_check_zfxy is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_check_zfxy, "field 'ivCheckZfxy' and method 'onViewClicked'");
    target.ivCheckZfxy = Utils.castView(view, R.id.iv_check_zfxy, "field 'ivCheckZfxy'", ImageView.class);
    checkZfxyView = view;
    // DebouncingOnClickListener drops a click that follows closely on one it has just handled, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target passes its own View, so onViewClicked must tell them apart by id.
        target.onViewClicked(v);
      }
    });
    target.tv_zk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tv_zk'", TextView.class);
    // From rl_address on, the views are only click targets; no field on the target receives them.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_integral, "method 'onViewClicked'");
    integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_coupon, "method 'onViewClicked'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_pay_type, "method 'onViewClicked'");
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfxy, "method 'onViewClicked'");
    zfxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_order, "method 'onViewClicked'");
    postOrderView = view;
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
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view hierarchy.
    target.toolbar = null;
    target.llHaveAddress = null;
    target.tvNoAddress = null;
    target.ivRight = null;
    target.rcvGoods = null;
    target.tvCost = null;
    target.tvIntegral = null;
    target.tvCoupon = null;
    target.tvPayType = null;
    target.tv_total = null;
    target.etNote = null;
    target.tvGoodsNum = null;
    target.tvGoodsMoney = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.ivCheckZfxy = null;
    target.tv_zk = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // handler that calls into the target.
    checkZfxyView.setOnClickListener(null);
    checkZfxyView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    integralView.setOnClickListener(null);
    integralView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    zfxyView.setOnClickListener(null);
    zfxyView = null;
    postOrderView.setOnClickListener(null);
    postOrderView = null;
  }
}
