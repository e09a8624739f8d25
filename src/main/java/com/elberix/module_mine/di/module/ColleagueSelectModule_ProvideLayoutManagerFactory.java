/*
 * Dagger factory for the colleague selection screen's RecyclerView.LayoutManager: get fetches the
 * ColleagueSelectContract.View from viewProvider and passes it to
 * ColleagueSelectModule.provideLayoutManager, which builds a vertical LinearLayoutManager from
 * that view's context. Nothing is cached here, so each get returns a new manager unless the
 * factory is wrapped by a scoping provider.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.RecyclerView;

import com.elberix.module_mine.mvp.contract.ColleagueSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColleagueSelectModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ColleagueSelectContract.View> viewProvider;

  public ColleagueSelectModule_ProvideLayoutManagerFactory(
      Provider<ColleagueSelectContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<ColleagueSelectContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static ColleagueSelectModule_ProvideLayoutManagerFactory create(
      Provider<ColleagueSelectContract.View> viewProvider) {
    return new ColleagueSelectModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      ColleagueSelectContract.View view) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNull(
        ColleagueSelectModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
