/*
 * Produces LinearLayoutHelper instances through ClueClientEditModule.provideLayoutHelper. The
 * factory needs no dependencies, so one shared factory object serves all callers, while each get()
 * still returns a fresh helper.
 */
package com.elberix.radar.module_radar.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClueClientEditModule_ProvideLayoutHelperFactory implements Factory<LayoutHelper> {
  /**
   * The factory holds no state, so one eagerly created instance is shared, and create() returns it
   * instead of allocating another.
   */
  private static final ClueClientEditModule_ProvideLayoutHelperFactory INSTANCE = new ClueClientEditModule_ProvideLayoutHelperFactory();

  @Override
  public LayoutHelper get() {
    return provideInstance();
  }

  public static LayoutHelper provideInstance() {
    return proxyProvideLayoutHelper();
  }

  public static ClueClientEditModule_ProvideLayoutHelperFactory create() {
    return INSTANCE;
  }

  public static LayoutHelper proxyProvideLayoutHelper() {
    return Preconditions.checkNotNull(ClueClientEditModule.provideLayoutHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
