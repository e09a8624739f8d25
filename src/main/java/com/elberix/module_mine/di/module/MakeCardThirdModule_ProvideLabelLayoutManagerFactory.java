/*
 * Dagger factory for the label FlexboxLayoutManager. It fetches the view from its provider and
 * passes it to MakeCardThirdModule.provideLabelLayoutManager, which applies the row,
 * start-alignment and wrap settings before returning. Because this factory caches nothing, each
 * get yields a newly configured manager.
 */
package com.elberix.module_mine.di.module;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeCardThirdModule_ProvideLabelLayoutManagerFactory implements Factory<FlexboxLayoutManager> {
  /**
   * Resolved per get, so the context used always comes from the view the provider returns at that
   * call.
   */
  private final Provider<MakeCardThirdContract.View> viewProvider;

  public MakeCardThirdModule_ProvideLabelLayoutManagerFactory(
      Provider<MakeCardThirdContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FlexboxLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static FlexboxLayoutManager provideInstance(
      Provider<MakeCardThirdContract.View> viewProvider) {
    return proxyProvideLabelLayoutManager(viewProvider.get());
  }

  public static MakeCardThirdModule_ProvideLabelLayoutManagerFactory create(
      Provider<MakeCardThirdContract.View> viewProvider) {
    return new MakeCardThirdModule_ProvideLabelLayoutManagerFactory(viewProvider);
  }

  /**
   * A null result from the module turns into a NullPointerException with the given message.
   */
  public static FlexboxLayoutManager proxyProvideLabelLayoutManager(
      MakeCardThirdContract.View view) {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideLabelLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
