/*
 * Builds FollowUpBinder objects for Dagger: the four providers are stored once, and each get()
 * makes a fresh binder by calling the constructor with a Context and then setting three base-class
 * fields through CommonFeedsBinder_MembersInjector.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.followup;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FollowUpBinder_Factory implements Factory<FollowUpBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public FollowUpBinder_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FollowUpBinder get() {
    // Delegates to the static provideInstance, so each call yields a new instance and asks every
    // provider for one value.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  public static FollowUpBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // The constructor runs first, so it only sees the Context; the image loader, highlight pattern
    // and presenter are set by the three calls below.
    FollowUpBinder instance = new FollowUpBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    // The ClientCluePresenter goes to the base class's injectPresenter; no other fields are set
    // for this type.
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static FollowUpBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // Only stores the providers; nothing is fetched until get() is called.
    return new FollowUpBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Calls the constructor alone, so the three injected fields get no values until
   * FollowUpBinder_MembersInjector.injectMembers runs on the result.
   */
  public static FollowUpBinder newFollowUpBinder(Context context) {
    return new FollowUpBinder(context);
  }
}
