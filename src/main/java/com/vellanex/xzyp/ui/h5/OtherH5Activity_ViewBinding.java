/*
 * Connects OtherH5Activity to its layout. It fills tvTitle, webView and pbLoading and forwards
 * clicks on ll_back to onViewClicked(). unbind nulls the three fields, which the activity's page
 * callbacks check before using pbLoading. It also removes the listener and throws if it is run
 * twice.
 */
package com.vellanex.xzyp.ui.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class OtherH5Activity_ViewBinding<T extends OtherH5Activity> implements Unbinder {
  protected T target;

  private View llBackView;

  @UiThread
  public OtherH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // pbLoading is required, so a layout without pb_loading fails here rather than later in the
    // page callbacks.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.pbLoading = null;

    // Removing the listener leaves the ll_back view with no reference back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
