/*
 * Butterknife Unbinder that looks up the tv_lock_doc and tv_okn text views in
 * LockCustomerDetailDialog's window, stores them in the dialog's fields, and clears them on
 * unbind.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.radar.module_radar.R;

public class LockCustomerDetailDialog_ViewBinding implements Unbinder {
  private LockCustomerDetailDialog target;

  @UiThread
  public LockCustomerDetailDialog_ViewBinding(LockCustomerDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockCustomerDetailDialog_ViewBinding(LockCustomerDetailDialog target, View source) {
    this.target = target;

    // Butterknife throws if either view is absent or is not a TextView, so the layout must supply
    // both ids.
    target.tvLockDoc = Utils.findRequiredViewAsType(source, R.id.tv_lock_doc, "field 'tvLockDoc'", TextView.class);
    target.tvOkn = Utils.findRequiredViewAsType(source, R.id.tv_okn, "field 'tvOkn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockCustomerDetailDialog target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLockDoc = null;
    target.tvOkn = null;
  }
}
