/*
 * Binds GoodsActivity's views and click handlers from a view tree into the activity's fields, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's type, and attaches debounced click listeners that call onViewClicked and
 * onBackViewClicked on the activity. The two clickable views are kept in fields so unbind can
 * detach their listeners. unbind may be called only once; afterwards every bound field on the
 * activity is null.
 */
package com.elberix.im.module_im.mvp.ui.activity;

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

import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.coustom.DropDownMenu;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;

public class GoodsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here is how a second unbind call is detected.
   */
  private GoodsActivity target;

  private View view4734;

  private View view5643;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    // With no source given, the activity's window decor view is searched, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted field text goes into the
    // error message.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mToolbarGoods = Utils.findRequiredViewAsType(source, R.id.toolbar_goods, "field 'mToolbarGoods'", Toolbar.class);
    target.mEtInputGoods = Utils.findRequiredViewAsType(source, R.id.et_input_goods, "field 'mEtInputGoods'", EditText.class);
    // Looked up untyped first because the same view serves both as a field and as a click target,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mTvCancelSearch' and method 'onViewClicked'");
    target.mTvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'mTvCancelSearch'", TextView.class);
    view5643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSearchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_goods_search, "field 'mSearchRefreshLayout'", JTRefreshLayout.class);
    target.mSearchRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_search, "field 'mSearchRvGoods'", RecyclerView.class);
    // This view only gets a click handler; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.public_toolbar_left_text, "method 'onBackViewClicked'");
    view4734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsActivity target = this.target;
    // Fails fast on a repeated call instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.mToolbarGoods = null;
    target.mEtInputGoods = null;
    target.mTvCancelSearch = null;
    target.mSearchRefreshLayout = null;
    target.mSearchRvGoods = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view5643.setOnClickListener(null);
    view5643 = null;
    view4734.setOnClickListener(null);
    view4734 = null;
  }
}
