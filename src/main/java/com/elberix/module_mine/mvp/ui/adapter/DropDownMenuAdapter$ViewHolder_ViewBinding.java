/*
 * Finds the drop_down_text TextView in a menu row and stores it in a
 * DropDownMenuAdapter.ViewHolder, then clears that field again on unbind.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class DropDownMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DropDownMenuAdapter.ViewHolder target;

  @UiThread
  public DropDownMenuAdapter$ViewHolder_ViewBinding(DropDownMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a TextView, and names mText in
    // the message.
    target.mText = Utils.findRequiredViewAsType(source, R.id.drop_down_text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropDownMenuAdapter.ViewHolder target = this.target;
    // Once target is set to null, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
