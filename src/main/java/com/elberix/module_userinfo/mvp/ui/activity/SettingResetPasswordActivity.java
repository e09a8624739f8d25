/*
 * Screen for resetting a password with two masked inputs, the current code and a new one, each
 * with a label that toggles its visibility. setupActivityComponent builds the Dagger component and
 * injects the presenter, initView names the layout, and initData sets the title and opens the
 * keyboard. The confirm tap reads both inputs and passes them to the presenter. The presenter
 * answers through the contract methods showMessage, launchActivity and killMyself.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.R2;
import com.elberix.module_userinfo.di.component.DaggerSettingResetPasswordComponent;
import com.elberix.module_userinfo.mvp.contract.SettingResetPasswordContract;
import com.elberix.module_userinfo.mvp.presenter.SettingResetPasswordPresenter;

/**
 * 重置密码
 *
 */
@Route(path = "/user/SettingResetPasswordActivity", name = "设置-重置密码页")
public class SettingResetPasswordActivity extends JTBaseActivity<SettingResetPasswordPresenter>
    implements SettingResetPasswordContract.View {
  // original code
  @BindView(R2.id.et_code) PowerfulEditText etCode;
  /**
   * R2 ids are used in these annotations because annotation values must be compile-time constants,
   * which R ids in a library module are not.
   */
  @BindView(R2.id.tv_code_tips) TextView tvCodeTips;

  // new code
  @BindView(R2.id.et_new_code) PowerfulEditText etNewCode;
  @BindView(R2.id.tv_new_code_tips) TextView tvNewCodeTips;

  // confirm btn
  @BindView(R2.id.tv_confirm_btn) TextView tvConfirmBtn;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // The component takes the app-wide component and this view, then inject fills mPresenter
    // through SettingResetPasswordActivity_MembersInjector.
    DaggerSettingResetPasswordComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.user_activity_setting_reset_password; // 如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle(R.string.user_reset_password_title);
    // Focuses the current-code field and raises the soft keyboard so typing can start at once.
    QMUIKeyboardHelper.showKeyboard(etCode, true);
  }

  /**
   * 展示信息
   *
   * @param message
   */
  @Override
  public void showMessage(@NonNull String message) {
    // TextUtils.isEmpty is true for both null and "", so neither one produces an empty toast.
    if (!TextUtils.isEmpty(message)) {
      toast(message);
    }
  }

  /**
   * 启动页面
   *
   * @param intent
   */
  @Override
  public void launchActivity(@NonNull Intent intent) {
    // Fails fast on a null intent rather than passing it on to be started.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  /**
   * 关闭页面
   */
  @Override
  public void killMyself() {
    // Closes this screen directly.
    finish();
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @OnClick(R2.id.tv_code_tips)
  public void onTvCodeTipsClicked() {
    // The returned flag tells whether the text is now shown. True selects the hide label and false
    // the show label, so the label always offers the opposite action.
    boolean passwordVisible = etCode.showHidePass();
    tvCodeTips.setText(passwordVisible ? R.string.user_login_tip_pwd_hide : R.string.user_login_tip_pwd_show);
  }

  @OnClick(R2.id.tv_new_code_tips)
  public void onTvNewCodeTipsClicked() {
    // Same toggle as the current-code field, applied to the new-code field and its own label.
    boolean passwordVisible = etNewCode.showHidePass();
    tvNewCodeTips.setText(passwordVisible ? R.string.user_login_tip_pwd_hide : R.string.user_login_tip_pwd_show);
  }

  @OnClick(R2.id.tv_confirm_btn)
  public void onTvConfirmBtnClicked() {
    // A null text becomes "", so the presenter always receives two non-null strings, possibly
    // empty.
    String code = etCode.getText() == null ? "" : etCode.getText().toString();
    String newCode = etNewCode.getText() == null ? "" : etNewCode.getText().toString();
    mPresenter.onTvConfirmBtnClicked(code, newCode);
  }
}
