/*
 * Injects ClueClientDetailActivity's dependencies. create stores a presenter provider and an
 * image-loader provider. injectMembers takes one value from each per call, writing mPresenter
 * through the base activity's injector first and imageLoader second. injectImageLoader is static,
 * so it can set the package-visible field without an injector instance.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClueClientDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClueClientDetailActivity_MembersInjector implements MembersInjector<ClueClientDetailActivity> {
  private final Provider<ClueClientDetailPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ClueClientDetailActivity_MembersInjector(
      Provider<ClueClientDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ClueClientDetailActivity> create(
      Provider<ClueClientDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ClueClientDetailActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ClueClientDetailActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter or loader
    // depends on the provider's scope.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      ClueClientDetailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
