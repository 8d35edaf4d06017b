/*
 * Connects three views from the order list layout to the activity's fields when constructed with
 * the activity and its root view. unbind clears those fields and may run only once.
 */
package com.vellanex.xzyp.ui.mine_people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PeopleOrderListActivity_ViewBinding<T extends PeopleOrderListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PeopleOrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcv_list = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.rcv_list = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
