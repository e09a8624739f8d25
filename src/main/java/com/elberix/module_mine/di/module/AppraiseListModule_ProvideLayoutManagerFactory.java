/*
 * Builds a LinearLayoutManager for the appraise list by taking a Context from its provider and
 * calling AppraiseListModule.provideLayoutManager.
 */
package com.elberix.module_mine.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppraiseListModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<Context> contextProvider;

  public AppraiseListModule_ProvideLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // No caching happens here: each get() resolves the Context again and returns a new
    // LinearLayoutManager.
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutManager(contextProvider.get());
  }

  public static AppraiseListModule_ProvideLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppraiseListModule_ProvideLayoutManagerFactory(contextProvider);
  }

  /**
   * This static entry lets a caller that holds a Context run the module method with its null
   * check, without needing a provider.
   */
  public static LinearLayoutManager proxyProvideLayoutManager(Context context) {
    return Preconditions.checkNotNull(AppraiseListModule.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
