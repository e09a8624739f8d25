/*
 * Binds FormActivity's list and refresh layout to views found by id in a source view, where the
 * one-argument constructor searches the decor view. unbind clears both fields again.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;

public class FormActivity_ViewBinding implements Unbinder {
  private FormActivity target;

  @UiThread
  public FormActivity_ViewBinding(FormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormActivity_ViewBinding(FormActivity target, View source) {
    this.target = target;

    // Binding fails if either id is missing or the view found has the wrong type.
    target.formList = Utils.findRequiredViewAsType(source, R.id.form_list, "field 'formList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", JTRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formList = null;
    target.refreshLayout = null;
  }
}
