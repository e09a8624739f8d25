/*
 * Binds the one DropDownMenu field of PersonalCommodityActivity from a layout and clears it again
 * on unbind.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.coustom.DropDownMenu;
import com.elberix.module_mine.R;

/**
 * Binds PersonalCommodityActivity's drop-down menu; the list inside it is inflated by the activity.
 */
public class PersonalCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private PersonalCommodityActivity target;

  @UiThread
  public PersonalCommodityActivity_ViewBinding(PersonalCommodityActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCommodityActivity_ViewBinding(PersonalCommodityActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not a DropDownMenu.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCommodityActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
  }
}
