/*
 * Builds ClueListAdapter for Dagger. The context provider feeds the constructor, and the image
 * loader and presenter providers then fill the two injected fields through
 * ClueListAdapter_MembersInjector. get() delegates to the static provideInstance, so both routes
 * inject the same way.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueListAdapter_Factory implements Factory<ClueListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public ClueListAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClueListAdapter get() {
    return provideInstance(contextProvider, imageLoaderProvider, presenterProvider);
  }

  public static ClueListAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // Fields are set only after construction, so the adapter's constructor can rely on the context
    // alone and not on imageLoader or presenter.
    ClueListAdapter instance = new ClueListAdapter(contextProvider.get());
    ClueListAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClueListAdapter_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ClueListAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new ClueListAdapter_Factory(contextProvider, imageLoaderProvider, presenterProvider);
  }

  /**
   * Constructs without field injection. imageLoader and presenter must be injected before any row
   * is bound or a phone is tapped, because bindView and DialClickListener use them.
   */
  public static ClueListAdapter newClueListAdapter(Context context) {
    return new ClueListAdapter(context);
  }
}
