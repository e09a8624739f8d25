/*
 * Connects the search input, the cancel text, the result list and the refresh layout of a
 * ProductSearchActivity to its fields, and makes the cancel text call onViewClicked. Each required
 * id is looked up under the source view, and the lookup fails if a view is missing or has the
 * wrong type. unbind clears the fields and removes the listener, and it may be called only once.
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

public class ProductSearchActivity_ViewBinding implements Unbinder {
  private ProductSearchActivity target;

  /**
   * Kept so unbind can detach the listener from the exact view that received it.
   */
  private View view2a1b;

  @UiThread
  public ProductSearchActivity_ViewBinding(ProductSearchActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSearchActivity_ViewBinding(final ProductSearchActivity target, View source) {
    this.target = target;

    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    // Looked up untyped first because the same view supplies both the field and the click
    // listener.
    view2a1b = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view2a1b, R.id.cancel, "field 'cancel'", TextView.class);
    // Debounced, so quick repeated taps on cancel trigger onViewClicked only once.
    view2a1b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.resultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'resultList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", JTRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSearchActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInput = null;
    target.cancel = null;
    target.resultList = null;
    target.refreshLayout = null;

    // Removing the listener frees the activity that the anonymous listener holds.
    view2a1b.setOnClickListener(null);
    view2a1b = null;
  }
}
