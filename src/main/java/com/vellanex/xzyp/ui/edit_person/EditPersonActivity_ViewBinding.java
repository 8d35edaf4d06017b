/*
 * Binds the views of a profile-editing screen to fields of the target activity and sends clicks on
 * six views to its one onViewClicked(View) handler. The constructor finds each view by resource id
 * under source, stores it on the target, and keeps its own reference to every clickable view so
 * unbind can later detach the listener. unbind runs once after binding: it clears the target's
 * fields and listeners, then sets target to null, so a second call throws.
 */
package com.vellanex.xzyp.ui.edit_person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;

public class EditPersonActivity_ViewBinding<T extends EditPersonActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are also kept here because ll_black and four other views are bound only for
   * their clicks and have no field on the target; unbind needs these references to remove the
   * listeners.
   */
  private View viewRlHeadimage;

  private View viewLlBlack;

  private View viewRlPersonSex;

  private View viewRlPersonBirthday;

  private View viewRlPersonAddress;

  private View viewTvComplete;

  @UiThread
  public EditPersonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails during binding if the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.ivCirlcleHeading = Utils.findRequiredViewAsType(source, R.id.iv_cirlcle_heading, "field 'ivCirlcleHeading'", CircleImageView.class);
    // rl_headimage is both a field and a click source, so it is found once with findRequiredView
    // and then cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.rl_headimage, "field 'rlHeadimage' and method 'onViewClicked'");
    target.rlHeadimage = Utils.castView(view, R.id.rl_headimage, "field 'rlHeadimage'", RelativeLayout.class);
    viewRlHeadimage = view;
    // The debouncing listener filters out rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.tvPersonSex = Utils.findRequiredViewAsType(source, R.id.tv_person_sex, "field 'tvPersonSex'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvMineMobile = Utils.findRequiredViewAsType(source, R.id.tv_mine_mobile, "field 'tvMineMobile'", TextView.class);
    target.tvPersonBirthday = Utils.findRequiredViewAsType(source, R.id.tv_person_birthday, "field 'tvPersonBirthday'", TextView.class);
    target.tvPersonAddress = Utils.findRequiredViewAsType(source, R.id.tv_person_address, "field 'tvPersonAddress'", TextView.class);
    // This view and the ones after it have no target field; only their click is bound.
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    viewLlBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_sex, "method 'onViewClicked'");
    viewRlPersonSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_birthday, "method 'onViewClicked'");
    viewRlPersonBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_address, "method 'onViewClicked'");
    viewRlPersonAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target's fields first, then removes each listener and drops the view reference, and
   * clears target last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCirlcleHeading = null;
    target.rlHeadimage = null;
    target.etName = null;
    target.etUsername = null;
    target.tvPersonSex = null;
    target.tvMobile = null;
    target.tvMineMobile = null;
    target.tvPersonBirthday = null;
    target.tvPersonAddress = null;

    // Each anonymous listener captures the target, so the listener is removed before the reference
    // to its view is dropped.
    viewRlHeadimage.setOnClickListener(null);
    viewRlHeadimage = null;
    viewLlBlack.setOnClickListener(null);
    viewLlBlack = null;
    viewRlPersonSex.setOnClickListener(null);
    viewRlPersonSex = null;
    viewRlPersonBirthday.setOnClickListener(null);
    viewRlPersonBirthday = null;
    viewRlPersonAddress.setOnClickListener(null);
    viewRlPersonAddress = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;

    this.target = null;
  }
}
