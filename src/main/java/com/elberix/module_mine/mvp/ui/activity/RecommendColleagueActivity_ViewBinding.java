/*
 * Binds the RecyclerView of RecommendColleagueActivity into its field and releases it on unbind.
 * The lookup runs once in the constructor. Unbind nulls the field so the activity no longer
 * references the view, and a second unbind throws.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class RecommendColleagueActivity_ViewBinding implements Unbinder {
  private RecommendColleagueActivity target;

  @UiThread
  public RecommendColleagueActivity_ViewBinding(RecommendColleagueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendColleagueActivity_ViewBinding(RecommendColleagueActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.mRvRecommendColleague = Utils.findRequiredViewAsType(source, R.id.rv_recommend_colleague, "field 'mRvRecommendColleague'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendColleagueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecommendColleague = null;
  }
}
