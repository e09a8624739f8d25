/*
 * Connects the views of a ProductListActivity layout to the activity's fields and makes the
 * cancel-search text call onViewClicked. The constructor looks up each required id under the
 * source view and fails if a view is missing or has the wrong type. unbind reverses every
 * assignment and removes the click listener. It may run only once per binding, because a second
 * call throws.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.coustom.DropDownMenu;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_connector.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  /**
   * Keeps the clickable view so that unbind can remove the listener from the same view that
   * received it.
   */
  private View view1274;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mToolbarGoods = Utils.findRequiredViewAsType(source, R.id.toolbar_goods, "field 'mToolbarGoods'", Toolbar.class);
    target.mEtInputGoods = Utils.findRequiredViewAsType(source, R.id.et_input_goods, "field 'mEtInputGoods'", EditText.class);
    // Looked up as a plain View because it serves both as the field and as the click source. The
    // description names both uses, so an error for a missing view reports both.
    view1274 = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mTvCancelSearch' and method 'onViewClicked'");
    target.mTvCancelSearch = Utils.castView(view1274, R.id.tv_cancel_search, "field 'mTvCancelSearch'", TextView.class);
    // The debouncing listener ignores a tap that arrives while an earlier tap is still being
    // handled, so fast double taps run onViewClicked once.
    view1274.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSearchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_goods_search, "field 'mSearchRefreshLayout'", JTRefreshLayout.class);
    target.mSearchRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_search, "field 'mSearchRvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.mToolbarGoods = null;
    target.mEtInputGoods = null;
    target.mTvCancelSearch = null;
    target.mSearchRefreshLayout = null;
    target.mSearchRvGoods = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, so the
    // view no longer keeps it alive.
    view1274.setOnClickListener(null);
    view1274 = null;
  }
}
