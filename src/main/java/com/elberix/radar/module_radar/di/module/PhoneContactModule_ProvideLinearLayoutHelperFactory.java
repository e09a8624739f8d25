/*
 * Supplies a vlayout LayoutHelper to Dagger by returning what
 * PhoneContactModule.provideLinearLayoutHelper builds, after checking that it is not null.
 */
package com.elberix.radar.module_radar.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneContactModule_ProvideLinearLayoutHelperFactory implements Factory<LayoutHelper> {
  /**
   * The factory is stateless, so create hands out this one shared instance instead of allocating a
   * new one.
   */
  private static final PhoneContactModule_ProvideLinearLayoutHelperFactory INSTANCE =
      new PhoneContactModule_ProvideLinearLayoutHelperFactory();

  @Override
  public LayoutHelper get() {
    return provideInstance();
  }

  public static LayoutHelper provideInstance() {
    return proxyProvideLinearLayoutHelper();
  }

  public static PhoneContactModule_ProvideLinearLayoutHelperFactory create() {
    return INSTANCE;
  }

  public static LayoutHelper proxyProvideLinearLayoutHelper() {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNull(
        PhoneContactModule.provideLinearLayoutHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
