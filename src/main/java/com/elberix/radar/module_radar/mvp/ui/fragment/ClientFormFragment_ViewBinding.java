/*
 * Finds the fragment's list and refresh layout under a given root view, stores them in the
 * fragment's fields, and clears both on unbind. Both ids are required, so a missing view fails
 * when binding rather than on first use.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;

public class ClientFormFragment_ViewBinding implements Unbinder {
  private ClientFormFragment target;

  @UiThread
  public ClientFormFragment_ViewBinding(ClientFormFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", JTRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientFormFragment target = this.target;
    // target is cleared on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlRefresh = null;
  }
}
