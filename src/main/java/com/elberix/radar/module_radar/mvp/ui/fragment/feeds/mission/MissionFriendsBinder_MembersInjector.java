/*
 * Fills every injectable field of an already constructed MissionFriendsBinder from five providers.
 * injectMembers works up the hierarchy first, reusing the static setters of
 * CommonFeedsBinder_MembersInjector and MissionFeedsBinder_MembersInjector, and then sets the
 * FriendsBinder through its own injectFriendsBinder. MissionFriendsBinder_Factory.provideInstance
 * calls that same static setter, so the factory path and the injector path share one field write.
 * This class needs no Context provider, because it never constructs a binder.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.FriendsBinder;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class MissionFriendsBinder_MembersInjector
    implements MembersInjector<MissionFriendsBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  private final Provider<FriendsBinder> friendsBinderProvider;

  public MissionFriendsBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<FriendsBinder> friendsBinderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
    this.friendsBinderProvider = friendsBinderProvider;
  }

  /**
   * Only wraps the providers. No value is pulled from them until injectMembers runs.
   */
  public static MembersInjector<MissionFriendsBinder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<FriendsBinder> friendsBinderProvider) {
    return new MissionFriendsBinder_MembersInjector(imageLoaderProvider,
        highlightPatternProvider, presenterProvider, radarListPresenterProvider, friendsBinderProvider);
  }

  @Override
  public void injectMembers(MissionFriendsBinder instance) {
    // The order follows the class hierarchy: the three CommonFeedsBinder fields, then the
    // MissionFeedsBinder presenter, and finally this class's own field.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    // Without this call, the binder's convertAttachmentView has no FriendsBinder to delegate to.
    injectFriendsBinder(instance, friendsBinderProvider.get());
  }

  /**
   * This is a plain field write with no null check. A null FriendsBinder is stored as it is and
   * fails only later, when an attachment is bound.
   */
  public static void injectFriendsBinder(MissionFriendsBinder instance,
      FriendsBinder friendsBinder) {
    instance.friendsBinder = friendsBinder;
  }
}
