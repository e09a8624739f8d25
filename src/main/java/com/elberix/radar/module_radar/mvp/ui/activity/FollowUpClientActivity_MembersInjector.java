/*
 * Dagger members injector for FollowUpClientActivity. It stores providers for the presenter and
 * the image loader, and injectMembers takes one instance from each: the presenter goes to the base
 * activity's injector and the loader goes into the activity's imageLoader field. create and the
 * constructor only store the providers; nothing is fetched until injectMembers runs.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.FollowUpClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpClientActivity_MembersInjector implements MembersInjector<FollowUpClientActivity> {
  private final Provider<FollowUpClientPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FollowUpClientActivity_MembersInjector(
      Provider<FollowUpClientPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FollowUpClientActivity> create(
      Provider<FollowUpClientPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FollowUpClientActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(FollowUpClientActivity instance) {
    // mPresenter is set through JTBaseActivity_MembersInjector instead of directly.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The imageLoader field has package-private access, so this static setter works only from the
   * activity's own package.
   */
  public static void injectImageLoader(FollowUpClientActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
