/*
 * Binds the drop-down menu, goods toolbar, search input, cancel text, refresh layout and search
 * list of RecommendGoodsActivity, and wires the cancel text to onViewClicked. The constructor
 * looks up each view under the root and keeps the clickable one in viewTvCancelSearch so unbind
 * can detach its listener. Unbind clears every field and that listener, and throws if run twice.
 */
package com.elberix.module_mine.mvp.ui.activity;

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
import com.elberix.module_mine.R;

public class RecommendGoodsActivity_ViewBinding implements Unbinder {
  private RecommendGoodsActivity target;

  /**
   * Held only so unbind can remove the click listener, which keeps a reference to the activity as
   * long as it stays attached.
   */
  private View viewTvCancelSearch;

  @UiThread
  public RecommendGoodsActivity_ViewBinding(RecommendGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendGoodsActivity_ViewBinding(final RecommendGoodsActivity target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mToolbarGoods = Utils.findRequiredViewAsType(source, R.id.toolbar_goods, "field 'mToolbarGoods'", Toolbar.class);
    target.mEtInputGoods = Utils.findRequiredViewAsType(source, R.id.et_input_goods, "field 'mEtInputGoods'", EditText.class);
    View view;
    // Found as a plain View first because the same instance serves both the typed field and the
    // listener; the description names both uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mTvCancelSearch' and method 'onViewClicked'");
    target.mTvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'mTvCancelSearch'", TextView.class);
    viewTvCancelSearch = view;
    // The debouncing listener drops extra taps that arrive before the first one is handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    RecommendGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.mToolbarGoods = null;
    target.mEtInputGoods = null;
    target.mTvCancelSearch = null;
    target.mSearchRefreshLayout = null;
    target.mSearchRvGoods = null;

    // The listener captures target, so removing it after the fields are cleared drops the view's
    // last reference to the activity.
    viewTvCancelSearch.setOnClickListener(null);
    viewTvCancelSearch = null;
  }
}
