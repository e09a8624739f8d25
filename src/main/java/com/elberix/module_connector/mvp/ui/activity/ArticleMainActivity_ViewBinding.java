/*
 * Ties ArticleMainActivity's SegmentTabLayout and ViewPager fields to the tab_layout and
 * view_pager ids, and nulls them on unbind.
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
 * Binds the view fields of ArticleMainActivity by id; a missing view, or one of the wrong type, makes the
 * constructor throw.
 */
public class ArticleMainActivity_ViewBinding implements Unbinder {
  private ArticleMainActivity target;

  @UiThread
  public ArticleMainActivity_ViewBinding(ArticleMainActivity target) {
    // Falls back to the decor view as the root for the lookups, so the content view must already
    // contain both ids when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleMainActivity_ViewBinding(ArticleMainActivity target, View source) {
    this.target = target;

    // Resolves the view and checks its type in one step; the string is used only in the error
    // text.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleMainActivity target = this.target;
    // Guards against unbinding twice: target is cleared on the first call, so the second one finds
    // it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
