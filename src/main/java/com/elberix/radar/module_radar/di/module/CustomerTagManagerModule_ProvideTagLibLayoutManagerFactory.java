/*
 * Returns a RecyclerView.LayoutManager by pulling a Context from its provider and passing it to
 * CustomerTagManagerModule.provideTagLibLayoutManager, which builds a new FlowLayoutManager.
 * Nothing is cached, so each get() call produces another manager.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;
import android.support.v7.widget.RecyclerView.LayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerTagManagerModule_ProvideTagLibLayoutManagerFactory implements Factory<LayoutManager> {
  private final Provider<Context> contextProvider;

  public CustomerTagManagerModule_ProvideTagLibLayoutManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutManager get() {
    return provideInstance(contextProvider);
  }

  /**
   * Static form for callers that have only the Provider. It still resolves the Context before
   * calling the module.
   */
  public static LayoutManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideTagLibLayoutManager(contextProvider.get());
  }

  public static CustomerTagManagerModule_ProvideTagLibLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new CustomerTagManagerModule_ProvideTagLibLayoutManagerFactory(contextProvider);
  }

  public static LayoutManager proxyProvideTagLibLayoutManager(Context context) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(CustomerTagManagerModule.provideTagLibLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
