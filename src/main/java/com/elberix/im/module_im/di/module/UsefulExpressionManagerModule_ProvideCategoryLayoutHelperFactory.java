/*
 * Supplies a LayoutHelper with no inputs by calling
 * UsefulExpressionManagerModule.provideCategoryLayoutHelper and rejecting a null result.
 */
package com.elberix.im.module_im.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsefulExpressionManagerModule_ProvideCategoryLayoutHelperFactory implements Factory<LayoutHelper> {
  /**
   * The factory keeps no state, so create() returns this one shared instance, while every get()
   * still asks the module method for a helper.
   */
  private static final UsefulExpressionManagerModule_ProvideCategoryLayoutHelperFactory INSTANCE = new UsefulExpressionManagerModule_ProvideCategoryLayoutHelperFactory();

  @Override
  public LayoutHelper get() {
    return provideInstance();
  }

  public static LayoutHelper provideInstance() {
    return proxyProvideCategoryLayoutHelper();
  }

  public static UsefulExpressionManagerModule_ProvideCategoryLayoutHelperFactory create() {
    return INSTANCE;
  }

  public static LayoutHelper proxyProvideCategoryLayoutHelper() {
    return Preconditions.checkNotNull(UsefulExpressionManagerModule.provideCategoryLayoutHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
