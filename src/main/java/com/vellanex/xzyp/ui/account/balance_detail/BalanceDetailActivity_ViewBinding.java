/*
 * Wires BalanceDetailActivity to its layout. The constructor fills the activity's two tab labels,
 * two tab indicators, total label, list and refresh layout from source, and routes clicks on the
 * back, income and outcome views to onViewClicked. The three clickable views are kept here so that
 * unbind can detach their listeners and clear every reference it set.
 */
package com.vellanex.xzyp.ui.account.balance_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceDetailActivity_ViewBinding<T extends BalanceDetailActivity> implements Unbinder {

    protected T target;

    private View llBlackView;
    private View llIncomeView;
    private View llOutcomeView;

    @UiThread
    public BalanceDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.ivIncome = Utils.findRequiredViewAsType(source, R.id.iv_income, "field 'ivIncome'", ImageView.class);
        target.tvOutcome = Utils.findRequiredViewAsType(source, R.id.tv_outcome, "field 'tvOutcome'", TextView.class);
        target.ivOutcome = Utils.findRequiredViewAsType(source, R.id.iv_outcome, "field 'ivOutcome'", ImageView.class);

        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.rcvDetail = Utils.findRequiredViewAsType(source, R.id.rcv_detail, "field 'rcvDetail'", RecyclerView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
        llBlackView = view;
        // Debounced: clicks on any debounced view are ignored until a task posted to the main
        // thread has run, so a quick second tap on a tab does not start a second page-1 load.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_income, "method 'onViewClicked'");
        llIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_outcome, "method 'onViewClicked'");
        llOutcomeView = view;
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
        // Unbinding twice throws, because the target reference is cleared at the end of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvIncome = null;
        target.ivIncome = null;
        target.tvOutcome = null;
        target.ivOutcome = null;
        target.tvTotalPrice = null;
        target.rcvDetail = null;
        target.refreshLayout = null;


        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the activity.
        llBlackView.setOnClickListener(null);
        llBlackView = null;
        llIncomeView.setOnClickListener(null);
        llIncomeView = null;
        llOutcomeView.setOnClickListener(null);
        llOutcomeView = null;

        this.target = null;
    }
}
