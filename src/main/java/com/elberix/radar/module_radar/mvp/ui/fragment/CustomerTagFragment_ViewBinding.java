/*
 * Looks up the fragment's RecyclerView and JTRefreshLayout by id in the inflated view, and clears
 * both references again on unbind.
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

public class CustomerTagFragment_ViewBinding implements Unbinder {
  private CustomerTagFragment target;

  @UiThread
  public CustomerTagFragment_ViewBinding(CustomerTagFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in its message, if the id is
    // missing or the view has another type. The layout must therefore contain both ids.
    target.vList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'vList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", JTRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTagFragment target = this.target;
    // unbind may run only once. A second call throws because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vList = null;
    target.refreshLayout = null;
  }
}
