/*
 * Connects DynamicHolder's view fields to the views inside an inflated layout, and releases them
 * again. The constructor looks up each id under source and casts the view to the field's type.
 * unbind clears every field along with its own target reference, so it can succeed only once per
 * binding.
 */
package com.elberix.module_connector.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;

public class DynamicHolder_ViewBinding implements Unbinder {
  private DynamicHolder target;

  /**
   * Each lookup is required: findRequiredViewAsType fails if the id is missing under source or the
   * view has another type, and the quoted field name identifies the field in that error.
   */
  @UiThread
  public DynamicHolder_ViewBinding(DynamicHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
    target.imageLast = Utils.findRequiredViewAsType(source, R.id.image_last, "field 'imageLast'", ImageView.class);
    target.imageLastMask = Utils.findRequiredViewAsType(source, R.id.image_last_mask, "field 'imageLastMask'", TextView.class);
    target.imageLastLayout = Utils.findRequiredViewAsType(source, R.id.image_last_layout, "field 'imageLastLayout'", FrameLayout.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.videoItem = Utils.findRequiredViewAsType(source, R.id.video_item, "field 'videoItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local so the fields can still be nulled after this.target is cleared;
    // a second call finds null and throws.
    DynamicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the layout's views once the
    // binding is released.
    target.avatar = null;
    target.name = null;
    target.content = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.imageLast = null;
    target.imageLastMask = null;
    target.imageLastLayout = null;
    target.ivVideoCover = null;
    target.videoItem = null;
  }
}
