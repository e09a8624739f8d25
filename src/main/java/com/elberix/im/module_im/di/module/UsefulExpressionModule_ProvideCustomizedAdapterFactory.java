/*
 * Builds the "customize" adapter for injection. get() fetches a LayoutHelper from the stored
 * provider, which the module expects to be the "single" SingleLayoutHelper binding. It passes that
 * helper to UsefulExpressionModule.provideCustomizedAdapter to make a
 * UsefulExpressionCustomizeAdapter.
 */
package com.elberix.im.module_im.di.module;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulExpressionModule_ProvideCustomizedAdapterFactory implements Factory<JTRecyclerAdapter<Void>> {
  /**
   * This is the only state, held so that a helper is fetched on each get() rather than once at
   * construction.
   */
  private final Provider<LayoutHelper> layoutHelperProvider;

  public UsefulExpressionModule_ProvideCustomizedAdapterFactory(
      Provider<LayoutHelper> layoutHelperProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
  }

  @Override
  public JTRecyclerAdapter<Void> get() {
    return provideInstance(layoutHelperProvider);
  }

  public static JTRecyclerAdapter<Void> provideInstance(
      Provider<LayoutHelper> layoutHelperProvider) {
    return proxyProvideCustomizedAdapter(layoutHelperProvider.get());
  }

  public static UsefulExpressionModule_ProvideCustomizedAdapterFactory create(
      Provider<LayoutHelper> layoutHelperProvider) {
    return new UsefulExpressionModule_ProvideCustomizedAdapterFactory(layoutHelperProvider);
  }

  public static JTRecyclerAdapter<Void> proxyProvideCustomizedAdapter(LayoutHelper layoutHelper) {
    // A null adapter from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(UsefulExpressionModule.provideCustomizedAdapter(layoutHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
