/*
 * Connects DynamicPublishActivity's six view fields and its onViewClicked handler to views looked
 * up in the source view, and clears them in unbind. Every lookup is required, so a missing id or
 * wrong type stops binding with an exception. The add-image button, the submit button and the back
 * area each get a debouncing click listener that forwards to onViewClicked. Their views are kept
 * so unbind can remove those listeners.
 */
package com.vellanex.xzyp.ui.social.dynamic_publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class DynamicPublishActivity_ViewBinding<T extends DynamicPublishActivity> implements Unbinder {
  protected T target;

  private View llBlackView;

  private View imgAddView;

  private View tvSubmitView;

  @UiThread
  public DynamicPublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The add-image view is both the imgAdd field and a click source, so one lookup feeds both and
    // the view is cast afterwards.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.glLayout = Utils.findRequiredViewAsType(source, R.id.gl_layout, "field 'glLayout'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back area has no field in the activity; it is looked up only to attach the click
    // listener.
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
    // A second unbind finds target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.etContent = null;
    target.imgAdd = null;
    target.rlImg = null;
    target.glLayout = null;
    target.tvSubmit = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // back into the activity.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llBlackView.setOnClickListener(null);
    llBlackView = null;

    this.target = null;
  }
}
