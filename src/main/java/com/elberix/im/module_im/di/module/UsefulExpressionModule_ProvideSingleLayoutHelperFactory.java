/*
 * Supplies the LayoutHelper behind the "single" qualifier by calling
 * UsefulExpressionModule.provideSingleLayoutHelper, which builds a new SingleLayoutHelper, and
 * rejecting null.
 */
package com.elberix.im.module_im.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsefulExpressionModule_ProvideSingleLayoutHelperFactory implements Factory<LayoutHelper> {
  /**
   * Stateless, so create() returns this shared instance, while each get() still makes a new helper
   * through the module method.
   */
  private static final UsefulExpressionModule_ProvideSingleLayoutHelperFactory INSTANCE = new UsefulExpressionModule_ProvideSingleLayoutHelperFactory();

  @Override
  public LayoutHelper get() {
    return provideInstance();
  }

  public static LayoutHelper provideInstance() {
    return proxyProvideSingleLayoutHelper();
  }

  public static UsefulExpressionModule_ProvideSingleLayoutHelperFactory create() {
    return INSTANCE;
  }

  public static LayoutHelper proxyProvideSingleLayoutHelper() {
    return Preconditions.checkNotNull(UsefulExpressionModule.provideSingleLayoutHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
