/*
 * Produces the drag-sort screen's RecyclerView.LayoutManager from a Provider of
 * CardDragSortContract.View, delegating to CardDragSortModule.provideLayoutManager.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.RecyclerView;

import com.elberix.module_mine.mvp.contract.CardDragSortContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDragSortModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The provider is held rather than resolved in the constructor, so the View is read only when
   * get() runs.
   */
  private final Provider<CardDragSortContract.View> viewProvider;

  public CardDragSortModule_ProvideLayoutManagerFactory(
      Provider<CardDragSortContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<CardDragSortContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static CardDragSortModule_ProvideLayoutManagerFactory create(
      Provider<CardDragSortContract.View> viewProvider) {
    return new CardDragSortModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * This static path works without a factory instance: it runs the module method directly on the
   * given View and null-checks the result, throwing NullPointerException with the message below on
   * null.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      CardDragSortContract.View view) {
    return Preconditions.checkNotNull(CardDragSortModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
