/*
 * Butter Knife binding for MyHometownActivity: the constructor looks up six required views in the
 * given root, stores them in the activity's fields and wires three of them to the activity's click
 * handlers. unbind clears those fields and detaches the listeners. The single-argument constructor
 * binds against the window's decor view, so it must run after the content view is set. unbind may
 * be called only once per binding.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class MyHometownActivity_ViewBinding implements Unbinder {
  private MyHometownActivity target;

  /**
   * Each of these three fields keeps a clickable view so that unbind can remove its listener after
   * the activity's own fields are nulled.
   */
  private View view2131494834;

  private View view2131493418;

  private View view2131492957;

  @UiThread
  public MyHometownActivity_ViewBinding(MyHometownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHometownActivity_ViewBinding(final MyHometownActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.tv_hometown_info, "field 'mTvHometownInfo' and method 'onMTvHometownInfoClicked'");
    target.mTvHometownInfo = Utils.castView(view, R.id.tv_hometown_info, "field 'mTvHometownInfo'", TextView.class);
    view2131494834 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so rapid
    // repeated taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvHometownInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hometown_preview, "field 'mTvHometownPreview' and method 'onMTvHometownPreviewClicked'");
    target.mTvHometownPreview = Utils.castView(view, R.id.tv_hometown_preview, "field 'mTvHometownPreview'", TextView.class);
    view2131493418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvHometownPreviewClicked();
      }
    });
    // These two views have no click handler, so they are found and cast in one step and need no
    // stored reference for unbind.
    target.mEtHometownGreetings = Utils.findRequiredViewAsType(source, R.id.et_hometown_greetings, "field 'mEtHometownGreetings'", EditText.class);
    target.mTvHometownEditLength = Utils.findRequiredViewAsType(source, R.id.tv_hometown_edit_length, "field 'mTvHometownEditLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_hometown, "field 'mBtnDeleteHometown' and method 'onMBtnDeleteHometownClicked'");
    target.mBtnDeleteHometown = Utils.castView(view, R.id.btn_delete_hometown, "field 'mBtnDeleteHometown'", Button.class);
    view2131492957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnDeleteHometownClicked();
      }
    });
    target.mConstraintDeleteHometown = Utils.findRequiredViewAsType(source, R.id.constraint_delete_hometown, "field 'mConstraintDeleteHometown'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHometownActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHometownInfo = null;
    target.mTvHometownPreview = null;
    target.mEtHometownGreetings = null;
    target.mTvHometownEditLength = null;
    target.mBtnDeleteHometown = null;
    target.mConstraintDeleteHometown = null;

    view2131494834.setOnClickListener(null);
    view2131494834 = null;
    view2131493418.setOnClickListener(null);
    view2131493418 = null;
    view2131492957.setOnClickListener(null);
    view2131492957 = null;
  }
}
