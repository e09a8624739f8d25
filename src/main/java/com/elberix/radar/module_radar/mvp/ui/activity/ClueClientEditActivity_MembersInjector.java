/*
 * Injects ClueClientEditActivity's dependencies. create stores a presenter provider and an
 * image-loader provider. Each injectMembers call draws one value from each, writing mPresenter
 * through the base activity's injector before writing imageLoader. The static injectImageLoader
 * sets the package-visible field directly on any instance.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClueClientEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClueClientEditActivity_MembersInjector implements MembersInjector<ClueClientEditActivity> {
  private final Provider<ClueClientEditPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ClueClientEditActivity_MembersInjector(
      Provider<ClueClientEditPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ClueClientEditActivity> create(
      Provider<ClueClientEditPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ClueClientEditActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ClueClientEditActivity instance) {
    // The order is fixed: the presenter goes in before the image loader, and each value comes from
    // a fresh get() call.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      ClueClientEditActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
