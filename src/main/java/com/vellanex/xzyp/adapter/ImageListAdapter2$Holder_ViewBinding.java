/*
 * Connects the ImageView of an ImageListAdapter2 Holder to the iv_image view of an item_image_list
 * row, and throws if it is absent or of another type. unbind sets the field and the target to
 * null, so a second call throws IllegalStateException.
 */
package com.vellanex.xzyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellanex.xzyp.R;

public class ImageListAdapter2$Holder_ViewBinding<T extends ImageListAdapter2.Holder> implements Unbinder {
  /**
   * Set to null by unbind, which checks it first.
   */
  protected T target;

  @UiThread
  public ImageListAdapter2$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;

    this.target = null;
  }
}
