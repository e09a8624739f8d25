/*
 * Dagger factory for CustomerTagDesc; every get call builds a new item through the injected
 * constructor, so it carries the default customer-tag hint.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import dagger.internal.Factory;

public final class CustomerTagDesc_Factory implements Factory<CustomerTagDesc> {
  private static final CustomerTagDesc_Factory INSTANCE = new CustomerTagDesc_Factory();

  @Override
  public CustomerTagDesc get() {
    return provideInstance();
  }

  public static CustomerTagDesc provideInstance() {
    return new CustomerTagDesc();
  }

  public static CustomerTagDesc_Factory create() {
    return INSTANCE;
  }

  public static CustomerTagDesc newCustomerTagDesc() {
    return new CustomerTagDesc();
  }
}
