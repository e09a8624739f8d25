/*
 * Dagger factory for LockCustomerDetailAdapter. get and provideInstance build the adapter with its
 * no-argument constructor and then set its presenter field. newLockCustomerDetailAdapter returns
 * an adapter whose presenter is not set, so a tap would fail until it is injected.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.elberix.radar.module_radar.mvp.presenter.LockCustomerPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockCustomerDetailAdapter_Factory implements Factory<LockCustomerDetailAdapter> {
  private final Provider<LockCustomerPresenter> presenterProvider;

  public LockCustomerDetailAdapter_Factory(Provider<LockCustomerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LockCustomerDetailAdapter get() {
    return provideInstance(presenterProvider);
  }

  public static LockCustomerDetailAdapter provideInstance(
      Provider<LockCustomerPresenter> presenterProvider) {
    LockCustomerDetailAdapter instance = new LockCustomerDetailAdapter();
    // Each adapter gets its own Lazy, which caches the first presenter taken from the provider.
    LockCustomerDetailAdapter_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    return instance;
  }

  public static LockCustomerDetailAdapter_Factory create(
      Provider<LockCustomerPresenter> presenterProvider) {
    return new LockCustomerDetailAdapter_Factory(presenterProvider);
  }

  public static LockCustomerDetailAdapter newLockCustomerDetailAdapter() {
    return new LockCustomerDetailAdapter();
  }
}
