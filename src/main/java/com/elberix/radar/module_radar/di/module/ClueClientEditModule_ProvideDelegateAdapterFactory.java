/*
 * Hands out JTDelegateAdapter instances by fetching a Context from its provider and calling
 * ClueClientEditModule.provideDelegateAdapter, which constructs a new adapter each time. Nothing
 * is cached here, so each get() yields a distinct object.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClueClientEditModule_ProvideDelegateAdapterFactory implements Factory<JTDelegateAdapter> {
  private final Provider<Context> contextProvider;

  public ClueClientEditModule_ProvideDelegateAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JTDelegateAdapter get() {
    return provideInstance(contextProvider);
  }

  /**
   * Static entry point, so a caller holding only a Provider can build an adapter without creating
   * a factory.
   */
  public static JTDelegateAdapter provideInstance(Provider<Context> contextProvider) {
    return proxyProvideDelegateAdapter(contextProvider.get());
  }

  public static ClueClientEditModule_ProvideDelegateAdapterFactory create(
      Provider<Context> contextProvider) {
    return new ClueClientEditModule_ProvideDelegateAdapterFactory(contextProvider);
  }

  public static JTDelegateAdapter proxyProvideDelegateAdapter(Context context) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ClueClientEditModule.provideDelegateAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
