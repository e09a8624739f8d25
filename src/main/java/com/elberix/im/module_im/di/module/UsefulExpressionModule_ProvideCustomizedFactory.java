/*
 * Supplies the unqualified boolean from UsefulExpressionModule.provideCustomized, which returns
 * false, boxed as a Boolean to fit the Factory interface.
 */
package com.elberix.im.module_im.di.module;

import dagger.internal.Factory;

public final class UsefulExpressionModule_ProvideCustomizedFactory implements Factory<Boolean> {
  private static final UsefulExpressionModule_ProvideCustomizedFactory INSTANCE = new UsefulExpressionModule_ProvideCustomizedFactory();

  @Override
  public Boolean get() {
    return provideInstance();
  }

  public static Boolean provideInstance() {
    return proxyProvideCustomized();
  }

  public static UsefulExpressionModule_ProvideCustomizedFactory create() {
    return INSTANCE;
  }

  /**
   * A primitive cannot be null, so unlike the other proxies this one has no null check.
   */
  public static boolean proxyProvideCustomized() {
    return UsefulExpressionModule.provideCustomized();
  }
}
