/*
 * Finds the four EnterpriseAlbumHolder views by id in the given source view, assigns them to the
 * holder's fields, and nulls them on unbind.
 */
package com.elberix.im.module_im.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.im.module_im.R;

public class EnterpriseAlbumHolder_ViewBinding implements Unbinder {
  private EnterpriseAlbumHolder target;

  @UiThread
  public EnterpriseAlbumHolder_ViewBinding(EnterpriseAlbumHolder target, View source) {
    this.target = target;

    // Each id must exist in the source with the matching view class, or the constructor throws.
    target.vImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'vImage'", ImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'vTitle'", TextView.class);
    target.vDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'vDesc'", TextView.class);
    target.vCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'vCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseAlbumHolder target = this.target;
    // Calling unbind twice throws IllegalStateException; @CallSuper requires any overriding unbind
    // to call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImage = null;
    target.vTitle = null;
    target.vDesc = null;
    target.vCompany = null;
  }
}
