/*
 * Binds FormMsgHolder's icon, title, submit count and creation time fields to views looked up by
 * id in the source view, and clears them when unbound.
 */
package com.elberix.im.module_im.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.im.module_im.R;

public class FormMsgHolder_ViewBinding implements Unbinder {
  private FormMsgHolder target;

  @UiThread
  public FormMsgHolder_ViewBinding(FormMsgHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or its view is not of the stated
    // class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSubmitCount = Utils.findRequiredViewAsType(source, R.id.tv_submit_count, "field 'tvSubmitCount'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormMsgHolder target = this.target;
    // Guards against a double unbind: the first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.tvSubmitCount = null;
    target.tvCreateTime = null;
  }
}
