/*
 * Binds the views and click handlers of a CompanyStructureActivity to a layout, and clears them
 * again. The constructor finds each id in the source view, casts it to the expected type, stores
 * it on the activity, and attaches debounced click listeners to the three clickable views. unbind
 * reverses all of this and may run only once per binding.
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

public class CompanyStructureActivity_ViewBinding implements Unbinder {
  private CompanyStructureActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners.
   */
  private View view2131493297;

  private View view2131493312;

  private View view2131492978;

  @UiThread
  public CompanyStructureActivity_ViewBinding(CompanyStructureActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyStructureActivity_ViewBinding(final CompanyStructureActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, with a message naming the field and click method.
    view = Utils.findRequiredView(source, R.id.search_bar, "field 'searchBar' and method 'onSearchBarClicked'");
    target.searchBar = Utils.castView(view, R.id.search_bar, "field 'searchBar'", TextView.class);
    view2131493297 = view;
    // Debouncing filters rapid repeated clicks before onSearchBarClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBarClicked();
      }
    });
    // These two lists have no click binding, so they are only looked up and cast.
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tab_list, "field 'tabList'", RecyclerView.class);
    target.structureList = Utils.findRequiredViewAsType(source, R.id.structure_list, "field 'structureList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selected_num, "field 'selectedNum' and method 'onSelectedNumClicked'");
    target.selectedNum = Utils.castView(view, R.id.selected_num, "field 'selectedNum'", TextView.class);
    view2131493312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedNumClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131492978 = view;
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
    CompanyStructureActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.tabList = null;
    target.structureList = null;
    target.selectedNum = null;
    target.confirmBtn = null;

    // Removing the listeners stops the views from holding the activity through the handlers.
    view2131493297.setOnClickListener(null);
    view2131493297 = null;
    view2131493312.setOnClickListener(null);
    view2131493312 = null;
    view2131492978.setOnClickListener(null);
    view2131492978 = null;
  }
}
