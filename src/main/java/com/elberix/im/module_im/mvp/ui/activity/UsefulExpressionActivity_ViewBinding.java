/*
 * Binds UsefulExpressionActivity's two RecyclerViews by id and routes clicks on the toolbar's left
 * text to the activity's onClick. unbind clears those fields and that listener, and throws if it
 * is called a second time.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.im.module_im.R;

public class UsefulExpressionActivity_ViewBinding implements Unbinder {
  private UsefulExpressionActivity target;

  private View view4734;

  @UiThread
  public UsefulExpressionActivity_ViewBinding(UsefulExpressionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsefulExpressionActivity_ViewBinding(final UsefulExpressionActivity target, View source) {
    this.target = target;

    View view;
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The toolbar view gets only a listener; it is kept in view4734 so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.public_toolbar_left_text, "method 'onClick'");
    view4734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can branch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsefulExpressionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvContent = null;

    view4734.setOnClickListener(null);
    view4734 = null;
  }
}
