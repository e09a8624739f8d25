/*
 * Dagger Factory that builds ClientFormModule's JTDelegateAdapter. It stores the Context provider
 * passed to the constructor. On each get() it asks that provider for a Context, hands the Context
 * to the module's static method and rejects a null result, so every call produces a separate
 * adapter.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientFormModule_ProvideDelegateAdapterFactory implements Factory<JTDelegateAdapter> {
  private final Provider<Context> contextProvider;

  public ClientFormModule_ProvideDelegateAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JTDelegateAdapter get() {
    return provideInstance(contextProvider);
  }

  /**
   * Does the same work as get(), but takes the provider as an argument instead of the stored
   * field.
   */
  public static JTDelegateAdapter provideInstance(Provider<Context> contextProvider) {
    return proxyProvideDelegateAdapter(contextProvider.get());
  }

  public static ClientFormModule_ProvideDelegateAdapterFactory create(
      Provider<Context> contextProvider) {
    return new ClientFormModule_ProvideDelegateAdapterFactory(contextProvider);
  }

  /**
   * checkNotNull throws NullPointerException with this message when the module returns null.
   */
  public static JTDelegateAdapter proxyProvideDelegateAdapter(Context context) {
    return Preconditions.checkNotNull(ClientFormModule.provideDelegateAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
