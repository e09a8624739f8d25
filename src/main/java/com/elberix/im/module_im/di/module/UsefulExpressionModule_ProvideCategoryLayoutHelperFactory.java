/*
 * Supplies the LayoutHelper behind the "normal" qualifier by calling
 * UsefulExpressionModule.provideCategoryLayoutHelper, which builds a new LinearLayoutHelper, and
 * rejecting null.
 */
package com.elberix.im.module_im.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsefulExpressionModule_ProvideCategoryLayoutHelperFactory implements Factory<LayoutHelper> {
  /**
   * Stateless, so create() returns this shared instance, while each get() still yields a fresh
   * helper from the module method.
   */
  private static final UsefulExpressionModule_ProvideCategoryLayoutHelperFactory INSTANCE = new UsefulExpressionModule_ProvideCategoryLayoutHelperFactory();

  @Override
  public LayoutHelper get() {
    return provideInstance();
  }

  public static LayoutHelper provideInstance() {
    return proxyProvideCategoryLayoutHelper();
  }

  public static UsefulExpressionModule_ProvideCategoryLayoutHelperFactory create() {
    return INSTANCE;
  }

  public static LayoutHelper proxyProvideCategoryLayoutHelper() {
    return Preconditions.checkNotNull(UsefulExpressionModule.provideCategoryLayoutHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
