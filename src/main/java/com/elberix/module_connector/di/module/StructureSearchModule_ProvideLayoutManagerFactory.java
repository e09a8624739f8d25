/*
 * Supplies the vertical "StructureLayoutManager" LinearLayoutManager from
 * StructureSearchModule.provideLayoutManager, with a Context fetched from an injected Provider
 * when get() runs. No instance is kept here, so each call returns a new manager.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StructureSearchModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * A Provider keeps the Context lookup deferred until a manager is requested.
   */
  private final Provider<Context> contextProvider;

  public StructureSearchModule_ProvideLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched, then passed on; one new vertical manager results per call.
    return proxyProvideLayoutManager(contextProvider.get());
  }

  public static StructureSearchModule_ProvideLayoutManagerFactory create(Provider<Context> contextProvider) {
    return new StructureSearchModule_ProvideLayoutManagerFactory(contextProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(Context context) {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        StructureSearchModule.provideLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
