/*
 * Supplies a JTRecyclerAdapter of Void with no inputs by calling
 * UsefulExpressionManagerModule.provideCustomizedAdapter and rejecting a null result.
 */
package com.elberix.im.module_im.di.module;

import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsefulExpressionManagerModule_ProvideCustomizedAdapterFactory implements Factory<JTRecyclerAdapter<Void>> {
  /**
   * Stateless, so create() hands out this shared instance, while each get() still calls the module
   * method anew.
   */
  private static final UsefulExpressionManagerModule_ProvideCustomizedAdapterFactory INSTANCE = new UsefulExpressionManagerModule_ProvideCustomizedAdapterFactory();

  @Override
  public JTRecyclerAdapter<Void> get() {
    return provideInstance();
  }

  public static JTRecyclerAdapter<Void> provideInstance() {
    return proxyProvideCustomizedAdapter();
  }

  public static UsefulExpressionManagerModule_ProvideCustomizedAdapterFactory create() {
    return INSTANCE;
  }

  public static JTRecyclerAdapter<Void> proxyProvideCustomizedAdapter() {
    // A null from the module method ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(UsefulExpressionManagerModule.provideCustomizedAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
