/*
 * Creates the horizontal tab LinearLayoutManager. get() delegates to provideInstance(), which
 * reads a Context from contextProvider and passes it to
 * CompanyStructureModule.provideTabLayoutManager through the null-checked proxy. The provider is
 * read on every call, so each call returns a new manager built with the current Context.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyStructureModule_ProvideTabLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Holds the source of the Context rather than a Context itself, so the lookup is deferred until
   * get().
   */
  private final Provider<Context> contextProvider;

  public CompanyStructureModule_ProvideTabLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideTabLayoutManager(contextProvider.get());
  }

  public static CompanyStructureModule_ProvideTabLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new CompanyStructureModule_ProvideTabLayoutManagerFactory(contextProvider);
  }

  public static LinearLayoutManager proxyProvideTabLayoutManager(Context context) {
    return Preconditions.checkNotNull(
        CompanyStructureModule.provideTabLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
