/*
 * Supplies the colleague RecyclerView.LayoutManager by fetching the contract view and calling
 * MyColleagueModule.provideLayoutManager with it, which builds a LinearLayoutManager on the view's
 * context. get, provideInstance and the proxy method are one chain ending in a null check.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.RecyclerView;

import com.elberix.module_mine.mvp.contract.MyColleagueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyColleagueModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The view is pulled from here on every get call, not stored.
   */
  private final Provider<MyColleagueContract.View> viewProvider;

  public MyColleagueModule_ProvideLayoutManagerFactory(
      Provider<MyColleagueContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<MyColleagueContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static MyColleagueModule_ProvideLayoutManagerFactory create(
      Provider<MyColleagueContract.View> viewProvider) {
    return new MyColleagueModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MyColleagueContract.View view) {
    // Rejects a null manager with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        MyColleagueModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
