/*
 * Binds DepartmentChooseActivity's five views from a root view and routes confirm_btn clicks to
 * onConfirmClicked. unbind sets those fields back to null and detaches the click listener, and it
 * may be called only once.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;

public class DepartmentChooseActivity_ViewBinding implements Unbinder {
  private DepartmentChooseActivity target;

  private View view7f0c0072;

  @UiThread
  public DepartmentChooseActivity_ViewBinding(DepartmentChooseActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentChooseActivity_ViewBinding(final DepartmentChooseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tab_list, "field 'tabList'", RecyclerView.class);
    target.selectedList = Utils.findRequiredViewAsType(source, R.id.selected_list, "field 'selectedList'", RecyclerView.class);
    target.structureList = Utils.findRequiredViewAsType(source, R.id.structure_list, "field 'structureList'", RecyclerView.class);
    target.selectedNum = Utils.findRequiredViewAsType(source, R.id.selected_num, "field 'selectedNum'", TextView.class);
    // confirm_btn is looked up once and serves both as the confirmBtn field and as the click
    // target kept in view7f0c0072.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view7f0c0072 = view;
    // DebouncingOnClickListener drops a second click that arrives in the same burst, so quick
    // double taps confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentChooseActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabList = null;
    target.selectedList = null;
    target.structureList = null;
    target.selectedNum = null;
    target.confirmBtn = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    view7f0c0072.setOnClickListener(null);
    view7f0c0072 = null;
  }
}
