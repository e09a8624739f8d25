/*
 * Supplies a TabAdapter from StructureListModule.provideTabAdapter, which makes a new one per
 * call; the stateless factory is shared through one static instance.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StructureListModule_ProvideTabAdapterFactory implements Factory<TabAdapter> {
  private static final StructureListModule_ProvideTabAdapterFactory INSTANCE = new StructureListModule_ProvideTabAdapterFactory();

  @Override
  public TabAdapter get() {
    // Two get() calls give two distinct adapters, as nothing is cached here.
    return provideInstance();
  }

  public static TabAdapter provideInstance() {
    return proxyProvideTabAdapter();
  }

  public static StructureListModule_ProvideTabAdapterFactory create() {
    return INSTANCE;
  }

  public static TabAdapter proxyProvideTabAdapter() {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        StructureListModule.provideTabAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
