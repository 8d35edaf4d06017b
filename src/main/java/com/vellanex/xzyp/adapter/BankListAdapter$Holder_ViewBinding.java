/*
 * Connects a BankListAdapter Holder to the views inside an item_bank row: two TextViews and the
 * ImageView for the selection mark. Each lookup throws if its id is missing or its view has
 * another type. unbind sets the fields and the stored target to null, and a second call throws
 * IllegalStateException.
 */
package com.vellanex.xzyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class BankListAdapter$Holder_ViewBinding<T extends BankListAdapter.Holder> implements Unbinder {
  /**
   * Cleared by unbind. A null value here means the bindings are already gone.
   */
  protected T target;

  @UiThread
  public BankListAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankEndNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_end_num, "field 'tvBankEndNum'", TextView.class);
    target.ivSelectS = Utils.findRequiredViewAsType(source, R.id.iv_select_s, "field 'ivSelectS'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBankName = null;
    target.tvBankEndNum = null;
    target.ivSelectS = null;

    this.target = null;
  }
}
