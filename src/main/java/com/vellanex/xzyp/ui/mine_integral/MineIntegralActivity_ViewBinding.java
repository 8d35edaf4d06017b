/*
 * Connects the points screen's views to the fields of MineIntegralActivity and routes taps on the
 * rule link and the three tab rows to its onViewClicked. The constructor finds each view by id in
 * the source view, casts it to the field's type and stores it on the target. The four tappable
 * views are also kept here so that unbind can remove their listeners. unbind runs once after
 * construction: it clears all fifteen target fields, detaches the four listeners and drops the
 * target, so a second call throws.
 */
package com.vellanex.xzyp.ui.mine_integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineIntegralActivity_ViewBinding<T extends MineIntegralActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind tests this to refuse a second call.
   */
  protected T target;

  /**
   * Held only so unbind can take the click listener off the rule link; the three row fields below
   * serve the same purpose for the tabs.
   */
  private View tvRuleView;

  private View llAllView;

  private View llIncomeView;

  private View llOutlayView;

  @UiThread
  public MineIntegralActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent or the view has
    // the wrong type, so the bound layout must contain every id used here.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The rule link is found once as a View, cast for tvRule and given the listener; the three tab
    // rows below follow the same steps.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    // Each listener passes the tapped view to onViewClicked, where the activity's switch on the
    // view id picks the action; rapid repeat taps are filtered out by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvIntergralSum = Utils.findRequiredViewAsType(source, R.id.tv_intergral_sum, "field 'tvIntergralSum'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllLine = Utils.findRequiredViewAsType(source, R.id.tv_all_line, "field 'tvAllLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeLine = Utils.findRequiredViewAsType(source, R.id.tv_income_line, "field 'tvIncomeLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_income, "field 'llIncome' and method 'onViewClicked'");
    target.llIncome = Utils.castView(view, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    llIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOutlay = Utils.findRequiredViewAsType(source, R.id.tv_outlay, "field 'tvOutlay'", TextView.class);
    target.tvOutlayLine = Utils.findRequiredViewAsType(source, R.id.tv_outlay_line, "field 'tvOutlayLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_outlay, "field 'llOutlay' and method 'onViewClicked'");
    target.llOutlay = Utils.castView(view, R.id.ll_outlay, "field 'llOutlay'", LinearLayout.class);
    llOutlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    // srlInfo must be a SmartRefreshLayout, since the activity sets its refresh and load-more
    // listener on it.
    target.srlInfo = Utils.findRequiredViewAsType(source, R.id.srl_info, "field 'srlInfo'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewTop = null;
    target.tvRule = null;
    target.toolbar = null;
    target.tvIntergralSum = null;
    target.tvAll = null;
    target.tvAllLine = null;
    target.llAll = null;
    target.tvIncome = null;
    target.tvIncomeLine = null;
    target.llIncome = null;
    target.tvOutlay = null;
    target.tvOutlayLine = null;
    target.llOutlay = null;
    target.rvInfo = null;
    target.srlInfo = null;

    // Listeners come off before the references are dropped, so the views no longer keep the
    // activity reachable through them.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llIncomeView.setOnClickListener(null);
    llIncomeView = null;
    llOutlayView.setOnClickListener(null);
    llOutlayView = null;

    this.target = null;
  }
}
