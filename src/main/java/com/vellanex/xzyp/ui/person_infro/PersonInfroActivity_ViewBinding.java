/*
 * Binds the views of the profile layout to PersonInfroActivity's fields and routes clicks on six
 * views to onViewClicked, then undoes both in unbind. The constructor looks up every view by id in
 * the given source view, and a missing view stops binding with an exception that names the field
 * or method it was meant for. The six click views are kept in fields only so unbind can remove
 * their listeners. unbind clears the activity's fields, detaches the listeners and drops the
 * target, and a second call throws.
 */
package com.vellanex.xzyp.ui.person_infro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;

public class PersonInfroActivity_ViewBinding<T extends PersonInfroActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how unbind detects a repeat call.
   */
  protected T target;

  /**
   * References like this one exist only so unbind can remove the click listener later.
   */
  private View llBlackView;

  private View rlHeadimageView;

  private View rlPersonSexView;

  private View rlPersonBirthdayView;

  private View rlPersonAddressView;

  private View tvCompleteView;

  @UiThread
  public PersonInfroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the requested type, with the quoted field
    // name in the message.
    target.ivCircleHeading = Utils.findRequiredViewAsType(source, R.id.iv_cirlcle_heading, "field 'ivCircleHeading'", CircleImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.tvPersonSex = Utils.findRequiredViewAsType(source, R.id.tv_person_sex, "field 'tvPersonSex'", TextView.class);
    target.tvMineMobile = Utils.findRequiredViewAsType(source, R.id.tv_mine_mobile, "field 'tvMineMobile'", TextView.class);
    target.tvPersonBirthday = Utils.findRequiredViewAsType(source, R.id.tv_person_birthday, "field 'tvPersonBirthday'", TextView.class);
    target.tvPersonAddress = Utils.findRequiredViewAsType(source, R.id.tv_person_address, "field 'tvPersonAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
    llBlackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice for one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_headimage, "method 'onViewClicked'");
    rlHeadimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_sex, "method 'onViewClicked'");
    rlPersonSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_birthday, "method 'onViewClicked'");
    rlPersonBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_address, "method 'onViewClicked'");
    rlPersonAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once; afterwards the activity holds no views, and calling any bound field
   * gives null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCircleHeading = null;
    target.etName = null;
    target.etUsername = null;
    target.tvPersonSex = null;
    target.tvMineMobile = null;
    target.tvPersonBirthday = null;
    target.tvPersonAddress = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls back
    // into the activity.
    llBlackView.setOnClickListener(null);
    llBlackView = null;
    rlHeadimageView.setOnClickListener(null);
    rlHeadimageView = null;
    rlPersonSexView.setOnClickListener(null);
    rlPersonSexView = null;
    rlPersonBirthdayView.setOnClickListener(null);
    rlPersonBirthdayView = null;
    rlPersonAddressView.setOnClickListener(null);
    rlPersonAddressView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;

    this.target = null;
  }
}
