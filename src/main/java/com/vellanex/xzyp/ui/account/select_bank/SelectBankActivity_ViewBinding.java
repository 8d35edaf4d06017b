/*
 * Wires SelectBankActivity to its layout. The constructor looks up the RecyclerView into rcvBank
 * and sends clicks on the back and add-card views to onViewClicked. unbind undoes both so the
 * activity and its views can be released. The two click views are kept in fields only so unbind
 * can detach their listeners.
 */
package com.vellanex.xzyp.ui.account.select_bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class SelectBankActivity_ViewBinding<T extends SelectBankActivity> implements Unbinder {
  protected T target;

  private View viewLlBlack;

  private View viewTvAddBank;

  @UiThread
  public SelectBankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without rcv_bank fails here rather than with a later null.
    target.rcvBank = Utils.findRequiredViewAsType(source, R.id.rcv_bank, "field 'rcvBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    viewLlBlack = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bank, "method 'onViewClicked'");
    viewTvAddBank = view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcvBank = null;

    viewLlBlack.setOnClickListener(null);
    viewLlBlack = null;
    viewTvAddBank.setOnClickListener(null);
    viewTvAddBank = null;

    // Clearing target last lets the guard above catch any further unbind call.
    this.target = null;
  }
}
