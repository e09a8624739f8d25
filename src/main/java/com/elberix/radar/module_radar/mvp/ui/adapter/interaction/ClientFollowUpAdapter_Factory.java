/*
 * Dagger factory that assembles a follow-up adapter in two steps. First the constructor receives a
 * LayoutHelper and a Context, then the members injector writes the ImageLoader into the adapter's
 * field. Each get() pulls a fresh value from all three providers and returns a new adapter.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFollowUpAdapter_Factory implements Factory<ClientFollowUpAdapter> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ClientFollowUpAdapter_Factory(Provider<LayoutHelper> layoutHelperProvider,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ClientFollowUpAdapter get() {
    return provideInstance(layoutHelperProvider, contextProvider, imageLoaderProvider);
  }

  public static ClientFollowUpAdapter provideInstance(
      Provider<LayoutHelper> layoutHelperProvider, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    ClientFollowUpAdapter instance = new ClientFollowUpAdapter(layoutHelperProvider.get(), contextProvider.get());
    // This must run after construction and before the adapter binds any row, because bindView
    // reads this field.
    ClientFollowUpAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ClientFollowUpAdapter_Factory create(Provider<LayoutHelper> layoutHelperProvider,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ClientFollowUpAdapter_Factory(layoutHelperProvider, contextProvider, imageLoaderProvider);
  }

  /**
   * Builds the adapter without the field step, so a caller using this method must set imageLoader
   * before any rows are bound.
   */
  public static ClientFollowUpAdapter newClientFollowUpAdapter(LayoutHelper layoutHelper,
      Context context) {
    return new ClientFollowUpAdapter(layoutHelper, context);
  }
}
