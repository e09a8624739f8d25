/*
 * Dagger factory for CustomerTagAddBinder: get, provideInstance and newCustomerTagAddBinder each
 * build a fresh binder with the no-argument constructor, while create always returns the one
 * shared factory instance.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import dagger.internal.Factory;

public final class CustomerTagAddBinder_Factory implements Factory<CustomerTagAddBinder> {
  private static final CustomerTagAddBinder_Factory INSTANCE = new CustomerTagAddBinder_Factory();

  @Override
  public CustomerTagAddBinder get() {
    return provideInstance();
  }

  public static CustomerTagAddBinder provideInstance() {
    return new CustomerTagAddBinder();
  }

  public static CustomerTagAddBinder_Factory create() {
    return INSTANCE;
  }

  public static CustomerTagAddBinder newCustomerTagAddBinder() {
    return new CustomerTagAddBinder();
  }
}
