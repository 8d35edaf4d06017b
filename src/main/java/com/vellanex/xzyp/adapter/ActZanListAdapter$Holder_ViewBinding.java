/*
 * Binds a like-row Holder's head image and name from the row's root View, and unbind clears both
 * fields. After unbind the target is null, so calling unbind again throws.
 */
package com.vellanex.xzyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;

public class ActZanListAdapter$Holder_ViewBinding<T extends ActZanListAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public ActZanListAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in the row with these view types, or binding fails with a message naming
    // the field.
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPerson = null;
    target.tvName = null;

    this.target = null;
  }
}
