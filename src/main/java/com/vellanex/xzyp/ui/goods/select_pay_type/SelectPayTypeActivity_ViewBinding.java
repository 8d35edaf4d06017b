/*
 * Connects SelectPayTypeActivity to its layout. The constructor fills the five view fields and
 * sends clicks on the three method rows and the pay button to onViewClicked(View), which tells
 * them apart by id. unbind clears the fields and detaches the listeners, and it may run only once.
 */
package com.vellanex.xzyp.ui.goods.select_pay_type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class SelectPayTypeActivity_ViewBinding<T extends SelectPayTypeActivity> implements Unbinder {
  /**
   * Cleared in unbind; a null value afterwards marks the binding as released.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View rlYeView;

  private View rlZfbView;

  private View rlWxView;

  private View btnPayView;

  @UiThread
  public SelectPayTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type, so a layout without any of these ids cannot bind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivYe = Utils.findRequiredViewAsType(source, R.id.iv_ye, "field 'ivYe'", ImageView.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ye, "method 'onViewClicked'");
    rlYeView = view;
    // DebouncingOnClickListener ignores a click that arrives immediately after another one, before
    // the main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    rlZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    rlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivYe = null;
    target.ivZfb = null;
    target.ivWx = null;
    target.tv_money = null;

    // The listeners are removed so the views no longer reference the activity through target.
    rlYeView.setOnClickListener(null);
    rlYeView = null;
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
