/*
 * Assigns TuiMainActivity's tabLayout and viewPager from a root view when constructed, and sets
 * them back to null in unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import com.flyco.tablayout.SegmentTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;

/**
 * Binds the view fields of TuiMainActivity by id; a missing view, or one of the wrong type, makes the
 * constructor throw.
 */
public class TuiMainActivity_ViewBinding implements Unbinder {
  private TuiMainActivity target;

  @UiThread
  public TuiMainActivity_ViewBinding(TuiMainActivity target) {
    // The decor view holds the whole window content, so any view set through setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiMainActivity_ViewBinding(TuiMainActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiMainActivity target = this.target;
    // The stored target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
