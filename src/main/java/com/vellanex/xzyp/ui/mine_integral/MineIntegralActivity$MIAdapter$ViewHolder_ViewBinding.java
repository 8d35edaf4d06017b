/*
 * Fills the four text fields of a points-history row holder from its item view and clears them
 * again on unbind. The constructor looks up each view by id and type, failing with the quoted
 * field name if one is missing. unbind empties the fields and the stored target, so calling it a
 * second time throws.
 */
package com.vellanex.xzyp.ui.mine_integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class MineIntegralActivity$MIAdapter$ViewHolder_ViewBinding<T extends MineIntegralActivity.MIAdapter.ViewHolder> implements Unbinder {
  /**
   * Null once unbind has run, which is what the check in unbind tests.
   */
  protected T target;

  @UiThread
  public MineIntegralActivity$MIAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrdernum = null;
    target.tvInfo = null;
    target.tvTime = null;
    target.tvIntegral = null;

    this.target = null;
  }
}
