/*
 * Connects OrderListActivity's annotated view fields and click handler to views found under a
 * given root view, and undoes that in unbind. The constructor fills the ten view fields. It then
 * looks up five clickable views, keeps each one, and routes their clicks to target.onViewClicked
 * through DebouncingOnClickListener. unbind nulls the target's fields, removes the listeners from
 * the five stored views, and clears target, so a second unbind throws IllegalStateException.
 */
package com.vellanex.xzyp.ui.order;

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

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that the bindings are already cleared.
     */
    protected T target;

    /**
     * The clickable views are kept here because the target has no fields for them, and unbind
     * needs them to remove the listeners.
     */
    private View llBlack;

    private View rlTab1;

    private View rlTab2;

    private View rlTab3;

    private View rlTab4;

    @UiThread
    public OrderListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name goes into the error message.
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'ivTab3'", ImageView.class);
        target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
        target.ivTab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'ivTab4'", ImageView.class);
        target.rcvOrderList = Utils.findRequiredViewAsType(source, R.id.rcv_order_list, "field 'rcvOrderList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // All five views call the same onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
        this.llBlack = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onViewClicked'");
        this.rlTab1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab2, "method 'onViewClicked'");
        this.rlTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab3, "method 'onViewClicked'");
        this.rlTab3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab4, "method 'onViewClicked'");
        this.rlTab4 = view;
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
        // unbind must run at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle1 = null;
        target.ivTab1 = null;
        target.tvTitle2 = null;
        target.ivTab2 = null;
        target.tvTitle3 = null;
        target.ivTab3 = null;
        target.tvTitle4 = null;
        target.ivTab4 = null;
        target.rcvOrderList = null;
        target.refreshLayout = null;

        // Listeners are removed before the references are dropped, so these views can no longer
        // call into the released target.
        this.llBlack.setOnClickListener(null);
        this.llBlack = null;
        this.rlTab1.setOnClickListener(null);
        this.rlTab1 = null;
        this.rlTab2.setOnClickListener(null);
        this.rlTab2 = null;
        this.rlTab3.setOnClickListener(null);
        this.rlTab3 = null;
        this.rlTab4.setOnClickListener(null);
        this.rlTab4 = null;

        this.target = null;
    }
}
