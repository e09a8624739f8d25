/*
 * Dagger factory for the card style screen's RecyclerView.LayoutManager: get reads the
 * CardStyleContract.View from viewProvider and hands it to CardStyleModule.provideLayoutManager,
 * which builds a horizontal ScrollLinearLayoutManager from the view's activity. Each get repeats
 * this, so a single shared manager depends on the wrapping provider.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.RecyclerView;

import com.elberix.module_mine.mvp.contract.CardStyleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardStyleModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<CardStyleContract.View> viewProvider;

  public CardStyleModule_ProvideLayoutManagerFactory(Provider<CardStyleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<CardStyleContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static CardStyleModule_ProvideLayoutManagerFactory create(
      Provider<CardStyleContract.View> viewProvider) {
    return new CardStyleModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CardStyleContract.View view) {
    // A null from the module method ends in a NullPointerException at this point.
    return Preconditions.checkNotNull(
        CardStyleModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
