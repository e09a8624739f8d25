/*
 * Dagger Factory for ClientOrderModule's JTDelegateAdapter. It stores the Context provider given
 * at construction. Each get() resolves a Context, passes it to the module's static
 * provideDelegateAdapter and null-checks the adapter, so every call yields a separate instance.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientOrderModule_ProvideDelegateAdapterFactory implements Factory<JTDelegateAdapter> {
  private final Provider<Context> contextProvider;

  public ClientOrderModule_ProvideDelegateAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JTDelegateAdapter get() {
    return provideInstance(contextProvider);
  }

  /**
   * Same work as get(), taking the provider as a parameter instead of the field.
   */
  public static JTDelegateAdapter provideInstance(Provider<Context> contextProvider) {
    return proxyProvideDelegateAdapter(contextProvider.get());
  }

  public static ClientOrderModule_ProvideDelegateAdapterFactory create(
      Provider<Context> contextProvider) {
    return new ClientOrderModule_ProvideDelegateAdapterFactory(contextProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null.
   */
  public static JTDelegateAdapter proxyProvideDelegateAdapter(Context context) {
    return Preconditions.checkNotNull(ClientOrderModule.provideDelegateAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
