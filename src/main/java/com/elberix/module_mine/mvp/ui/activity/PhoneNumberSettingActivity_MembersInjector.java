/*
 * Injects PhoneNumberSettingActivity for Dagger. The only member set is the presenter, taken from
 * the provider on each injectMembers call and assigned through the base activity's injector, so
 * the activity declares no injected fields of its own.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.PhoneNumberSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberSettingActivity_MembersInjector implements MembersInjector<PhoneNumberSettingActivity> {
  private final Provider<PhoneNumberSettingPresenter> mPresenterProvider;

  public PhoneNumberSettingActivity_MembersInjector(
      Provider<PhoneNumberSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PhoneNumberSettingActivity> create(
      Provider<PhoneNumberSettingPresenter> mPresenterProvider) {
    return new PhoneNumberSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneNumberSettingActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
