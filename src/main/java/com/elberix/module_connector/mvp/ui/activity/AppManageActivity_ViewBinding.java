package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;

/**
 * Binds the view fields of AppManageActivity by id; a missing view, or one of the wrong type, makes the
 * constructor throw.
 */
public class AppManageActivity_ViewBinding implements Unbinder {
  private AppManageActivity target;

  @UiThread
  public AppManageActivity_ViewBinding(AppManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppManageActivity_ViewBinding(AppManageActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
