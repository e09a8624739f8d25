/*
 * Builds the picture GridLayoutManager. get() fetches the CardEditContract.View from the held
 * provider and hands it to CardEditModule.providePictureLayoutManager, which uses the View's
 * Context for a three-column vertical grid. The factory stores no result, so every get() reads the
 * provider again and creates a new manager.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.elberix.module_mine.mvp.contract.CardEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardEditModule_ProvidePictureLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<CardEditContract.View> viewProvider;

  public CardEditModule_ProvidePictureLayoutManagerFactory(
      Provider<CardEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static GridLayoutManager provideInstance(Provider<CardEditContract.View> viewProvider) {
    return proxyProvidePictureLayoutManager(viewProvider.get());
  }

  public static CardEditModule_ProvidePictureLayoutManagerFactory create(
      Provider<CardEditContract.View> viewProvider) {
    return new CardEditModule_ProvidePictureLayoutManagerFactory(viewProvider);
  }

  /**
   * Can be called directly with a View. A null return from the module method becomes a
   * NullPointerException with the message below.
   */
  public static GridLayoutManager proxyProvidePictureLayoutManager(CardEditContract.View view) {
    return Preconditions.checkNotNull(
        CardEditModule.providePictureLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
