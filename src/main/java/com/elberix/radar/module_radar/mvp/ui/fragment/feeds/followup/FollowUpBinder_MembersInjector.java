/*
 * Sets the injectable fields of an already built FollowUpBinder: the three providers are held, and
 * injectMembers pulls one value from each and passes it to the matching
 * CommonFeedsBinder_MembersInjector setter, since all of these fields belong to the base class.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.followup;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FollowUpBinder_MembersInjector implements MembersInjector<FollowUpBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public FollowUpBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the providers in the constructor's order, image loader, highlight pattern, presenter,
   * and fetches nothing yet.
   */
  public static MembersInjector<FollowUpBinder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new FollowUpBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FollowUpBinder instance) {
    // Same three setters, in the same order, as FollowUpBinder_Factory.provideInstance, so a
    // binder built with newFollowUpBinder and then passed here ends in the same state.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
