/*
 * Lets Dagger fill the image loader and highlight pattern fields of a FinishRecommendFriendsBinder
 * that already exists. Each provider is held here and is asked for a value only when injectMembers
 * runs.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FinishRecommendFriendsBinder_MembersInjector implements MembersInjector<FinishRecommendFriendsBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  public FinishRecommendFriendsBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  public static MembersInjector<FinishRecommendFriendsBinder> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    return new FinishRecommendFriendsBinder_MembersInjector(
        imageLoaderProvider, highlightPatternProvider);
  }

  @Override
  public void injectMembers(FinishRecommendFriendsBinder instance) {
    // Both writes go through the static setters of the base FinishRecommendFeedsBinder injector.
    // Each provider's get() is called once per injectMembers call, so an unscoped provider gives a
    // fresh value every time.
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
  }
}
