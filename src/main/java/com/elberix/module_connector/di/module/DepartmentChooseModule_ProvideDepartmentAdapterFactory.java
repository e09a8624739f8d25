/*
 * Returns DepartmentAdapter instances from DepartmentChooseModule.provideDepartmentAdapter and
 * null-checks the result.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.ui.adapter.DepartmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartmentChooseModule_ProvideDepartmentAdapterFactory implements Factory<DepartmentAdapter> {
  /**
   * The factory holds no state, so create() can always return this one instance; each get() still
   * builds a new adapter.
   */
  private static final DepartmentChooseModule_ProvideDepartmentAdapterFactory INSTANCE = new DepartmentChooseModule_ProvideDepartmentAdapterFactory();

  @Override
  public DepartmentAdapter get() {
    return provideInstance();
  }

  public static DepartmentAdapter provideInstance() {
    return proxyProvideDepartmentAdapter();
  }

  public static DepartmentChooseModule_ProvideDepartmentAdapterFactory create() {
    return INSTANCE;
  }

  public static DepartmentAdapter proxyProvideDepartmentAdapter() {
    return Preconditions.checkNotNull(
        DepartmentChooseModule.provideDepartmentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
