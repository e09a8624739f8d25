/*
 * Ties ShareBaseActivity's container layout to R.id.container and nulls it again on unbind.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;

/**
 * Binds the view fields of ShareBaseActivity by id; a missing view, or one of the wrong type, makes the
 * constructor throw.
 */
public class ShareBaseActivity_ViewBinding implements Unbinder {
  private ShareBaseActivity target;

  @UiThread
  public ShareBaseActivity_ViewBinding(ShareBaseActivity target) {
    // Searches from the window's decor view, so the content view must already hold R.id.container,
    // or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareBaseActivity_ViewBinding(ShareBaseActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBaseActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
