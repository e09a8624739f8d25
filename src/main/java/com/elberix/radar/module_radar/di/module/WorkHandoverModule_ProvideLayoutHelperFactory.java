/*
 * Supplies the LayoutHelper of WorkHandoverModule to Dagger, and every get reaches
 * provideLayoutHelper, so each call yields a separate LinearLayoutHelper.
 */
package com.elberix.radar.module_radar.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkHandoverModule_ProvideLayoutHelperFactory implements Factory<LayoutHelper> {
  /**
   * The factory has no dependencies, so create returns this single shared instance.
   */
  private static final WorkHandoverModule_ProvideLayoutHelperFactory INSTANCE =
      new WorkHandoverModule_ProvideLayoutHelperFactory();

  @Override
  public LayoutHelper get() {
    return provideInstance();
  }

  public static LayoutHelper provideInstance() {
    return proxyProvideLayoutHelper();
  }

  public static WorkHandoverModule_ProvideLayoutHelperFactory create() {
    return INSTANCE;
  }

  public static LayoutHelper proxyProvideLayoutHelper() {
    // Fails with NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNull(
        WorkHandoverModule.provideLayoutHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
