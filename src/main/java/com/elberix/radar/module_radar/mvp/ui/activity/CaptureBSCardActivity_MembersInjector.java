/*
 * Supplies a CaptureBSCardActivity with its presenter, image loader and Gson from three providers.
 * injectMembers asks each provider once per call and writes the presenter through the base
 * activity's injector and the other two straight into the activity's package-visible fields. The
 * static helpers let a single field be set without building the whole injector.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.CaptureBSCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureBSCardActivity_MembersInjector implements MembersInjector<CaptureBSCardActivity> {
  private final Provider<CaptureBSCardPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Gson> gsonProvider;

  public CaptureBSCardActivity_MembersInjector(
      Provider<CaptureBSCardPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Gson> gsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CaptureBSCardActivity> create(
      Provider<CaptureBSCardPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Gson> gsonProvider) {
    return new CaptureBSCardActivity_MembersInjector(mPresenterProvider, imageLoaderProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CaptureBSCardActivity instance) {
    // Fields are set in a fixed order: presenter, then image loader, then Gson; each get may
    // return a new or shared instance depending on how the provider is scoped.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectImageLoader(CaptureBSCardActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGson(CaptureBSCardActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
