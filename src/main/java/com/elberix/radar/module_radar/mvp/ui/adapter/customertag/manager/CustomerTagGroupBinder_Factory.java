/*
 * Supplies CustomerTagGroupBinder instances that need no dependencies: create always returns the
 * one shared factory, and get, provideInstance and newCustomerTagGroupBinder each build a new
 * binder on every call.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import dagger.internal.Factory;

public final class CustomerTagGroupBinder_Factory implements Factory<CustomerTagGroupBinder> {
  private static final CustomerTagGroupBinder_Factory INSTANCE = new CustomerTagGroupBinder_Factory();

  @Override
  public CustomerTagGroupBinder get() {
    return provideInstance();
  }

  public static CustomerTagGroupBinder provideInstance() {
    return new CustomerTagGroupBinder();
  }

  public static CustomerTagGroupBinder_Factory create() {
    return INSTANCE;
  }

  public static CustomerTagGroupBinder newCustomerTagGroupBinder() {
    return new CustomerTagGroupBinder();
  }
}
