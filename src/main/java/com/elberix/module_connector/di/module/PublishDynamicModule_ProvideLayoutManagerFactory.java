/*
 * Supplies a RecyclerView.LayoutManager by handing a Context from an injected Provider to
 * PublishDynamicModule.provideLayoutManager, which builds a three-column GridLayoutManager. The
 * Context is fetched when get() runs, and each call yields a new manager.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishDynamicModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * A Provider keeps the Context lookup deferred and repeated for each call.
   */
  private final Provider<Context> contextProvider;

  public PublishDynamicModule_ProvideLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // get() only delegates to the static path, which other code can also call directly with its
    // own Provider.
    return provideInstance(contextProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutManager(contextProvider.get());
  }

  public static PublishDynamicModule_ProvideLayoutManagerFactory create(Provider<Context> contextProvider) {
    return new PublishDynamicModule_ProvideLayoutManagerFactory(contextProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(Context context) {
    // A null result throws NullPointerException with the message below; the declared type is the
    // base LayoutManager, so callers see no grid-specific methods without a cast.
    return Preconditions.checkNotNull(
        PublishDynamicModule.provideLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
