/*
 * Binds VerifyPhoneActivity to its layout: the constructor finds the two edit fields, the tips
 * label and the main button in the source view, stores them in the activity's fields and wires
 * click listeners to the activity's handlers. unbind reverses this by clearing the fields and
 * detaching the listeners, and it may succeed only once per binding.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.module_userinfo.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  /**
   * Kept so that unbind can detach the tips label's click listener; view2515 does the same for the
   * main button.
   */
  private View view2493;

  private View view2515;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // Without an explicit root, lookups run under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // These lookups are required: a missing id or a view of the wrong type makes the constructor
    // throw instead of leaving a field null.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PowerfulEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", PowerfulEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_tips, "field 'tvCodeTips' and method 'onTvCodeTipsClicked'");
    target.tvCodeTips = Utils.castView(view, R.id.tv_code_tips, "field 'tvCodeTips'", TextView.class);
    view2493 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCodeTipsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn, "field 'mainBtn' and method 'onMainBtnClicked'");
    target.mainBtn = Utils.castView(view, R.id.main_btn, "field 'mainBtn'", TextView.class);
    view2515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCodeTips = null;
    target.mainBtn = null;

    view2493.setOnClickListener(null);
    view2493 = null;
    view2515.setOnClickListener(null);
    view2515 = null;
  }
}
