/*
 * Connects the search activity's fields and click handlers to views found under a given root. The
 * constructor looks up six required views and stores them on the target. It wraps three click
 * callbacks in a debouncing listener and keeps those three views so unbind can detach them. unbind
 * clears every field and listener and can succeed only once.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_connector.R;

public class StructureSearchActivity_ViewBinding implements Unbinder {
  private StructureSearchActivity target;

  private View cancelClickView;

  private View selectedNumClickView;

  private View confirmBtnClickView;

  @UiThread
  public StructureSearchActivity_ViewBinding(StructureSearchActivity target) {
    // The one-argument form searches the whole window decor view, so it must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StructureSearchActivity_ViewBinding(final StructureSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    // The debouncing listener ignores a rapid second tap, so a quick double tap on cancel does not
    // trigger two back presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.resultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'resultList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selected_num, "field 'selectedNum' and method 'onSelectedNumClicked'");
    target.selectedNum = Utils.castView(view, R.id.selected_num, "field 'selectedNum'", TextView.class);
    selectedNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedNumClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", JTRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StructureSearchActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInput = null;
    target.cancel = null;
    target.resultList = null;
    target.selectedNum = null;
    target.confirmBtn = null;
    target.refreshLayout = null;

    // Listeners are removed so that the anonymous classes, which hold the target, stop referencing
    // the activity.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    selectedNumClickView.setOnClickListener(null);
    selectedNumClickView = null;
    confirmBtnClickView.setOnClickListener(null);
    confirmBtnClickView = null;
  }
}
