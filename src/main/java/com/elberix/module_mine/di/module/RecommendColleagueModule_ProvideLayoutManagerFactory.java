/*
 * Produces the RecyclerView.LayoutManager for the recommend-colleague screen. get() resolves the
 * screen's View through the stored provider and passes it to proxyProvideLayoutManager. That
 * method calls RecommendColleagueModule.provideLayoutManager to build a LinearLayoutManager on the
 * view's context, and throws a NullPointerException if the result is null.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.RecyclerView;

import com.elberix.module_mine.mvp.contract.RecommendColleagueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendColleagueModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The View must be obtainable when get() runs, because its context is read at once to construct
   * the layout manager.
   */
  private final Provider<RecommendColleagueContract.View> viewProvider;

  public RecommendColleagueModule_ProvideLayoutManagerFactory(
      Provider<RecommendColleagueContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<RecommendColleagueContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static RecommendColleagueModule_ProvideLayoutManagerFactory create(
      Provider<RecommendColleagueContract.View> viewProvider) {
    return new RecommendColleagueModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Being static, this builds a layout manager directly from a View without a provider; nothing is
   * cached between calls.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      RecommendColleagueContract.View view) {
    return Preconditions.checkNotNull(
        RecommendColleagueModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
