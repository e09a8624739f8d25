/*
 * Wires a SettingResetPasswordActivity to its layout: two PowerfulEditText inputs, the two toggle
 * labels beside them and the confirm button. Taps on the three TextViews go to the activity's
 * click handlers. Each clickable view is also kept in a field here, because unbind needs it to
 * remove the listener after the activity's own fields are nulled. unbind can succeed only once.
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

public class SettingResetPasswordActivity_ViewBinding implements Unbinder {
  private SettingResetPasswordActivity target;

  private View tvCodeTipsView;

  private View tvNewCodeTipsView;

  private View tvConfirmBtnView;

  @UiThread
  public SettingResetPasswordActivity_ViewBinding(SettingResetPasswordActivity target) {
    // The decor view is searched, so the layout must be set first; any missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingResetPasswordActivity_ViewBinding(final SettingResetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Input fields need only a typed lookup; no listener is attached to them.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", PowerfulEditText.class);
    // One lookup serves both the field cast and the click listener for the same view.
    view = Utils.findRequiredView(source, R.id.tv_code_tips, "field 'tvCodeTips' and method 'onTvCodeTipsClicked'");
    target.tvCodeTips = Utils.castView(view, R.id.tv_code_tips, "field 'tvCodeTips'", TextView.class);
    tvCodeTipsView = view;
    // Debouncing filters rapid repeat taps; the handler calls onTvCodeTipsClicked, which flips the
    // current code's visibility.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCodeTipsClicked();
      }
    });
    target.etNewCode = Utils.findRequiredViewAsType(source, R.id.et_new_code, "field 'etNewCode'", PowerfulEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_new_code_tips, "field 'tvNewCodeTips' and method 'onTvNewCodeTipsClicked'");
    target.tvNewCodeTips = Utils.castView(view, R.id.tv_new_code_tips, "field 'tvNewCodeTips'", TextView.class);
    tvNewCodeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvNewCodeTipsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onTvConfirmBtnClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    tvConfirmBtnView = view;
    // Routes the confirm tap to onTvConfirmBtnClicked, which forwards both inputs to the
    // presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConfirmBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingResetPasswordActivity target = this.target;
    // Nulling target first makes any later unbind call throw here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvCodeTips = null;
    target.etNewCode = null;
    target.tvNewCodeTips = null;
    target.tvConfirmBtn = null;

    // Listeners are cleared through the stored views, since the activity's fields are already null
    // at this point.
    tvCodeTipsView.setOnClickListener(null);
    tvCodeTipsView = null;
    tvNewCodeTipsView.setOnClickListener(null);
    tvNewCodeTipsView = null;
    tvConfirmBtnView.setOnClickListener(null);
    tvConfirmBtnView = null;
  }
}
