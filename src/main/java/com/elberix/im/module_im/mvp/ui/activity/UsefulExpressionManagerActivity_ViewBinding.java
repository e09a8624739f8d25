/*
 * Finds the two RecyclerViews of the manager screen and stores them in the activity's fields, then
 * sets those fields back to null on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches a given source view.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.im.module_im.R;

/**
 * Binds the category and content lists. unbind() may run only once.
 */
public class UsefulExpressionManagerActivity_ViewBinding implements Unbinder {
  private UsefulExpressionManagerActivity target;

  @UiThread
  public UsefulExpressionManagerActivity_ViewBinding(UsefulExpressionManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsefulExpressionManagerActivity_ViewBinding(UsefulExpressionManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so the
    // layout must contain both ids.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsefulExpressionManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails the check above.
    this.target = null;

    target.rvCategory = null;
    target.rvContent = null;
  }
}
