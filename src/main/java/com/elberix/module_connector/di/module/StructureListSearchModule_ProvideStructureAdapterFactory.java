/*
 * Supplies a StructureListAdapter from StructureListSearchModule.provideStructureAdapter, which
 * builds a new adapter per call. With no state to hold, the factory is shared through a single
 * static instance returned by create().
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StructureListSearchModule_ProvideStructureAdapterFactory implements Factory<StructureListAdapter> {
  private static final StructureListSearchModule_ProvideStructureAdapterFactory INSTANCE = new StructureListSearchModule_ProvideStructureAdapterFactory();

  @Override
  public StructureListAdapter get() {
    // Nothing is cached, so two get() calls give two distinct adapters.
    return provideInstance();
  }

  public static StructureListAdapter provideInstance() {
    return proxyProvideStructureAdapter();
  }

  public static StructureListSearchModule_ProvideStructureAdapterFactory create() {
    return INSTANCE;
  }

  public static StructureListAdapter proxyProvideStructureAdapter() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        StructureListSearchModule.provideStructureAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
