/*
 * Hands out StructureAdapter instances by calling CompanyStructureModule.provideStructureAdapter
 * through a null-checked proxy.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyStructureModule_ProvideStructureAdapterFactory implements Factory<StructureAdapter> {
  /**
   * The factory has no inputs, so one shared factory object serves every create() call; the
   * adapters it returns are still new each time.
   */
  private static final CompanyStructureModule_ProvideStructureAdapterFactory INSTANCE = new CompanyStructureModule_ProvideStructureAdapterFactory();

  @Override
  public StructureAdapter get() {
    return provideInstance();
  }

  public static StructureAdapter provideInstance() {
    return proxyProvideStructureAdapter();
  }

  public static CompanyStructureModule_ProvideStructureAdapterFactory create() {
    return INSTANCE;
  }

  public static StructureAdapter proxyProvideStructureAdapter() {
    return Preconditions.checkNotNull(
        CompanyStructureModule.provideStructureAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
