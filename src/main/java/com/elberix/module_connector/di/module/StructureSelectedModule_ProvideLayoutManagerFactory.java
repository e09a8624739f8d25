/*
 * Dagger factory for a LinearLayoutManager. On each get() it takes a Context from the stored
 * provider and passes it to StructureSelectedModule.provideLayoutManager().
 * proxyProvideLayoutManager() throws instead of returning null, so callers never receive a null
 * manager.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StructureSelectedModule_ProvideLayoutManagerFactory
        implements Factory<LinearLayoutManager> {
  /**
   * The Context is fetched from this provider on every get(), not once when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public StructureSelectedModule_ProvideLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutManager(contextProvider.get());
  }

  public static StructureSelectedModule_ProvideLayoutManagerFactory create(
          Provider<Context> contextProvider) {
    return new StructureSelectedModule_ProvideLayoutManagerFactory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context skip the provider; the same null check applies.
   */
  public static LinearLayoutManager proxyProvideLayoutManager(Context context) {
    return Preconditions.checkNotNull(
        StructureSelectedModule.provideLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
