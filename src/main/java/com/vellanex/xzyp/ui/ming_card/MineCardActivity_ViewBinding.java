/*
 * Connects MineCardActivity's layout to its fields and its share click. The constructor looks up
 * each required view by id and stores it in the target, and it routes tv_share clicks through a
 * debouncing listener to onViewClicked. unbind reverses all of this by nulling the fields,
 * detaching the listener and dropping the target. It must be called at most once, because a second
 * call throws.
 */
package com.vellanex.xzyp.ui.ming_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.baselib.views.CustomSquareImageView;
import com.vellanex.xzyp.R;

public class MineCardActivity_ViewBinding<T extends MineCardActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener again.
     */
    private View shareView;

    @UiThread
    public MineCardActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field in that error.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivEwm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'ivEwm'", CustomSquareImageView.class);
        View view;
        // One lookup serves both the field and the click method, so its error text names both of
        // them.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        shareView = view;
        // The debouncing listener ignores clicks that follow another one too closely, so a fast
        // double tap opens a single share dialog.
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvLongclick = Utils.findRequiredViewAsType(source, R.id.tv_longclick, "field 'tvLongclick'", TextView.class);
        target.civImage = Utils.findRequiredViewAsType(source, R.id.civ_image, "field 'civImage'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", CustomSquareImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewTop = null;
        target.toolbar = null;
        target.ivEwm = null;
        target.tvShare = null;
        target.tvLongclick = null;
        target.civImage = null;
        target.tvName = null;
        target.ivCenter = null;

        // Detaching the listener drops its captured reference to the target before the view
        // reference is cleared.
        shareView.setOnClickListener(null);
        shareView = null;

        this.target = null;
    }
}
