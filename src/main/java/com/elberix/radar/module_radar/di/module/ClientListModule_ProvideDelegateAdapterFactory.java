/*
 * Dagger Factory for ClientListModule's JTDelegateAdapter. It stores the Context provider passed
 * to its constructor. Each get() fetches a Context, hands it to the module's static method and
 * null-checks the result, so every call returns a distinct adapter.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientListModule_ProvideDelegateAdapterFactory implements Factory<JTDelegateAdapter> {
  private final Provider<Context> contextProvider;

  public ClientListModule_ProvideDelegateAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JTDelegateAdapter get() {
    return provideInstance(contextProvider);
  }

  /**
   * Same work as get(), with the provider supplied as an argument.
   */
  public static JTDelegateAdapter provideInstance(Provider<Context> contextProvider) {
    return proxyProvideDelegateAdapter(contextProvider.get());
  }

  public static ClientListModule_ProvideDelegateAdapterFactory create(
      Provider<Context> contextProvider) {
    return new ClientListModule_ProvideDelegateAdapterFactory(contextProvider);
  }

  /**
   * A null from the module raises NullPointerException carrying this message.
   */
  public static JTDelegateAdapter proxyProvideDelegateAdapter(Context context) {
    return Preconditions.checkNotNull(ClientListModule.provideDelegateAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
