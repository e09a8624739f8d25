/*
 * Supplies CreateCustomerTagBinder instances that need no dependencies: create always returns the
 * one shared factory, while get, provideInstance and newCreateCustomerTagBinder each build a new
 * binder on every call.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import dagger.internal.Factory;

public final class CreateCustomerTagBinder_Factory implements Factory<CreateCustomerTagBinder> {
  private static final CreateCustomerTagBinder_Factory INSTANCE = new CreateCustomerTagBinder_Factory();

  @Override
  public CreateCustomerTagBinder get() {
    return provideInstance();
  }

  public static CreateCustomerTagBinder provideInstance() {
    return new CreateCustomerTagBinder();
  }

  public static CreateCustomerTagBinder_Factory create() {
    return INSTANCE;
  }

  public static CreateCustomerTagBinder newCreateCustomerTagBinder() {
    return new CreateCustomerTagBinder();
  }
}
