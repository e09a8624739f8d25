/*
 * Supplies a SettingResetPasswordActivity with its presenter. The provider is held from
 * construction, and each injectMembers call takes one presenter from it and hands it to the base
 * activity's injector, which sets mPresenter.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_userinfo.mvp.presenter.SettingResetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingResetPasswordActivity_MembersInjector
    implements MembersInjector<SettingResetPasswordActivity> {
  private final Provider<SettingResetPasswordPresenter> mPresenterProvider;

  public SettingResetPasswordActivity_MembersInjector(
      Provider<SettingResetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingResetPasswordActivity> create(
      Provider<SettingResetPasswordPresenter> mPresenterProvider) {
    return new SettingResetPasswordActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * 从 Provider 中获取 mPresenter 实例并注入
   */
  @Override
  public void injectMembers(SettingResetPasswordActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
