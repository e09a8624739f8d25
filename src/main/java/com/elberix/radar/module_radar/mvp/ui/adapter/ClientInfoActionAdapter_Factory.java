/*
 * Dagger factory for ClientInfoActionAdapter. The LayoutHelper provider is held and asked for a
 * value on every get. Every call to get, provideInstance or newClientInfoActionAdapter builds a
 * new adapter.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoActionAdapter_Factory implements Factory<ClientInfoActionAdapter> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  public ClientInfoActionAdapter_Factory(Provider<LayoutHelper> layoutHelperProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
  }

  @Override
  public ClientInfoActionAdapter get() {
    return provideInstance(layoutHelperProvider);
  }

  public static ClientInfoActionAdapter provideInstance(
      Provider<LayoutHelper> layoutHelperProvider) {
    // The helper comes from the provider at build time, so its scope decides whether adapters
    // share one helper.
    return new ClientInfoActionAdapter(layoutHelperProvider.get());
  }

  public static ClientInfoActionAdapter_Factory create(
      Provider<LayoutHelper> layoutHelperProvider) {
    return new ClientInfoActionAdapter_Factory(layoutHelperProvider);
  }

  public static ClientInfoActionAdapter newClientInfoActionAdapter(LayoutHelper layoutHelper) {
    return new ClientInfoActionAdapter(layoutHelper);
  }
}
