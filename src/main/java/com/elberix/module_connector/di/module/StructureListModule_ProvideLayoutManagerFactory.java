/*
 * Supplies the vertical LinearLayoutManager from StructureListModule.provideLayoutManager, the
 * "StructureLayoutManager" binding, using a Context fetched from an injected Provider at each
 * get(). No instance is kept here, so every call yields a new manager.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StructureListModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Context source resolved on demand; nothing is fetched in the constructor.
   */
  private final Provider<Context> contextProvider;

  public StructureListModule_ProvideLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched first and then passed on; if that lookup fails, no manager is built.
    return proxyProvideLayoutManager(contextProvider.get());
  }

  public static StructureListModule_ProvideLayoutManagerFactory create(Provider<Context> contextProvider) {
    return new StructureListModule_ProvideLayoutManagerFactory(contextProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(Context context) {
    // A null from the module method throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        StructureListModule.provideLayoutManager(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
