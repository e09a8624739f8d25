/*
 * Creates the RecyclerView.LayoutManager for the add-colleague-card screen from a Provider of the
 * contract View, delegating to AddColleagueCardModule.provideLayoutManager. create() only wraps
 * the provider, while get() fetches the View on each call and passes it through provideInstance
 * and proxyProvideLayoutManager.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.RecyclerView;

import com.elberix.module_mine.mvp.contract.AddColleagueCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddColleagueCardModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<AddColleagueCardContract.View> viewProvider;

  public AddColleagueCardModule_ProvideLayoutManagerFactory(
      Provider<AddColleagueCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<AddColleagueCardContract.View> viewProvider) {
    // The View is resolved at call time rather than at construction, so the provider can be wired
    // before the View exists, but it must yield the View by the first get().
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static AddColleagueCardModule_ProvideLayoutManagerFactory create(
      Provider<AddColleagueCardContract.View> viewProvider) {
    return new AddColleagueCardModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      AddColleagueCardContract.View view) {
    return Preconditions.checkNotNull(AddColleagueCardModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
