/*
 * Connects a HFEvaListAdapter Holder's name and content TextViews to the matching ids in an
 * item_hf_eva_list row, and throws if either view is absent or is not a TextView. unbind sets both
 * fields and the target to null, so the binding can be released only once.
 */
package com.vellanex.xzyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class HFEvaListAdapter$Holder_ViewBinding<T extends HFEvaListAdapter.Holder> implements Unbinder {
  /**
   * Becomes null in unbind, which then refuses any later call.
   */
  protected T target;

  @UiThread
  public HFEvaListAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHfName = Utils.findRequiredViewAsType(source, R.id.tv_hf_name, "field 'tvHfName'", TextView.class);
    target.tvHfContent = Utils.findRequiredViewAsType(source, R.id.tv_hf_content, "field 'tvHfContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHfName = null;
    target.tvHfContent = null;

    this.target = null;
  }
}
