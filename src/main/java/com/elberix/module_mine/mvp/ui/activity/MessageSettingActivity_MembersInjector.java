/*
 * Injects a MessageSettingActivity by taking one presenter from the provider and assigning it
 * through the base activity's presenter injector. The presenter is the only injected member this
 * activity has.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MessageSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSettingActivity_MembersInjector implements MembersInjector<MessageSettingActivity> {
  private final Provider<MessageSettingPresenter> mPresenterProvider;

  public MessageSettingActivity_MembersInjector(
      Provider<MessageSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This static factory does the same as the public constructor, so either path gives an
   * equivalent injector around the given provider.
   */
  public static MembersInjector<MessageSettingActivity> create(
      Provider<MessageSettingPresenter> mPresenterProvider) {
    return new MessageSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageSettingActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
