/*
 * Binds AddBankActivity's three input fields by id and wires the back and submit views to
 * onViewClicked through debouncing listeners. unbind clears those fields and listeners, and it
 * throws if called a second time.
 */
package com.vellanex.xzyp.ui.account.add_bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class AddBankActivity_ViewBinding<T extends AddBankActivity> implements Unbinder {
    protected T target;

    private View llBlack;
    /**
     * Kept only so unbind can detach its click listener.
     */
    private View tvBt;

    @UiThread
    public AddBankActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws, naming its field, if the id is missing from the layout or the view
        // is not an EditText.
        target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
        llBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bt, "method 'onViewClicked'");
        tvBt = view;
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
        // Stops a second unbind, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etBankName = null;
        target.etName = null;
        target.etBankNum = null;

        llBlack.setOnClickListener(null);
        llBlack = null;
        tvBt.setOnClickListener(null);
        tvBt = null;

        this.target = null;
    }
}
