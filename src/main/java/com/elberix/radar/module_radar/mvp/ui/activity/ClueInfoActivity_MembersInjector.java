/*
 * Injects ClueInfoActivity's dependencies into three members: the base activity's mPresenter of
 * type ClueInfoPresenter, imageLoader, and a separate presenter field of type ClientCluePresenter.
 * injectMembers draws one value from each provider per call in a fixed order: mPresenter first,
 * then imageLoader, then presenter. Because the two presenters come from separate providers and go
 * into separate fields, the activity holds both at once.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClueInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClueInfoActivity_MembersInjector implements MembersInjector<ClueInfoActivity> {
  private final Provider<ClueInfoPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Feeds the presenter field, not the base mPresenter. The two have similar names but different
   * types.
   */
  private final Provider<ClientCluePresenter> presenterProvider;

  public ClueInfoActivity_MembersInjector(Provider < ClueInfoPresenter > mPresenterProvider,
      Provider < ImageLoader > imageLoaderProvider, Provider < ClientCluePresenter >
  presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClueInfoActivity> create(
      Provider<ClueInfoPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new ClueInfoActivity_MembersInjector(mPresenterProvider, imageLoaderProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ClueInfoActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Runs last, after mPresenter and imageLoader have been set on the same instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImageLoader(ClueInfoActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Static, so it writes the package-visible presenter field on any instance without building an
   * injector.
   */
  public static void injectPresenter(ClueInfoActivity instance,
      ClientCluePresenter presenter) {
    instance.presenter = presenter;
  }
}
