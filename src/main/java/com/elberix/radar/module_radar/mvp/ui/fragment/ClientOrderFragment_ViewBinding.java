/*
 * Binds the fragment's RecyclerView and refresh layout by view id when constructed, and clears
 * both in unbind. findRequiredViewAsType fails if a view is missing or of the wrong type, and the
 * quoted field name labels that error. unbind may run only once; a second call throws
 * IllegalStateException.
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

public class ClientOrderFragment_ViewBinding implements Unbinder {
  private ClientOrderFragment target;

  @UiThread
  public ClientOrderFragment_ViewBinding(ClientOrderFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", JTRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the null check above.
    this.target = null;

    target.rvList = null;
    target.rlRefresh = null;
  }
}
