/*
 * Supplies SharedDataBinder objects to Dagger; with no dependencies, every path calls the
 * no-argument constructor, and create() returns one shared factory that holds no state.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import dagger.internal.Factory;

public final class SharedDataBinder_Factory implements Factory<SharedDataBinder> {
  private static final SharedDataBinder_Factory INSTANCE = new SharedDataBinder_Factory();

  @Override
  public SharedDataBinder get() {
    return provideInstance();
  }

  public static SharedDataBinder provideInstance() {
    return new SharedDataBinder();
  }

  public static SharedDataBinder_Factory create() {
    return INSTANCE;
  }

  public static SharedDataBinder newSharedDataBinder() {
    return new SharedDataBinder();
  }
}
