/*
 * Wires BalanceCZActivity to its layout. The constructor looks up the amount field and both check
 * icons into the activity's fields, and routes clicks on the back, WeChat, Alipay and submit views
 * to onViewClicked. Each clickable view is also kept here so that unbind can remove its listener
 * and drop every reference, after which this binding cannot be used again.
 */
package com.vellanex.xzyp.ui.account.balance_cz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class BalanceCZActivity_ViewBinding<T extends BalanceCZActivity> implements Unbinder {

    protected T target;
    private View llBlackView;
    private View rlWxView;
    private View rlZfbView;
    private View tvBtView;

    @UiThread
    public BalanceCZActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
        target.ivZfbSelect = Utils.findRequiredViewAsType(source, R.id.iv_zfb_select, "field 'ivZfbSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
        llBlackView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until a task it posts to
        // the main thread has run, so a quick double tap on tv_bt sends one recharge request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
        rlWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
        rlZfbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bt, "method 'onViewClicked'");
        tvBtView = view;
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
        // A second unbind throws instead of passing silently, because target is cleared at the end
        // of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPrice = null;
        target.ivWxSelect = null;
        target.ivZfbSelect = null;

        llBlackView.setOnClickListener(null);
        llBlackView = null;
        rlWxView.setOnClickListener(null);
        rlWxView = null;
        rlZfbView.setOnClickListener(null);
        rlZfbView = null;
        tvBtView.setOnClickListener(null);
        tvBtView = null;

        this.target = null;
    }
}
