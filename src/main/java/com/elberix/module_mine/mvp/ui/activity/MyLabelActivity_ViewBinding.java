/*
 * Butter Knife binding for MyLabelActivity: the constructor looks up the two recycler views and
 * the custom-label container by id and stores them in the activity, and unbind nulls them. No
 * click handlers are attached here, because the activity wires its own in initData.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.WrapRecyclerView;
import com.elberix.module_mine.R;

public class MyLabelActivity_ViewBinding implements Unbinder {
  private MyLabelActivity target;

  @UiThread
  public MyLabelActivity_ViewBinding(MyLabelActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLabelActivity_ViewBinding(MyLabelActivity target, View source) {
    this.target = target;

    target.mRvCard = Utils.findRequiredViewAsType(source, R.id.rv_my_label, "field 'mRvCard'", WrapRecyclerView.class);
    target.mCustomLabel = Utils.findRequiredViewAsType(source, R.id.constraint_custom_label, "field 'mCustomLabel'", ConstraintLayout.class);
    target.mRvTypeGroup = Utils.findRequiredViewAsType(source, R.id.rv_type_group, "field 'mRvTypeGroup'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLabelActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCard = null;
    target.mCustomLabel = null;
    target.mRvTypeGroup = null;
  }
}
