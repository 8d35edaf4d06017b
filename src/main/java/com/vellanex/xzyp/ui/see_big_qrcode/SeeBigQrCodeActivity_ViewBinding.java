/*
 * Looks up SeeBigQrCodeActivity's four view fields by id in the given root and nulls them on
 * unbind. viewTop is fetched as a plain View, while the other three are checked against their
 * declared types. A second unbind throws, because the first one clears target at its end.
 */
package com.vellanex.xzyp.ui.see_big_qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.baselib.views.CustomSquareImageView;
import com.vellanex.xzyp.R;

public class SeeBigQrCodeActivity_ViewBinding<T extends SeeBigQrCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SeeBigQrCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This is the same id that the activity's getTitleBarId returns, so the title bar and this
    // field refer to one view.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivDialog = Utils.findRequiredViewAsType(source, R.id.iv_dialog, "field 'ivDialog'", ImageView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", CustomSquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewTop = null;
    target.toolbar = null;
    target.ivDialog = null;
    target.ivCenter = null;

    this.target = null;
  }
}
