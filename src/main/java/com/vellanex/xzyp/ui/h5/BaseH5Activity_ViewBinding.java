/*
 * Connects BaseH5Activity to its layout. It fills tvTitle and webView and forwards clicks on
 * ll_black to the no-argument onViewClicked(). unbind nulls those fields, removes the click
 * listener and throws if it is called a second time.
 */
package com.vellanex.xzyp.ui.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class BaseH5Activity_ViewBinding<T extends BaseH5Activity> implements Unbinder {
  protected T target;

  private View llBlackView;

  @UiThread
  public BaseH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups throw when the layout lacks the id or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    llBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no argument.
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

    llBlackView.setOnClickListener(null);
    llBlackView = null;
  }
}
