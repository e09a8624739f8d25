/*
 * Supplies the boolean from UsefulExpressionManagerModule.provideCustomized, boxed as a Boolean to
 * fit the Factory interface.
 */
package com.elberix.im.module_im.di.module;

import dagger.internal.Factory;

public final class UsefulExpressionManagerModule_ProvideCustomizedFactory implements Factory<Boolean> {
  private static final UsefulExpressionManagerModule_ProvideCustomizedFactory INSTANCE = new UsefulExpressionManagerModule_ProvideCustomizedFactory();

  @Override
  public Boolean get() {
    return provideInstance();
  }

  public static Boolean provideInstance() {
    return proxyProvideCustomized();
  }

  public static UsefulExpressionManagerModule_ProvideCustomizedFactory create() {
    return INSTANCE;
  }

  /**
   * The result is a primitive and cannot be null, so no null check is made here.
   */
  public static boolean proxyProvideCustomized() {
    return UsefulExpressionManagerModule.provideCustomized();
  }
}
