/*
 * Connects AppraiseListFragment's RecyclerView and refresh-layout fields to views in an inflated
 * layout. It clears them again on unbind.
 */
package com.elberix.module_mine.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_mine.R;

public class AppraiseListFragment_ViewBinding implements Unbinder {
  private AppraiseListFragment target;

  @UiThread
  public AppraiseListFragment_ViewBinding(AppraiseListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type. The quoted field name
    // appears in that error message.
    target.appraiseList = Utils.findRequiredViewAsType(source, R.id.list, "field 'appraiseList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", JTRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseListFragment target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the binding no longer holds a
    // reference to the fragment.
    this.target = null;

    target.appraiseList = null;
    target.refreshLayout = null;
  }
}
