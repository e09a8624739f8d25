/*
 * Produces TabAdapter objects for the company-structure graph through
 * CompanyStructureModule.provideTabAdapter and rejects a null return.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyStructureModule_ProvideTabAdapterFactory implements Factory<TabAdapter> {
  private static final CompanyStructureModule_ProvideTabAdapterFactory INSTANCE = new CompanyStructureModule_ProvideTabAdapterFactory();

  @Override
  public TabAdapter get() {
    return provideInstance();
  }

  public static TabAdapter provideInstance() {
    return proxyProvideTabAdapter();
  }

  /**
   * The factory is stateless, so create() returns the single static instance instead of allocating
   * a new one.
   */
  public static CompanyStructureModule_ProvideTabAdapterFactory create() {
    return INSTANCE;
  }

  public static TabAdapter proxyProvideTabAdapter() {
    return Preconditions.checkNotNull(
        CompanyStructureModule.provideTabAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
