/*
 * Dagger Factory that supplies ClientClueInfoModule's layout helper. It keeps the Context provider
 * given at construction. Each get() resolves a Context from it, passes that to the module's static
 * provideLayoutHelper and null-checks the result, so every call yields a new helper.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientClueInfoModule_ProvideLayoutHelperFactory implements Factory<LayoutHelper> {
  private final Provider<Context> contextProvider;

  public ClientClueInfoModule_ProvideLayoutHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutHelper get() {
    return provideInstance(contextProvider);
  }

  /**
   * The Context is read from the provider on each call and is not cached by the factory.
   */
  public static LayoutHelper provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutHelper(contextProvider.get());
  }

  public static ClientClueInfoModule_ProvideLayoutHelperFactory create(
      Provider<Context> contextProvider) {
    return new ClientClueInfoModule_ProvideLayoutHelperFactory(contextProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module method
   * returns null.
   */
  public static LayoutHelper proxyProvideLayoutHelper(Context context) {
    return Preconditions.checkNotNull(ClientClueInfoModule.provideLayoutHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
