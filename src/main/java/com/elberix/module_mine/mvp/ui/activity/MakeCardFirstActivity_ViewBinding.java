/*
 * Binds MakeCardFirstActivity's toolbar back icon, card style preview and card slot layout by id,
 * with no click handlers. unbind nulls all three fields and can run only once.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;
import com.elberix.module_mine.widget.CardSelectLayout;
import com.elberix.module_mine.widget.CardStyleLayout;

public class MakeCardFirstActivity_ViewBinding implements Unbinder {
  private MakeCardFirstActivity target;

  @UiThread
  public MakeCardFirstActivity_ViewBinding(MakeCardFirstActivity target) {
    // Using the decor view lets ids anywhere in the window be found, including the toolbar's back
    // icon.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeCardFirstActivity_ViewBinding(MakeCardFirstActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing or the view has a different type.
    target.mPublicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'mPublicToolbarBack'", ImageView.class);
    target.mLayoutCardStyle = Utils.findRequiredViewAsType(source, R.id.csl_card_style, "field 'mLayoutCardStyle'", CardStyleLayout.class);
    target.mLayoutCardSelect = Utils.findRequiredViewAsType(source, R.id.csl_card_select, "field 'mLayoutCardSelect'", CardSelectLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeCardFirstActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublicToolbarBack = null;
    target.mLayoutCardStyle = null;
    target.mLayoutCardSelect = null;
  }
}
