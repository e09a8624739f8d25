/*
 * Connects a ResetPasswordActivity to its layout. The constructor binds the code field, the tips
 * label and the main button. It routes clicks on the label and the button to onTvCodeTipsClicked
 * and onMainBtnClicked, and keeps those two views for unbind. unbind clears the fields and
 * listeners and throws if repeated.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View tvCodeTipsView;

  private View mainView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The code field needs no click handling, so only its field is bound.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", PowerfulEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_tips, "field 'tvCodeTips' and method 'onTvCodeTipsClicked'");
    target.tvCodeTips = Utils.castView(view, R.id.tv_code_tips, "field 'tvCodeTips'", TextView.class);
    tvCodeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCodeTipsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn, "field 'mainBtn' and method 'onMainBtnClicked'");
    target.mainBtn = Utils.castView(view, R.id.main_btn, "field 'mainBtn'", TextView.class);
    mainView = view;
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
    ResetPasswordActivity target = this.target;
    // target is set to null below, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvCodeTips = null;
    target.mainBtn = null;

    // Clearing the listeners drops their captured activity reference from the views.
    tvCodeTipsView.setOnClickListener(null);
    tvCodeTipsView = null;
    mainView.setOnClickListener(null);
    mainView = null;
  }
}
