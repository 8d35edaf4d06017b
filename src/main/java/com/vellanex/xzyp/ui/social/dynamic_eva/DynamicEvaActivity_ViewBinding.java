/*
 * Connects DynamicEvaActivity's fields and its onViewClicked handler to views found in the given
 * source view, and undoes both in unbind. The constructor fetches each required view and puts a
 * debouncing click listener on the submit button and on the back area, both routed to
 * onViewClicked. The two clickable views are kept in fields so unbind can detach their listeners.
 */
package com.vellanex.xzyp.ui.social.dynamic_eva;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class DynamicEvaActivity_ViewBinding<T extends DynamicEvaActivity> implements Unbinder {
  protected T target;

  private View tvSubmitView;

  private View llBlackView;

  @UiThread
  public DynamicEvaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    llBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Each binding can be cleared once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llBlackView.setOnClickListener(null);
    llBlackView = null;

    this.target = null;
  }
}
