/*
 * Wires ShopCartFragment to its layout. The constructor finds each required view in source by id,
 * casts it to the field's type and assigns it to the target, failing if a view is missing or of
 * the wrong type. The edit button, select-all row and bottom button also get a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked. Those three views are
 * kept in fields so unbind can detach their listeners. unbind clears every target field and
 * listener and may run only once per binding.
 */
package com.vellanex.xzyp.ui.main.shopcart;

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

import com.vellanex.xzyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCartFragment_ViewBinding<T extends ShopCartFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    protected T target;

    /**
     * Held only so unbind can remove the click listener set on each of these views.
     */
    private View tvEditView;
    private View llCheckallView;
    private View tvPostDeleteView;

    @UiThread
    public ShopCartFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The same view both fills a field and receives a click listener, so it is looked up once
        // and then cast separately.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        // Debouncing ignores further clicks until the current one has been dispatched, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_checkall, "field 'llCheckall' and method 'onViewClicked'");
        target.llCheckall = Utils.castView(view, R.id.ll_checkall, "field 'llCheckall'", LinearLayout.class);
        llCheckallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_post_delete, "field 'tvPostDelete' and method 'onViewClicked'");
        target.tvPostDelete = Utils.castView(view, R.id.tv_post_delete, "field 'tvPostDelete'", TextView.class);
        tvPostDeleteView = view;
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
        // A second unbind throws instead of silently succeeding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
                target.tvEdit = null;
                target.toolbar = null;
                target.rcvList = null;
                target.refreshlayout = null;
                target.ivCheck = null;
                target.llCheckall = null;
                target.rl_data = null;
                target.tvMoney = null;
                target.llMoney = null;
                target.tvPostDelete = null;

            // Removing the listeners drops the anonymous objects that hold target, so the fragment
            // is no longer reachable through these views.
            tvEditView.setOnClickListener(null);
            tvEditView = null;
            llCheckallView.setOnClickListener(null);
            llCheckallView = null;
            tvPostDeleteView.setOnClickListener(null);
            tvPostDeleteView = null;
                this.target = null;
    }
}
