/*
 * Connects the MineTeamActivity fields to the views in its layout and routes clicks on the people
 * row, the total header and the earn header to onViewClicked. The constructor looks up each id in
 * source and casts the view to the field's type, and fails with the quoted field name if a view is
 * missing. unbind reverses all of this: it nulls target, clears every field, then removes the
 * three click listeners. It throws if called a second time.
 */
package com.vellanex.xzyp.ui.mine_people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;

public class MineTeamActivity_ViewBinding<T extends MineTeamActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * target fields have been cleared.
   */
  private View rlMyPeopleView;

  private View tvTotalView;

  private View tvEarnView;

  @UiThread
  public MineTeamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivPeople = Utils.findRequiredViewAsType(source, R.id.iv_people, "field 'ivPeople'", ImageView.class);
    // The view is first looked up without a cast, so the same object can be cast into the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_my_people, "field 'rlMyPeople' and method 'onViewClicked'");
    target.rlMyPeople = Utils.castView(view, R.id.rl_my_people, "field 'rlMyPeople'", RelativeLayout.class);
    rlMyPeopleView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after a handled one, then
    // forwards to onViewClicked, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    tvTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_earn, "field 'tvEarn' and method 'onViewClicked'");
    target.tvEarn = Utils.castView(view, R.id.tv_earn, "field 'tvEarn'", TextView.class);
    tvEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.tvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
    target.llMonthMoney = Utils.findRequiredViewAsType(source, R.id.ll_month_money, "field 'llMonthMoney'", LinearLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.llTotalMoney = Utils.findRequiredViewAsType(source, R.id.ll_total_money, "field 'llTotalMoney'", LinearLayout.class);
    target.civImage = Utils.findRequiredViewAsType(source, R.id.civ_image, "field 'civImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_peoplenum = Utils.findRequiredViewAsType(source, R.id.tv_peoplenum, "field 'tv_peoplenum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbar = null;
    target.ivPeople = null;
    target.rlMyPeople = null;
    target.tvTotal = null;
    target.tvEarn = null;
    target.rvInfo = null;
    target.tvMonthMoney = null;
    target.llMonthMoney = null;
    target.tvTotalMoney = null;
    target.llTotalMoney = null;
    target.civImage = null;
    target.tvName = null;
    target.tv_peoplenum = null;

    // This works after the fields are nulled because the views are held in this object, not read
    // back from target.
    rlMyPeopleView.setOnClickListener(null);
    rlMyPeopleView = null;
    tvTotalView.setOnClickListener(null);
    tvTotalView = null;
    tvEarnView.setOnClickListener(null);
    tvEarnView = null;
  }
}
