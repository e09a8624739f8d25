/*
 * Dagger Factory for the interaction screen's JTDelegateAdapter. It keeps the Context provider
 * received at construction. Each get() fetches a Context, passes it to
 * ClientInteractionModule.provideDelegateAdapter and null-checks the returned adapter, so repeated
 * calls never share an adapter.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientInteractionModule_ProvideDelegateAdapterFactory implements Factory<JTDelegateAdapter> {
  private final Provider<Context> contextProvider;

  public ClientInteractionModule_ProvideDelegateAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JTDelegateAdapter get() {
    return provideInstance(contextProvider);
  }

  /**
   * The Context is obtained at call time, so the adapter uses whatever the provider currently
   * returns.
   */
  public static JTDelegateAdapter provideInstance(Provider<Context> contextProvider) {
    return proxyProvideDelegateAdapter(contextProvider.get());
  }

  public static ClientInteractionModule_ProvideDelegateAdapterFactory create(
      Provider<Context> contextProvider) {
    return new ClientInteractionModule_ProvideDelegateAdapterFactory(contextProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null result into NullPointerException with this message.
   */
  public static JTDelegateAdapter proxyProvideDelegateAdapter(Context context) {
    return Preconditions.checkNotNull(ClientInteractionModule.provideDelegateAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
