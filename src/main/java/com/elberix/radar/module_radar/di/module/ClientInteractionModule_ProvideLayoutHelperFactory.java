/*
 * Dagger Factory for ClientInteractionModule's layout helper. It holds the Context provider from
 * construction. Each get() resolves a Context, passes it to the module's static
 * provideLayoutHelper and null-checks the result, yielding a new helper per call.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientInteractionModule_ProvideLayoutHelperFactory implements Factory<LayoutHelper> {
  private final Provider<Context> contextProvider;

  public ClientInteractionModule_ProvideLayoutHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutHelper get() {
    return provideInstance(contextProvider);
  }

  /**
   * Reads the Context from the provider on every call and does not cache it.
   */
  public static LayoutHelper provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutHelper(contextProvider.get());
  }

  public static ClientInteractionModule_ProvideLayoutHelperFactory create(
      Provider<Context> contextProvider) {
    return new ClientInteractionModule_ProvideLayoutHelperFactory(contextProvider);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module method returns null.
   */
  public static LayoutHelper proxyProvideLayoutHelper(Context context) {
    return Preconditions.checkNotNull(ClientInteractionModule.provideLayoutHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
