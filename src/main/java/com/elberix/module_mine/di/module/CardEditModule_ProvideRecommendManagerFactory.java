/*
 * Supplies the LinearLayoutManager for the card edit screen: get reads the CardEditContract.View
 * from viewProvider and passes it to CardEditModule.provideRecommendManager. Each call to get
 * repeats both steps, so whether one manager is shared depends on the provider that wraps this
 * factory.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.module_mine.mvp.contract.CardEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardEditModule_ProvideRecommendManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<CardEditContract.View> viewProvider;

  public CardEditModule_ProvideRecommendManagerFactory(Provider<CardEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<CardEditContract.View> viewProvider) {
    return proxyProvideRecommendManager(viewProvider.get());
  }

  public static CardEditModule_ProvideRecommendManagerFactory create(Provider<CardEditContract.View> viewProvider) {
    return new CardEditModule_ProvideRecommendManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideRecommendManager(CardEditContract.View view) {
    // A null from the module method fails here with a NullPointerException rather than reaching
    // the injected field.
    return Preconditions.checkNotNull(
        CardEditModule.provideRecommendManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
