/*
 * Binds the tab layout and view pager fields of AppraiseManageActivity to views found by id, and
 * nulls them again on unbind. The one-argument constructor searches the activity window's decor
 * view. Unbind can succeed only once.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alphago.supertablayout.SuperTabLayout;
import com.elberix.jtcommonui.coustom.NoScrollViewPager;
import com.elberix.module_mine.R;

public class AppraiseManageActivity_ViewBinding implements Unbinder {
  private AppraiseManageActivity target;

  @UiThread
  public AppraiseManageActivity_ViewBinding(AppraiseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseManageActivity_ViewBinding(AppraiseManageActivity target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id, or with a view of another type there, fails
    // at bind time with a message naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SuperTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw instead of nulling the fields again.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
