/*
 * Connects a LogisticsActivity to its views: the constructor looks up each required view in source
 * by id and stores it in the matching activity field, and unbind clears those fields and the
 * target. unbind works once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.vellanex.xzyp.ui.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field for the error raised when a view with that id is missing or of
    // the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFhfs = Utils.findRequiredViewAsType(source, R.id.tv_fhfs, "field 'tvFhfs'", TextView.class);
    target.tvWlgs = Utils.findRequiredViewAsType(source, R.id.tv_wlgs, "field 'tvWlgs'", TextView.class);
    target.tvYdhm = Utils.findRequiredViewAsType(source, R.id.tv_ydhm, "field 'tvYdhm'", TextView.class);
    target.tvFhsj = Utils.findRequiredViewAsType(source, R.id.tv_fhsj, "field 'tvFhsj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvFhfs = null;
    target.tvWlgs = null;
    target.tvYdhm = null;
    target.tvFhsj = null;

    this.target = null;
  }
}
