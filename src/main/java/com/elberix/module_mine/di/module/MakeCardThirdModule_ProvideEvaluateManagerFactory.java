/*
 * Dagger factory for the evaluate LinearLayoutManager. It obtains the view through its provider
 * and hands it to MakeCardThirdModule.provideEvaluateManager, which builds the manager from the
 * view's context. Each get builds a separate manager, as the factory stores nothing but the
 * provider.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeCardThirdModule_ProvideEvaluateManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Read anew on every get rather than captured once at construction.
   */
  private final Provider<MakeCardThirdContract.View> viewProvider;

  public MakeCardThirdModule_ProvideEvaluateManagerFactory(
      Provider<MakeCardThirdContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(
      Provider<MakeCardThirdContract.View> viewProvider) {
    return proxyProvideEvaluateManager(viewProvider.get());
  }

  public static MakeCardThirdModule_ProvideEvaluateManagerFactory create(
      Provider<MakeCardThirdContract.View> viewProvider) {
    return new MakeCardThirdModule_ProvideEvaluateManagerFactory(viewProvider);
  }

  /**
   * Null from the module method becomes a NullPointerException carrying the message.
   */
  public static LinearLayoutManager proxyProvideEvaluateManager(MakeCardThirdContract.View view) {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideEvaluateManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
