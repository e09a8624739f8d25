/*
 * Dagger factory for CustomerTagAdd; create always returns one shared factory, but every get call
 * constructs a new, data-free CustomerTagAdd.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import dagger.internal.Factory;

public final class CustomerTagAdd_Factory implements Factory<CustomerTagAdd> {
  private static final CustomerTagAdd_Factory INSTANCE = new CustomerTagAdd_Factory();

  @Override
  public CustomerTagAdd get() {
    return provideInstance();
  }

  public static CustomerTagAdd provideInstance() {
    return new CustomerTagAdd();
  }

  public static CustomerTagAdd_Factory create() {
    return INSTANCE;
  }

  public static CustomerTagAdd newCustomerTagAdd() {
    return new CustomerTagAdd();
  }
}
