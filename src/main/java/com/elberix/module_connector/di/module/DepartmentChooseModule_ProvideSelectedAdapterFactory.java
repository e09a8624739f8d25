/*
 * Supplies SelectedAdapter objects from DepartmentChooseModule.provideSelectedAdapter,
 * null-checked by the proxy method.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.ui.adapter.SelectedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartmentChooseModule_ProvideSelectedAdapterFactory implements Factory<SelectedAdapter> {
  /**
   * Stateless singleton factory: create() reuses it, while get() creates a new adapter on each
   * call.
   */
  private static final DepartmentChooseModule_ProvideSelectedAdapterFactory INSTANCE = new DepartmentChooseModule_ProvideSelectedAdapterFactory();

  @Override
  public SelectedAdapter get() {
    return provideInstance();
  }

  public static SelectedAdapter provideInstance() {
    return proxyProvideSelectedAdapter();
  }

  public static DepartmentChooseModule_ProvideSelectedAdapterFactory create() {
    return INSTANCE;
  }

  public static SelectedAdapter proxyProvideSelectedAdapter() {
    return Preconditions.checkNotNull(
        DepartmentChooseModule.provideSelectedAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
