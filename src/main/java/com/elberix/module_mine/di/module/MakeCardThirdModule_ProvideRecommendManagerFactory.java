/*
 * Produces a LinearLayoutManager by resolving the contract view and passing it to
 * MakeCardThirdModule.provideRecommendManager. Calls flow from get to provideInstance to the proxy
 * method; create is the static entry that wraps a view provider in a new factory.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeCardThirdModule_ProvideRecommendManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Only stored state; the view is looked up per get call rather than held.
   */
  private final Provider<MakeCardThirdContract.View> viewProvider;

  public MakeCardThirdModule_ProvideRecommendManagerFactory(
      Provider<MakeCardThirdContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(
      Provider<MakeCardThirdContract.View> viewProvider) {
    return proxyProvideRecommendManager(viewProvider.get());
  }

  public static MakeCardThirdModule_ProvideRecommendManagerFactory create(
      Provider<MakeCardThirdContract.View> viewProvider) {
    return new MakeCardThirdModule_ProvideRecommendManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideRecommendManager(MakeCardThirdContract.View view) {
    // checkNotNull turns a null module result into an immediate NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        MakeCardThirdModule.provideRecommendManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
