/*
 * Supplies a JTDelegateAdapter to Dagger by resolving a Context from the injected provider on each
 * get and passing it to PhoneContactModule.provideDelegateAdapter.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneContactModule_ProvideDelegateAdapterFactory implements Factory<JTDelegateAdapter> {
  /**
   * The Context is read lazily: it is fetched only when get runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public PhoneContactModule_ProvideDelegateAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JTDelegateAdapter get() {
    return provideInstance(contextProvider);
  }

  public static JTDelegateAdapter provideInstance(Provider<Context> contextProvider) {
    return proxyProvideDelegateAdapter(contextProvider.get());
  }

  /**
   * Unlike the no-argument factories, each create call wraps the given provider in a new instance.
   */
  public static PhoneContactModule_ProvideDelegateAdapterFactory create(Provider<Context> contextProvider) {
    return new PhoneContactModule_ProvideDelegateAdapterFactory(contextProvider);
  }

  public static JTDelegateAdapter proxyProvideDelegateAdapter(Context context) {
    // A null result throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        PhoneContactModule.provideDelegateAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
