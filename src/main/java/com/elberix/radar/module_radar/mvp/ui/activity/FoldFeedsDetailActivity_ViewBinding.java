/*
 * Binds FoldFeedsDetailActivity's list and refresh-layout fields to views found by id, for
 * ButterKnife. The one-argument constructor searches the window's decor view, the other any given
 * view; finding fails if either id is missing or of another type. unbind clears both fields and
 * may run only once.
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

public class FoldFeedsDetailActivity_ViewBinding implements Unbinder {
  private FoldFeedsDetailActivity target;

  @UiThread
  public FoldFeedsDetailActivity_ViewBinding(FoldFeedsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoldFeedsDetailActivity_ViewBinding(FoldFeedsDetailActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", JTRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoldFeedsDetailActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlRefresh = null;
  }
}
