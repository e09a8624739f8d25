/*
 * Binds the card list field of CardDragSortActivity to the RecyclerView with its id, searching the
 * window's decor view when no source view is passed, and nulls the field on unbind. A second
 * unbind throws because the target reference has already been cleared.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class CardDragSortActivity_ViewBinding implements Unbinder {
  private CardDragSortActivity target;

  @UiThread
  public CardDragSortActivity_ViewBinding(CardDragSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDragSortActivity_ViewBinding(CardDragSortActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or the view there is not a RecyclerView.
    target.mRvCard = Utils.findRequiredViewAsType(source, R.id.rv_card_drag_sort, "field 'mRvCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDragSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the field is what lets the null check above detect a
    // repeated unbind.
    this.target = null;

    target.mRvCard = null;
  }
}
