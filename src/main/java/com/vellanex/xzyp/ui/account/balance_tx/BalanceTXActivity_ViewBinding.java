/*
 * Binds the withdrawal screen's views and clicks: the constructor finds each view in source,
 * stores it in the activity's fields, and routes clicks on four views to onViewClicked. unbind
 * reverses this by nulling the fields, removing the listeners and clearing target, so a second
 * unbind throws.
 */
package com.vellanex.xzyp.ui.account.balance_tx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class BalanceTXActivity_ViewBinding<T extends BalanceTXActivity> implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewBlack;

  private View viewSelectBank;

  private View viewSendCaptcha;

  private View viewSure;

  @UiThread
  public BalanceTXActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout lacking one of these ids or holding another view type
    // fails here instead of leaving a null field.
    target.tvTxPrice = Utils.findRequiredViewAsType(source, R.id.tv_tx_price, "field 'tvTxPrice'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etInputPrice = Utils.findRequiredViewAsType(source, R.id.et_input_price, "field 'etInputPrice'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    // The captcha button is both a bound field and a click target, so it is found once, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send_captcha, "field 'tvSendCaptcha' and method 'onViewClicked'");
    target.tvSendCaptcha = Utils.castView(view, R.id.tv_send_captcha, "field 'tvSendCaptcha'", TextView.class);
    viewSendCaptcha = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on send or confirm
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    viewBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_bank, "method 'onViewClicked'");
    viewSelectBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTxPrice = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvName = null;
    target.etInputPrice = null;
    target.etCaptcha = null;
    target.tvSendCaptcha = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    viewSendCaptcha.setOnClickListener(null);
    viewSendCaptcha = null;
    viewBlack.setOnClickListener(null);
    viewBlack = null;
    viewSelectBank.setOnClickListener(null);
    viewSelectBank = null;
    viewSure.setOnClickListener(null);
    viewSure = null;

    this.target = null;
  }
}
