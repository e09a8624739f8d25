/*
 * Binds the five views of the phone number settings screen into fields of
 * PhoneNumberSettingActivity and clears them again on unbind. The constructor looks up each view
 * by id under a root view and casts it to the field's type. Unbind nulls the same fields so the
 * activity stops holding the views, and it may run only once per binding.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class PhoneNumberSettingActivity_ViewBinding implements Unbinder {
  private PhoneNumberSettingActivity target;

  @UiThread
  public PhoneNumberSettingActivity_ViewBinding(PhoneNumberSettingActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneNumberSettingActivity_ViewBinding(PhoneNumberSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // text names the field in that error.
    target.mTvWechatBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind_phone, "field 'mTvWechatBindPhone'", TextView.class);
    target.mTvPhoneTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'mTvPhoneTips'", TextView.class);
    target.mSwCardDisplay = Utils.findRequiredViewAsType(source, R.id.sw_card_display, "field 'mSwCardDisplay'", Switch.class);
    target.mEtCardDisplayPhone = Utils.findRequiredViewAsType(source, R.id.et_card_display_phone, "field 'mEtCardDisplayPhone'", EditText.class);
    target.mSwCardExchange = Utils.findRequiredViewAsType(source, R.id.sw_card_exchange, "field 'mSwCardExchange'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneNumberSettingActivity target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWechatBindPhone = null;
    target.mTvPhoneTips = null;
    target.mSwCardDisplay = null;
    target.mEtCardDisplayPhone = null;
    target.mSwCardExchange = null;
  }
}
