/*
 * Produces a RecyclerView.LayoutManager for the folded-feeds detail screen. It resolves a Context
 * from its provider and passes it to FoldFeedsDetailModule.provideLayoutManager, which creates a
 * LinearLayoutManager. No instance is kept, so every get() returns a new manager.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;
import android.support.v7.widget.RecyclerView.LayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoldFeedsDetailModule_ProvideLayoutManagerFactory implements Factory<LayoutManager> {
  /**
   * Source of the Context, queried again on each get().
   */
  private final Provider<Context> contextProvider;

  public FoldFeedsDetailModule_ProvideLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LayoutManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutManager(contextProvider.get());
  }

  public static FoldFeedsDetailModule_ProvideLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new FoldFeedsDetailModule_ProvideLayoutManagerFactory(contextProvider);
  }

  public static LayoutManager proxyProvideLayoutManager(Context context) {
    // Rejects a null manager from the module by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(FoldFeedsDetailModule.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
