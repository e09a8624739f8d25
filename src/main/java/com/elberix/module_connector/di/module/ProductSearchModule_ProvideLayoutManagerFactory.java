/*
 * Supplies a LinearLayoutManager by passing a Context from an injected Provider to
 * ProductSearchModule.provideLayoutManager, which builds a new vertical manager. The Context is
 * looked up only when get() runs. This factory keeps no instance, so it yields a new manager on
 * each call.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductSearchModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * A Provider rather than a Context, so the Context is fetched at each get() and not at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public ProductSearchModule_ProvideLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    // For example, two get() calls make two Context lookups and return two separate managers.
    return proxyProvideLayoutManager(contextProvider.get());
  }

  public static ProductSearchModule_ProvideLayoutManagerFactory create(Provider<Context> contextProvider) {
    return new ProductSearchModule_ProvideLayoutManagerFactory(contextProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(Context context) {
    // A null would throw a NullPointerException with the message below; the module method always
    // returns a new object, so this check does not fire here.
    return Preconditions.checkNotNull(
        ProductSearchModule.provideLayoutManager(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
