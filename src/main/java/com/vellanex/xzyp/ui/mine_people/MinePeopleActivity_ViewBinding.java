/*
 * Connects the toolbar, list and search field of MinePeopleActivity to the views in its layout,
 * and disconnects them again. The constructor looks up each id in source and casts it to the
 * field's type, and fails with the quoted field name if a view is missing or has another type.
 * unbind can run only once, because it clears target first and throws on a second call.
 */
package com.vellanex.xzyp.ui.mine_people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class MinePeopleActivity_ViewBinding<T extends MinePeopleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MinePeopleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvInfo = null;
    target.et_search = null;
  }
}
