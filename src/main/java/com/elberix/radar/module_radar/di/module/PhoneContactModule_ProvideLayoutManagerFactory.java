/*
 * Supplies a RecyclerView.LayoutManager to Dagger by taking a Context from the injected provider
 * and passing it to PhoneContactModule.provideLayoutManager. The Context is resolved again on
 * every get, and a null result from the module method is rejected before it is returned.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneContactModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Whatever Context this provider yields is handed unchanged to the module method.
   */
  private final Provider<Context> applicationProvider;

  public PhoneContactModule_ProvideLayoutManagerFactory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(applicationProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<Context> applicationProvider) {
    return proxyProvideLayoutManager(applicationProvider.get());
  }

  /**
   * Returns a fresh factory on each call, because every factory is tied to the provider it was
   * given.
   */
  public static PhoneContactModule_ProvideLayoutManagerFactory create(
      Provider<Context> applicationProvider) {
    return new PhoneContactModule_ProvideLayoutManagerFactory(applicationProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(Context application) {
    return Preconditions.checkNotNull(
        PhoneContactModule.provideLayoutManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
