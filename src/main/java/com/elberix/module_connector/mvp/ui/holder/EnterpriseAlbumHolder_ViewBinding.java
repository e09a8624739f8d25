/*
 * Fills EnterpriseAlbumHolder's four view fields from the views under source, matching each by its
 * id and expected type. unbind nulls them all again and clears the stored target, so a second call
 * throws IllegalStateException.
 */
package com.elberix.module_connector.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;

public class EnterpriseAlbumHolder_ViewBinding implements Unbinder {
  private EnterpriseAlbumHolder target;

  @UiThread
  public EnterpriseAlbumHolder_ViewBinding(EnterpriseAlbumHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null; that null is
    // what marks the binding as released.
    EnterpriseAlbumHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
    target.company = null;
  }
}
