/*
 * Supplies a TabAdapter to the injection graph by calling DepartmentChooseModule.provideTabAdapter
 * and rejecting a null result. The factory holds no state, so one shared instance serves every
 * caller.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartmentChooseModule_ProvideTabAdapterFactory implements Factory<TabAdapter> {
  /**
   * Stateless, so create() hands back this single instance instead of allocating a new factory
   * each time.
   */
  private static final DepartmentChooseModule_ProvideTabAdapterFactory INSTANCE = new DepartmentChooseModule_ProvideTabAdapterFactory();

  @Override
  public TabAdapter get() {
    // Nothing is cached here: every get() calls the module method again.
    return provideInstance();
  }

  public static TabAdapter provideInstance() {
    return proxyProvideTabAdapter();
  }

  public static DepartmentChooseModule_ProvideTabAdapterFactory create() {
    return INSTANCE;
  }

  public static TabAdapter proxyProvideTabAdapter() {
    return Preconditions.checkNotNull(
        DepartmentChooseModule.provideTabAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
