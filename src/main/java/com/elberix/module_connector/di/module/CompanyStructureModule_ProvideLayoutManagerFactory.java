/*
 * Supplies the vertical structure-list LinearLayoutManager on demand. get() and provideInstance()
 * pull a Context from the stored provider and pass it to
 * CompanyStructureModule.provideLayoutManager, and the proxy method guards against a null result.
 * This factory caches nothing, so each get() yields a new manager; any once-per-activity reuse
 * comes from the scope wrapped around it.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyStructureModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<Context> contextProvider;

  public CompanyStructureModule_ProvideLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutManager(contextProvider.get());
  }

  public static CompanyStructureModule_ProvideLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new CompanyStructureModule_ProvideLayoutManagerFactory(contextProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(Context context) {
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        CompanyStructureModule.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
