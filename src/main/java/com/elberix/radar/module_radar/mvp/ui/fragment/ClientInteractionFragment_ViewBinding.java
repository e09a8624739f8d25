/*
 * Connects a ClientInteractionFragment to its inflated view. The constructor looks up the timeline
 * list and the refresh layout and stores them in the fragment. unbind clears both fields and may
 * run only once.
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

public class ClientInteractionFragment_ViewBinding implements Unbinder {
  private ClientInteractionFragment target;

  @UiThread
  public ClientInteractionFragment_ViewBinding(ClientInteractionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rvInteraction = Utils.findRequiredViewAsType(source, R.id.rv_interaction, "field 'rvInteraction'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'refreshLayout'", JTRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientInteractionFragment target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInteraction = null;
    target.refreshLayout = null;
  }
}
