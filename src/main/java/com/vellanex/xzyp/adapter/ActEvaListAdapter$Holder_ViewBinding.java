/*
 * Binds and releases the views of a comment row Holder. The constructor looks up each view id in
 * the row's root View and assigns it to the matching Holder field, and unbind sets those fields
 * back to null. The target reference is the only state. unbind clears it, so calling unbind a
 * second time throws.
 */
package com.vellanex.xzyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;

public class ActEvaListAdapter$Holder_ViewBinding<T extends ActEvaListAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public ActEvaListAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if an id is missing or the view
    // has another type, so the row layout must contain all eight ids with these view types.
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivEva = Utils.findRequiredViewAsType(source, R.id.iv_eva, "field 'ivEva'", ImageView.class);
    target.rcvHf = Utils.findRequiredViewAsType(source, R.id.rcv_hf, "field 'rcvHf'", RecyclerView.class);
    target.llHf = Utils.findRequiredViewAsType(source, R.id.ll_hf, "field 'llHf'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the repeat call throws rather than passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPerson = null;
    target.tvName = null;
    target.tvTime = null;
    target.rlTop = null;
    target.tvContent = null;
    target.ivEva = null;
    target.rcvHf = null;
    target.llHf = null;

    // Dropping the target releases the Holder and marks these bindings as cleared.
    this.target = null;
  }
}
