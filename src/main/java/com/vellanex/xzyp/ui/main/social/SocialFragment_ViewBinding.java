/*
 * Binds SocialFragment's three view fields to views found by id in the fragment's root view, and
 * sets them back to null on unbind.
 */
package com.vellanex.xzyp.ui.main.social;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SocialFragment_ViewBinding<T extends SocialFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SocialFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type; the
    // string names the field in that error.
    target.rcvClassify = Utils.findRequiredViewAsType(source, R.id.rcv_classify, "field 'rcvClassify'", RecyclerView.class);
    target.rcvDynamic = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic, "field 'rcvDynamic'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvClassify = null;
    target.rcvDynamic = null;
    target.refreshLayout = null;
  }
}
