/*
 * Wires TXDetailActivity to its layout. The constructor looks up the two icons and the two text
 * views into the activity's fields and routes back-button clicks to onViewClicked. unbind nulls
 * those fields and detaches the click listener. The back view is kept in a field only so unbind
 * can reach it.
 */
package com.vellanex.xzyp.ui.account.tx_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class TXDetailActivity_ViewBinding<T extends TXDetailActivity> implements Unbinder {
  protected T target;

  private View viewLlBlack;

  @UiThread
  public TXDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if an id or the view type does not match the layout.
    target.ivMedType = Utils.findRequiredViewAsType(source, R.id.iv_med_type, "field 'ivMedType'", ImageView.class);
    target.ivDownType = Utils.findRequiredViewAsType(source, R.id.iv_down_type, "field 'ivDownType'", ImageView.class);
    target.tvDownType = Utils.findRequiredViewAsType(source, R.id.tv_down_type, "field 'tvDownType'", TextView.class);
    target.tvTxPrice = Utils.findRequiredViewAsType(source, R.id.tv_tx_price, "field 'tvTxPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    viewLlBlack = view;
    // Debounced so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMedType = null;
    target.ivDownType = null;
    target.tvDownType = null;
    target.tvTxPrice = null;

    viewLlBlack.setOnClickListener(null);
    viewLlBlack = null;

    this.target = null;
  }
}
