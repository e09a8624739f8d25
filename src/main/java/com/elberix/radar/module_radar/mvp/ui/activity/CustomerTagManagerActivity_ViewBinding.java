/*
 * Finds the list view in the activity's view tree, stores it in the activity's rvList field, and
 * clears that field again on unbind. The lookup is required, so a layout without rv_list fails at
 * bind time.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.radar.module_radar.R;

public class CustomerTagManagerActivity_ViewBinding implements Unbinder {
  private CustomerTagManagerActivity target;

  @UiThread
  public CustomerTagManagerActivity_ViewBinding(CustomerTagManagerActivity target) {
    // Takes the window's decor view as the root, which requires the content view to have been set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerTagManagerActivity_ViewBinding(CustomerTagManagerActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTagManagerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
