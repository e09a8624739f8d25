/*
 * Injects WechatSettingActivity's presenter through Dagger. The provider given at construction
 * supplies the value, and the base activity's injector writes it into the mPresenter field.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.WechatSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatSettingActivity_MembersInjector implements MembersInjector<WechatSettingActivity> {
  private final Provider<WechatSettingPresenter> mPresenterProvider;

  public WechatSettingActivity_MembersInjector(Provider<WechatSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WechatSettingActivity> create(Provider<WechatSettingPresenter> mPresenterProvider) {
    return new WechatSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WechatSettingActivity instance) {
    // Each call asks the provider again, so whether the presenter is shared depends on its
    // binding's scope.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
