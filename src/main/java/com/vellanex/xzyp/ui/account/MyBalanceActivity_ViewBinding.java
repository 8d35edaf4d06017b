/*
 * Connects MyBalanceActivity to its layout. The constructor finds the price text view and five
 * clickable views by id, stores them, and routes every click to the activity's onViewClicked,
 * which tells the views apart by id. unbind reverses this: it clears the activity's field,
 * detaches each listener and drops the references. It may run only once.
 */
package com.vellanex.xzyp.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

/**
 * Works for the activity or any subclass of it; target becomes null once unbind has run.
 */
public class MyBalanceActivity_ViewBinding<T extends MyBalanceActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View llBlack;
    private View tvDetail;
    private View llAccountTx;
    private View llAccountCz;
    private View tvTxRecord;

    @UiThread
    public MyBalanceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws an exception naming tvPrice if the layout lacks tv_price or if that view is not a
        // TextView.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
        llBlack = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted after the current
        // click runs, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
        tvDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account_tx, "method 'onViewClicked'");
        llAccountTx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account_cz, "method 'onViewClicked'");
        llAccountCz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tx_record, "method 'onViewClicked'");
        tvTxRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvPrice = null;

        llBlack.setOnClickListener(null);
        llBlack = null;
        tvDetail.setOnClickListener(null);
        tvDetail = null;
        llAccountTx.setOnClickListener(null);
        llAccountTx = null;
        llAccountCz.setOnClickListener(null);
        llAccountCz = null;
        tvTxRecord.setOnClickListener(null);
        tvTxRecord = null;

        // Cleared last so that any later unbind call hits the check above.
        this.target = null;
    }
}
