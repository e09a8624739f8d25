/*
 * Creates ClueClientDetailAdapter for Dagger by passing the layout helper from its provider to the
 * constructor. No fields are injected, so get() and the static helpers all reduce to that single
 * constructor call.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueClientDetailAdapter_Factory implements Factory<ClueClientDetailAdapter> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  public ClueClientDetailAdapter_Factory(Provider<LayoutHelper> layoutHelperProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
  }

  @Override
  public ClueClientDetailAdapter get() {
    return provideInstance(layoutHelperProvider);
  }

  /**
   * Reads the provider on every call, so each call gives a new adapter.
   */
  public static ClueClientDetailAdapter provideInstance(Provider<LayoutHelper> layoutHelperProvider) {
    return new ClueClientDetailAdapter(layoutHelperProvider.get());
  }

  public static ClueClientDetailAdapter_Factory create(Provider<LayoutHelper> layoutHelperProvider) {
    return new ClueClientDetailAdapter_Factory(layoutHelperProvider);
  }

  public static ClueClientDetailAdapter newClueClientDetailAdapter(LayoutHelper layoutHelper) {
    return new ClueClientDetailAdapter(layoutHelper);
  }
}
