/*
 * Fills a JTBaseFragment's presenter from a Provider. injectMembers asks the provider for an
 * instance on every call and passes it to injectMPresenter, which writes the protected mPresenter
 * field directly because both classes share a package.
 */
package com.elberix.jtcommonui.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JTBaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<JTBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public JTBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<JTBaseFragment<P>> create(Provider<P> mPresenterProvider) {
      return new JTBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(JTBaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(JTBaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
