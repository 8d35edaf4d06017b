/*
 * Connects ClearCacheActivity to its layout. The constructor binds the cache size text to tvCache
 * and routes clicks on the back and clear views to onViewClicked. unbind detaches both listeners,
 * clears the references and nulls target, so calling it twice throws.
 */
package com.vellanex.xzyp.ui.clear_cache;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class ClearCacheActivity_ViewBinding<T extends ClearCacheActivity> implements Unbinder {
    protected T target;

    private View view2131231009;
    private View view2131231288;

    @UiThread
    public ClearCacheActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Fails if the layout lacks tv_cache or if it is not a TextView, so tvCache is non-null
        // once construction returns.
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_black, "method 'onViewClicked'");
        view2131231009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bt, "method 'onViewClicked'");
        view2131231288 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCache = null;

        // Listeners are cleared before the references so the views stop holding the listeners that
        // reach the activity.
        view2131231009.setOnClickListener(null);
        view2131231009 = null;
        view2131231288.setOnClickListener(null);
        view2131231288 = null;

        this.target = null;
    }
}
