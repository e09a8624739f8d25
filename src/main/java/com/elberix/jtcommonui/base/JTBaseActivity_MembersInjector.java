/*
 * Injects the presenter into a JTBaseActivity. injectMembers takes one instance from the provider
 * and writes it straight into the protected mPresenter field, so that field cannot be private.
 */
package com.elberix.jtcommonui.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JTBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<JTBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public JTBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<JTBaseActivity<P>> create(Provider<P> mPresenterProvider) {
      return new JTBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(JTBaseActivity<P> instance) {
    // get() is called once per injected activity. Whether activities share a presenter depends on
    // the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(JTBaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
