/*
 * Binds the confirm button of a TokenInvalidActivity and routes its taps, debounced, to
 * onViewClicked. The button view is also held here so unbind can remove the listener; a second
 * unbind throws.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_userinfo.R;

public class TokenInvalidActivity_ViewBinding implements Unbinder {
  private TokenInvalidActivity target;

  private View btnConfirmView;

  @UiThread
  public TokenInvalidActivity_ViewBinding(TokenInvalidActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokenInvalidActivity_ViewBinding(final TokenInvalidActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without btn_confirm throws here, with a message naming the field
    // and handler.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenInvalidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;

    // Clearing the listener drops its reference to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
