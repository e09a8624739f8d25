/*
 * Binds the activity's list and refresh layout fields to views in its layout by id, and clears
 * them again on unbind. Lookups fail with an exception if a view is missing or has the wrong type.
 * A second unbind throws, because the target is forgotten after the first.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;

public class WorkHandoverActivity_ViewBinding implements Unbinder {
  private WorkHandoverActivity target;

  @UiThread
  public WorkHandoverActivity_ViewBinding(WorkHandoverActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkHandoverActivity_ViewBinding(WorkHandoverActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", JTRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkHandoverActivity target = this.target;
    // The target is set to null below, so this marks a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlRefresh = null;
  }
}
