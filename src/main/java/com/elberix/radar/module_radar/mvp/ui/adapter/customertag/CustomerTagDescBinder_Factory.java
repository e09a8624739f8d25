/*
 * Dagger factory for CustomerTagDescBinder; create always returns one shared factory instance,
 * while get, provideInstance and newCustomerTagDescBinder each construct a new binder.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import dagger.internal.Factory;

public final class CustomerTagDescBinder_Factory implements Factory<CustomerTagDescBinder> {
  private static final CustomerTagDescBinder_Factory INSTANCE = new CustomerTagDescBinder_Factory();

  @Override
  public CustomerTagDescBinder get() {
    return provideInstance();
  }

  public static CustomerTagDescBinder provideInstance() {
    return new CustomerTagDescBinder();
  }

  public static CustomerTagDescBinder_Factory create() {
    return INSTANCE;
  }

  public static CustomerTagDescBinder newCustomerTagDescBinder() {
    return new CustomerTagDescBinder();
  }
}
