/*
 * Members injector that sets the popup's presenter field from a Provider. injectMembers asks the
 * provider on every call, and the static injectPresenter lets a component assign a presenter
 * directly.
 */
package com.elberix.radar.module_radar.mvp.ui.popup;

import com.elberix.radar.module_radar.mvp.presenter.CustomerTagDescPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTagDescPopup_MembersInjector implements MembersInjector<CustomerTagDescPopup> {
  private final Provider<CustomerTagDescPresenter> presenterProvider;

  public CustomerTagDescPopup_MembersInjector(Provider<CustomerTagDescPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerTagDescPopup> create(
      Provider<CustomerTagDescPresenter> presenterProvider) {
    return new CustomerTagDescPopup_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerTagDescPopup instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomerTagDescPopup instance,
      CustomerTagDescPresenter presenter) {
    // A direct field write, which is why presenter in the popup cannot be private.
    instance.presenter = presenter;
  }
}
