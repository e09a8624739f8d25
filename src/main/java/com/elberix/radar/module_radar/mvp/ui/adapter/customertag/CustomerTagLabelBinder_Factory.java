/*
 * Dagger factory for CustomerTagLabelBinder; create always returns one shared factory instance,
 * while get, provideInstance and newCustomerTagLabelBinder each construct a new binder.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import dagger.internal.Factory;

public final class CustomerTagLabelBinder_Factory implements Factory<CustomerTagLabelBinder> {
  private static final CustomerTagLabelBinder_Factory INSTANCE = new CustomerTagLabelBinder_Factory();

  @Override
  public CustomerTagLabelBinder get() {
    return provideInstance();
  }

  public static CustomerTagLabelBinder provideInstance() {
    return new CustomerTagLabelBinder();
  }

  public static CustomerTagLabelBinder_Factory create() {
    return INSTANCE;
  }

  public static CustomerTagLabelBinder newCustomerTagLabelBinder() {
    return new CustomerTagLabelBinder();
  }
}
