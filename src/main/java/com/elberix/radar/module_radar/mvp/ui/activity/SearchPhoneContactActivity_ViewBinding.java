/*
 * Looks up the activity's views under a root view, wires the cancel button, and undoes both in
 * unbind. The one-argument constructor uses the window's decor view as the root. A lookup throws
 * if a view is missing or has the wrong type, and its message names the field.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;

public class SearchPhoneContactActivity_ViewBinding implements Unbinder {
  private SearchPhoneContactActivity target;

  /**
   * Holds the cancel button so unbind can remove its click listener.
   */
  private View view7f0c0057;

  @UiThread
  public SearchPhoneContactActivity_ViewBinding(SearchPhoneContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPhoneContactActivity_ViewBinding(final SearchPhoneContactActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", JTRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view7f0c0057 = view;
    // Debounced, so a rapid second tap is dropped. Each tap that gets through calls onClick, which
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPhoneContactActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer holds these views after unbinding.
    target.rvContact = null;
    target.srlRefresh = null;
    target.etSearch = null;

    view7f0c0057.setOnClickListener(null);
    view7f0c0057 = null;
  }
}
