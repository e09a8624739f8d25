/*
 * Dagger Factory for ClientListModule's layout helper. It keeps the Context provider from
 * construction. Each get() resolves a Context, calls the module's static provideLayoutHelper and
 * null-checks the helper it returns.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientListModule_ProvideLayoutHelperFactory implements Factory<LayoutHelper> {
  private final Provider<Context> contextProvider;

  public ClientListModule_ProvideLayoutHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutHelper get() {
    return provideInstance(contextProvider);
  }

  /**
   * The provider is queried on every call, so no Context is held beyond it.
   */
  public static LayoutHelper provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutHelper(contextProvider.get());
  }

  public static ClientListModule_ProvideLayoutHelperFactory create(
      Provider<Context> contextProvider) {
    return new ClientListModule_ProvideLayoutHelperFactory(contextProvider);
  }

  /**
   * checkNotNull throws NullPointerException with this message on a null result.
   */
  public static LayoutHelper proxyProvideLayoutHelper(Context context) {
    return Preconditions.checkNotNull(ClientListModule.provideLayoutHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
