/*
 * Dagger factory for WorkHandoverHeaderAdapter. get builds a new adapter on every call, each time
 * asking the provider for the layout helper. newWorkHandoverHeaderAdapter takes the helper
 * directly instead of from a provider.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHandoverHeaderAdapter_Factory implements Factory<WorkHandoverHeaderAdapter> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  public WorkHandoverHeaderAdapter_Factory(Provider<LayoutHelper> layoutHelperProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
  }

  @Override
  public WorkHandoverHeaderAdapter get() {
    return provideInstance(layoutHelperProvider);
  }

  public static WorkHandoverHeaderAdapter provideInstance(
      Provider<LayoutHelper> layoutHelperProvider) {
    // The provider is asked at each call, not once when the factory is created.
    return new WorkHandoverHeaderAdapter(layoutHelperProvider.get());
  }

  public static WorkHandoverHeaderAdapter_Factory create(
      Provider<LayoutHelper> layoutHelperProvider) {
    return new WorkHandoverHeaderAdapter_Factory(layoutHelperProvider);
  }

  public static WorkHandoverHeaderAdapter newWorkHandoverHeaderAdapter(
      LayoutHelper layoutHelper) {
    return new WorkHandoverHeaderAdapter(layoutHelper);
  }
}
