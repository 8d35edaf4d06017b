/*
 * Connects ChangeAddressActivity to its layout. The constructor looks up the two input views and
 * the three clickable views by ID, assigns the inputs to the activity's fields and routes every
 * click to onViewClicked. Each clickable view is kept in a field so unbind can detach its listener
 * and drop the reference. After unbind, target is null and a second unbind throws.
 */
package com.vellanex.xzyp.ui.change_address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class ChangeAddressActivity_ViewBinding<T extends ChangeAddressActivity> implements Unbinder {
    protected T target;

    private View view2131231009;
    private View view2131231390;
    private View view2131231161;

    @UiThread
    public ChangeAddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the layout lacks the ID or the view has another type, so
        // the activity never gets a null field here.
        target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
        view2131231009 = view;
        // DebouncingOnClickListener suppresses clicks that arrive in very quick succession, so
        // rapid repeat taps do not each reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view2131231390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_address, "method 'onViewClicked'");
        view2131231161 = view;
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
        // Reading into a local first lets the null check guard against a second unbind.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSelectAddress = null;
        target.etDetailAddress = null;

        // Listeners are removed before the references are cleared, so the views stop holding the
        // anonymous listeners that point back at target.
        view2131231009.setOnClickListener(null);
        view2131231009 = null;
        view2131231390.setOnClickListener(null);
        view2131231390 = null;
        view2131231161.setOnClickListener(null);
        view2131231161 = null;

        this.target = null;
    }
}
