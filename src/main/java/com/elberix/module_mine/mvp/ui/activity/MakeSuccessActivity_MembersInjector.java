/*
 * Injects a MakeSuccessActivity by taking one presenter from the provider and setting it through
 * the base activity's presenter injector. The activity declares no injected fields of its own, so
 * that presenter is the only member set.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MakeSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeSuccessActivity_MembersInjector implements MembersInjector<MakeSuccessActivity> {
  private final Provider<MakeSuccessPresenter> mPresenterProvider;

  public MakeSuccessActivity_MembersInjector(Provider<MakeSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MakeSuccessActivity> create(
      Provider<MakeSuccessPresenter> mPresenterProvider) {
    return new MakeSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MakeSuccessActivity instance) {
    // get() runs once for each injectMembers call, so each activity receives whatever instance the
    // provider yields at that moment.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
