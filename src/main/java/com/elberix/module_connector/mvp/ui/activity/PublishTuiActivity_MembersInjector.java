/*
 * Dagger members injector for PublishTuiActivity. It holds a provider for PublishTuiPresenter;
 * each injectMembers call takes a presenter from that provider and stores it in the activity's
 * mPresenter field through the base-class injector.
 */
package com.elberix.module_connector.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.PublishTuiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishTuiActivity_MembersInjector implements MembersInjector<PublishTuiActivity> {
  private final Provider<PublishTuiPresenter> mPresenterProvider;

  public PublishTuiActivity_MembersInjector(Provider<PublishTuiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishTuiActivity> create(
      Provider<PublishTuiPresenter> mPresenterProvider) {
    return new PublishTuiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishTuiActivity instance) {
    // Each call asks the provider again. Whether that returns a new presenter or a shared one
    // depends on how the provider is scoped.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
