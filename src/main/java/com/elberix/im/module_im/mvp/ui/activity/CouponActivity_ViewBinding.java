/*
 * Binds CouponActivity's toolbar, tab layout and pager fields to views found by id inside a source
 * view, and clears them again in unbind. The one-argument constructor searches the window's decor
 * view.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alphago.supertablayout.SuperTabLayout;
import com.elberix.im.module_im.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Each lookup is required, so binding fails if an id is absent from the layout or the view
    // found has a different type.
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", SuperTabLayout.class);
    target.vpPage = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'vpPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // Only one unbind is allowed per binding; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a second unbind call be detected.
    this.target = null;

    target.publicToolbar = null;
    target.tlTab = null;
    target.vpPage = null;
  }
}
