/*
 * Attaches GoodsMsgHolder's image, title, price and group fields to views found by id in the
 * source view, and nulls them again when unbound.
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

public class GoodsMsgHolder_ViewBinding implements Unbinder {
  private GoodsMsgHolder target;

  @UiThread
  public GoodsMsgHolder_ViewBinding(GoodsMsgHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // The group field maps to tv_group; a layout without that id makes the constructor throw.
    target.group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'group'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMsgHolder target = this.target;
    // Unbinding twice throws IllegalStateException because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.price = null;
    target.group = null;
  }
}
