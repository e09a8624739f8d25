/*
 * Dagger factory for the StructureSelectedAdapter. get() and provideInstance() both end in
 * proxyProvideAdapter(), which calls StructureSelectedModule.provideAdapter() and throws if that
 * returns null.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.ui.adapter.StructureSelectedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StructureSelectedModule_ProvideAdapterFactory implements Factory<StructureSelectedAdapter> {
  /**
   * The factory has no fields, so this one instance is shared and create() returns it on every
   * call.
   */
  private static final StructureSelectedModule_ProvideAdapterFactory INSTANCE = new StructureSelectedModule_ProvideAdapterFactory();

  @Override
  public StructureSelectedAdapter get() {
    return provideInstance();
  }

  public static StructureSelectedAdapter provideInstance() {
    return proxyProvideAdapter();
  }

  public static StructureSelectedModule_ProvideAdapterFactory create() {
    return INSTANCE;
  }

  public static StructureSelectedAdapter proxyProvideAdapter() {
    return Preconditions.checkNotNull(
        StructureSelectedModule.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
