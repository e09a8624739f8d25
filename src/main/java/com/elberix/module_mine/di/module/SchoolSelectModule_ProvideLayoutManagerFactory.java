/*
 * Produces the RecyclerView.LayoutManager for the school-select screen. get() resolves the View
 * through the stored provider and passes it to proxyProvideLayoutManager. That method calls
 * SchoolSelectModule.provideLayoutManager, which builds a LinearLayoutManager on the view's
 * context, and throws a NullPointerException if the result is null.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.RecyclerView;

import com.elberix.module_mine.mvp.contract.SchoolSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolSelectModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  /**
   * The View must be available whenever get() runs, since its context is read immediately to build
   * the layout manager.
   */
  private final Provider<SchoolSelectContract.View> viewProvider;

  public SchoolSelectModule_ProvideLayoutManagerFactory(
      Provider<SchoolSelectContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<SchoolSelectContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static SchoolSelectModule_ProvideLayoutManagerFactory create(
      Provider<SchoolSelectContract.View> viewProvider) {
    return new SchoolSelectModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Being static, this builds a layout manager straight from a View without a provider.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      SchoolSelectContract.View view) {
    return Preconditions.checkNotNull(
        SchoolSelectModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
