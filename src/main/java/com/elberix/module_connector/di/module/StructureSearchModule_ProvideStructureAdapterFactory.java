/*
 * Supplies a StructureAdapter from StructureSearchModule.provideStructureAdapter, which constructs
 * a new adapter on each call. The factory is stateless, so create() always returns the same static
 * instance.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StructureSearchModule_ProvideStructureAdapterFactory implements Factory<StructureAdapter> {
  private static final StructureSearchModule_ProvideStructureAdapterFactory INSTANCE = new StructureSearchModule_ProvideStructureAdapterFactory();

  @Override
  public StructureAdapter get() {
    // Each get() yields a different adapter, since nothing is cached.
    return provideInstance();
  }

  public static StructureAdapter provideInstance() {
    return proxyProvideStructureAdapter();
  }

  public static StructureSearchModule_ProvideStructureAdapterFactory create() {
    return INSTANCE;
  }

  public static StructureAdapter proxyProvideStructureAdapter() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        StructureSearchModule.provideStructureAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
