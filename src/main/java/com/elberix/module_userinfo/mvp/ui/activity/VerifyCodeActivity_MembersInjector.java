/*
 * Injects the presenter into a VerifyCodeActivity. injectMembers draws one presenter from the
 * provider held since construction and passes it to the base activity's injector, which stores it
 * as mPresenter.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_userinfo.mvp.presenter.VerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeActivity_MembersInjector implements MembersInjector<VerifyCodeActivity> {
  private final Provider<VerifyCodePresenter> mPresenterProvider;

  public VerifyCodeActivity_MembersInjector(Provider<VerifyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyCodeActivity> create(
      Provider<VerifyCodePresenter> mPresenterProvider) {
    return new VerifyCodeActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * 从 Provider 中获取 mPresenter 实例并注入
   */
  @Override
  public void injectMembers(VerifyCodeActivity instance) {
    // The provider is queried on every call; nothing is cached here.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
