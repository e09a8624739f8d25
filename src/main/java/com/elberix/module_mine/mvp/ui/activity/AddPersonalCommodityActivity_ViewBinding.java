/*
 * Binds the activity's views and click handlers to a view tree and clears them again. The
 * constructor finds each required view by id, failing if it is absent or of the wrong type, and
 * stores it in the activity's field. It also wires the save and shelve buttons to their handlers
 * through debouncing listeners. The two button views are kept so unbind can detach those
 * listeners, and unbind may run only once per binding.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.WrapRecyclerView;
import com.elberix.module_mine.R;

public class AddPersonalCommodityActivity_ViewBinding implements Unbinder {
  private AddPersonalCommodityActivity target;

  private View view2131493798;

  private View view2131493807;

  @UiThread
  public AddPersonalCommodityActivity_ViewBinding(AddPersonalCommodityActivity target) {
    // With no source view given, the search runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonalCommodityActivity_ViewBinding(final AddPersonalCommodityActivity target,
      View source) {
    this.target = target;

    View view;
    target.etCommodity = Utils.findRequiredViewAsType(source, R.id.et_commodity, "field 'etCommodity'", EditText.class);
    target.tvCommodityLength = Utils.findRequiredViewAsType(source, R.id.tv_commodity_length, "field 'tvCommodityLength'", TextView.class);
    target.rvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'rvCover'", RecyclerView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.tvIntroduceLength = Utils.findRequiredViewAsType(source, R.id.tv_introduce_length, "field 'tvIntroduceLength'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", WrapRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    // Kept so unbind can remove this button's listener later.
    view2131493798 = view;
    // The debouncing listener sits in front of onTvSaveClicked, which applies its own fast-click
    // check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shelf, "field 'tvShelf' and method 'onTvShelfClicked'");
    target.tvShelf = Utils.castView(view, R.id.tv_shelf, "field 'tvShelf'", TextView.class);
    view2131493807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvShelfClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonalCommodityActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCommodity = null;
    target.tvCommodityLength = null;
    target.rvCover = null;
    target.etPrice = null;
    target.etIntroduce = null;
    target.tvIntroduceLength = null;
    target.rvDetail = null;
    target.tvSave = null;
    target.tvShelf = null;

    // Detaching the listeners drops the button views' references to the activity that the
    // anonymous listeners captured.
    view2131493798.setOnClickListener(null);
    view2131493798 = null;
    view2131493807.setOnClickListener(null);
    view2131493807 = null;
  }
}
