/*
 * Looks up the rules screen's top view, toolbar and WebView by id in the source view and stores
 * them on MineRuleActivity, failing with the quoted field name if one is missing or of the wrong
 * type. unbind clears those three fields and the target, so calling it a second time throws.
 */
package com.vellanex.xzyp.ui.mine_integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class MineRuleActivity_ViewBinding<T extends MineRuleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineRuleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvInfo = Utils.findRequiredViewAsType(source, R.id.wv_info, "field 'wvInfo'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewTop = null;
    target.toolbar = null;
    target.wvInfo = null;

    this.target = null;
  }
}
