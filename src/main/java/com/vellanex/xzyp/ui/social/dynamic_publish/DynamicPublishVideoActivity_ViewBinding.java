/*
 * Connects DynamicPublishVideoActivity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields and routes clicks on tv_submit, ll_black and rl_video
 * to onViewClicked. unbind reverses this by nulling those fields, clearing the three listeners and
 * dropping the target, so it can be called only once.
 */
package com.vellanex.xzyp.ui.social.dynamic_publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class DynamicPublishVideoActivity_ViewBinding<T extends DynamicPublishVideoActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewTvSubmit;

  private View viewLlBlack;

  private View viewRlVideo;

  @UiThread
  public DynamicPublishVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    View view;
    // tv_submit is both a field and a click target, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // Each handler is wrapped in DebouncingOnClickListener to guard against repeated taps in quick
    // succession before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    viewLlBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'onViewClicked'");
    viewRlVideo = view;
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
    // A second unbind finds target null and throws, because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.etContent = null;
    target.ivVideo = null;
    target.tvSubmit = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLlBlack.setOnClickListener(null);
    viewLlBlack = null;
    viewRlVideo.setOnClickListener(null);
    viewRlVideo = null;

    this.target = null;
  }
}
