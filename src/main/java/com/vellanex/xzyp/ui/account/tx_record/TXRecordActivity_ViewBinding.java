/*
 * Wires TXRecordActivity to its layout. The constructor finds the total text view, the
 * RecyclerView and the SmartRefreshLayout, and routes back-button clicks to onViewClicked. unbind
 * releases these references and detaches the listener. The back view is kept only so unbind can
 * detach it.
 */
package com.vellanex.xzyp.ui.account.tx_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TXRecordActivity_ViewBinding<T extends TXRecordActivity> implements Unbinder {
  protected T target;

  private View viewLlBlack;

  @UiThread
  public TXRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rcvTxRecord = Utils.findRequiredViewAsType(source, R.id.rcv_tx_record, "field 'rcvTxRecord'", RecyclerView.class);
    // The cast to SmartRefreshLayout is checked, so another view type under refreshLayout fails at
    // bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    viewLlBlack = view;
    // Debounced clicks, so repeated taps finish the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTotalPrice = null;
    target.rcvTxRecord = null;
    target.refreshLayout = null;

    // Listener removal needs the stored back view, as target's own fields do not hold it.
    viewLlBlack.setOnClickListener(null);
    viewLlBlack = null;

    this.target = null;
  }
}
