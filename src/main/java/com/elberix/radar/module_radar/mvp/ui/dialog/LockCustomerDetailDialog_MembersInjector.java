/*
 * Dagger MembersInjector that sets the presenter field of an existing LockCustomerDetailDialog,
 * either from a provider or from a given instance.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import com.elberix.radar.module_radar.mvp.presenter.LockCustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockCustomerDetailDialog_MembersInjector implements MembersInjector<LockCustomerDetailDialog> {
  private final Provider<LockCustomerPresenter> presenterProvider;

  public LockCustomerDetailDialog_MembersInjector(
      Provider<LockCustomerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LockCustomerDetailDialog> create(
      Provider<LockCustomerPresenter> presenterProvider) {
    return new LockCustomerDetailDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LockCustomerDetailDialog instance) {
    // Gets the presenter from the provider at injection time, so each injected dialog receives
    // whatever the provider supplies at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class has to share the dialog's package.
   */
  public static void injectPresenter(LockCustomerDetailDialog instance,
      LockCustomerPresenter presenter) {
    instance.presenter = presenter;
  }
}
