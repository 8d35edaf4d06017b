/*
 * Binds FindPwdActivity's fields to the views found in source and routes clicks on the code button
 * and the reset button to onViewClicked, in the form Butter Knife's generated binders use. The
 * constructor fills the fields and attaches the listeners. unbind reverses both and may be called
 * only once.
 */
package com.vellanex.xzyp.ui.login_register.find_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class FindPwdActivity_ViewBinding<T extends FindPwdActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listeners; the reset button has no matching field in the
     * activity.
     */
    private View getCodeView;

    private View findPwdView;

    @UiThread
    public FindPwdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // The code button is both a field and a click target, so one lookup feeds both the cast
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        getCodeView = view;
        // DebouncingOnClickListener calls doClick, which passes the clicked view on so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_find_pwd, "method 'onViewClicked'");
        findPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: it is cleared at the end, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, the activity's null check on tvGetCode turns any late countdown tick into a
        // no-op.
        target.toolbar = null;
        target.etPhone = null;
        target.etPwd = null;
        target.ivCode = null;
        target.etCode = null;
        target.tvGetCode = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // listeners.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        findPwdView.setOnClickListener(null);
        findPwdView = null;

        this.target = null;
    }
}
