/*
 * Sets the presenter field of LockCustomerDetailAdapter. Each injectMembers call wraps the
 * provider in a new caching Lazy, so no presenter is requested until get() is first called.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.elberix.radar.module_radar.mvp.presenter.LockCustomerPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LockCustomerDetailAdapter_MembersInjector implements MembersInjector<LockCustomerDetailAdapter> {
  private final Provider<LockCustomerPresenter> presenterProvider;

  public LockCustomerDetailAdapter_MembersInjector(
      Provider<LockCustomerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LockCustomerDetailAdapter> create(
      Provider<LockCustomerPresenter> presenterProvider) {
    return new LockCustomerDetailAdapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LockCustomerDetailAdapter instance) {
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenter(LockCustomerDetailAdapter instance,
      Lazy<LockCustomerPresenter> presenter) {
    // A direct field write, possible because the field is package-private and this class is in the
    // same package.
    instance.presenter = presenter;
  }
}
