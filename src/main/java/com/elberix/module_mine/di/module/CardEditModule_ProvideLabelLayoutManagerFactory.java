/*
 * Builds the label FlexboxLayoutManager. get() fetches the CardEditContract.View from the held
 * provider and hands it to CardEditModule.provideLabelLayoutManager, which takes the View's
 * Context and sets row direction, wrapping and start alignment. The factory stores no result, so
 * every get() reads the provider again and creates a new manager.
 */
package com.elberix.module_mine.di.module;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.elberix.module_mine.mvp.contract.CardEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardEditModule_ProvideLabelLayoutManagerFactory implements Factory<FlexboxLayoutManager> {
  private final Provider<CardEditContract.View> viewProvider;

  public CardEditModule_ProvideLabelLayoutManagerFactory(
      Provider<CardEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FlexboxLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static FlexboxLayoutManager provideInstance(Provider<CardEditContract.View> viewProvider) {
    return proxyProvideLabelLayoutManager(viewProvider.get());
  }

  public static CardEditModule_ProvideLabelLayoutManagerFactory create(
      Provider<CardEditContract.View> viewProvider) {
    return new CardEditModule_ProvideLabelLayoutManagerFactory(viewProvider);
  }

  /**
   * Can be called directly with a View. A null return from the module method becomes a
   * NullPointerException with the message below.
   */
  public static FlexboxLayoutManager proxyProvideLabelLayoutManager(CardEditContract.View view) {
    return Preconditions.checkNotNull(
        CardEditModule.provideLabelLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
