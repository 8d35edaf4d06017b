/*
 * Fills the avatar, name, time, total and earn views of a MineTeamActivity row holder from the
 * inflated row, and clears them again. The constructor looks up each id inside source, so ids are
 * resolved within the row rather than the activity. Each view must exist with the expected type,
 * or the lookup fails and names the field. unbind nulls target before the fields, so a second call
 * throws IllegalStateException and leaves nothing half-cleared.
 */
package com.vellanex.xzyp.ui.mine_people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;

public class MineTeamActivity$MTAdapter$ViewHolder_ViewBinding<T extends MineTeamActivity.MTAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineTeamActivity$MTAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.civPic = Utils.findRequiredViewAsType(source, R.id.civ_pic, "field 'civPic'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'tvEarn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.tvEarn = null;
  }
}
