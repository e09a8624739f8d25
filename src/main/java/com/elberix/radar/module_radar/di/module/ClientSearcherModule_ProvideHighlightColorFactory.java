/*
 * Dagger Factory for the search highlight color. It keeps a Context provider. Each get() resolves
 * a Context, reads the color resource again and boxes the int into an Integer for the Factory
 * interface.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientSearcherModule_ProvideHighlightColorFactory implements Factory<Integer> {
  private final Provider<Context> contextProvider;

  public ClientSearcherModule_ProvideHighlightColorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(contextProvider);
  }

  /**
   * The int from proxyProvideHighlightColor is autoboxed to Integer here.
   */
  public static Integer provideInstance(Provider<Context> contextProvider) {
    return proxyProvideHighlightColor(contextProvider.get());
  }

  public static ClientSearcherModule_ProvideHighlightColorFactory create(
      Provider<Context> contextProvider) {
    return new ClientSearcherModule_ProvideHighlightColorFactory(contextProvider);
  }

  /**
   * Unlike the other factories, there is no null check, because a primitive int cannot be null.
   */
  public static int proxyProvideHighlightColor(Context context) {
    return ClientSearcherModule.provideHighlightColor(context);
  }
}
