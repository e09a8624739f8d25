/*
 * Injects the task activity with only its presenter, taken from the provider and set through the
 * base activity's injector. create wraps the provider, and injectMembers fetches one value per
 * call and assigns it.
 */
package com.elberix.module_connector.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.TuiTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuiTaskActivity_MembersInjector implements MembersInjector<TuiTaskActivity> {
  private final Provider<TuiTaskPresenter> mPresenterProvider;

  public TuiTaskActivity_MembersInjector(Provider<TuiTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TuiTaskActivity> create(Provider<TuiTaskPresenter> mPresenterProvider) {
      return new TuiTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TuiTaskActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
