/*
 * Supplies the horizontal LinearLayoutManager from StructureListModule.provideTabLayoutManager,
 * the "TabLayoutManager" binding, with a Context taken from an injected Provider when get() runs.
 * Each call builds a new manager.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StructureListModule_ProvideTabLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * A Provider, so the Context is not resolved until a manager is actually requested.
   */
  private final Provider<Context> contextProvider;

  public StructureListModule_ProvideTabLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    // Context first, then construction: one lookup and one new horizontal manager per call.
    return proxyProvideTabLayoutManager(contextProvider.get());
  }

  public static StructureListModule_ProvideTabLayoutManagerFactory create(Provider<Context> contextProvider) {
    return new StructureListModule_ProvideTabLayoutManagerFactory(contextProvider);
  }

  public static LinearLayoutManager proxyProvideTabLayoutManager(Context context) {
    // A null result would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        StructureListModule.provideTabLayoutManager(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
