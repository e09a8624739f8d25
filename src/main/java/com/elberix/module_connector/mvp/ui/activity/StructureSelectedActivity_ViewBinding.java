/*
 * Binds the selected-list activity's single RecyclerView from a root view and releases it on
 * unbind. No click handlers are attached, so unbind only clears the field and the target
 * reference; calling it twice throws.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;

public class StructureSelectedActivity_ViewBinding implements Unbinder {
  private StructureSelectedActivity target;

  @UiThread
  public StructureSelectedActivity_ViewBinding(StructureSelectedActivity target) {
    // Uses the window decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StructureSelectedActivity_ViewBinding(StructureSelectedActivity target, View source) {
    this.target = target;

    target.selectedList = Utils.findRequiredViewAsType(source, R.id.selected_list, "field 'selectedList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StructureSelectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedList = null;
  }
}
