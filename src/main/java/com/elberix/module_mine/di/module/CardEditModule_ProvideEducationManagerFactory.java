/*
 * Builds the education LinearLayoutManager. get() fetches the CardEditContract.View from the held
 * provider and hands it to CardEditModule.provideEducationManager, which takes the View's Context.
 * The factory stores no result, so every get() reads the provider again and creates a new manager.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.module_mine.mvp.contract.CardEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardEditModule_ProvideEducationManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<CardEditContract.View> viewProvider;

  public CardEditModule_ProvideEducationManagerFactory(
      Provider<CardEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<CardEditContract.View> viewProvider) {
    return proxyProvideEducationManager(viewProvider.get());
  }

  public static CardEditModule_ProvideEducationManagerFactory create(
      Provider<CardEditContract.View> viewProvider) {
    return new CardEditModule_ProvideEducationManagerFactory(viewProvider);
  }

  /**
   * Can be called directly with a View. A null return from the module method becomes a
   * NullPointerException with the message below.
   */
  public static LinearLayoutManager proxyProvideEducationManager(CardEditContract.View view) {
    return Preconditions.checkNotNull(
        CardEditModule.provideEducationManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
