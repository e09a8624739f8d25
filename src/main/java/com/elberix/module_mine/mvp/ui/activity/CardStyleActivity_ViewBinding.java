/*
 * Binds the three card-style views of a CardStyleActivity into its fields from a root view and
 * clears them again on unbind. The activity's fields therefore hold views only between
 * construction of this binding and its unbind call.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;
import com.elberix.module_mine.widget.CardSelectLayout;
import com.elberix.module_mine.widget.CardStyleLayout;

public class CardStyleActivity_ViewBinding implements Unbinder {
  private CardStyleActivity target;

  @UiThread
  public CardStyleActivity_ViewBinding(CardStyleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardStyleActivity_ViewBinding(CardStyleActivity target, View source) {
    this.target = target;

    target.mRvCardStyle = Utils.findRequiredViewAsType(source, R.id.rv_card_style, "field 'mRvCardStyle'", RecyclerView.class);
    target.mLayoutCardStyle = Utils.findRequiredViewAsType(source, R.id.csl_card_style, "field 'mLayoutCardStyle'", CardStyleLayout.class);
    target.mLayoutCardSelect = Utils.findRequiredViewAsType(source, R.id.csl_card_select, "field 'mLayoutCardSelect'", CardSelectLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardStyleActivity target = this.target;
    // A second unbind fails fast here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCardStyle = null;
    target.mLayoutCardStyle = null;
    target.mLayoutCardSelect = null;
  }
}
