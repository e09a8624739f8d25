/*
 * Builds fully injected MissionFriendsBinder instances for Dagger. get delegates to the static
 * provideInstance, which constructs the binder with a Context and then sets its fields in a fixed
 * order: first the three CommonFeedsBinder fields, then the MissionFeedsBinder RadarListPresenter,
 * and last the FriendsBinder. provideInstance performs the same steps as
 * MissionFriendsBinder_MembersInjector.injectMembers and also reuses that class's static setter,
 * so both paths leave the same fields set. create builds the factory, and newMissionFriendsBinder
 * returns a bare binder with no fields injected.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.FriendsBinder;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class MissionFriendsBinder_Factory implements Factory<MissionFriendsBinder> {
  /**
   * Supplies the only constructor argument. The other five providers are used only for field
   * injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  private final Provider<FriendsBinder> friendsBinderProvider;

  public MissionFriendsBinder_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<FriendsBinder> friendsBinderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
    this.friendsBinderProvider = friendsBinderProvider;
  }

  @Override
  public MissionFriendsBinder get() {
    // Each call constructs a new binder and caches nothing, so any reuse has to come from the
    // scope that wraps this factory.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider, friendsBinderProvider);
  }

  public static MissionFriendsBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<FriendsBinder> friendsBinderProvider) {
    // The constructor runs before any field is injected, so injected fields are still null inside
    // the constructor and inside anything it calls.
    MissionFriendsBinder instance = new MissionFriendsBinder(contextProvider.get());
    // Inherited fields come first, matching the class hierarchy from CommonFeedsBinder downward.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    // This is the last step. Until it runs, convertAttachmentView would dereference a null
    // friendsBinder.
    MissionFriendsBinder_MembersInjector.injectFriendsBinder(instance, friendsBinderProvider.get());
    return instance;
  }

  public static MissionFriendsBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<FriendsBinder> friendsBinderProvider) {
    return new MissionFriendsBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider, friendsBinderProvider);
  }

  /**
   * Returns an uninjected binder, so the caller must set every injected field before it binds a
   * view.
   */
  public static MissionFriendsBinder newMissionFriendsBinder(Context mContext) {
    return new MissionFriendsBinder(mContext);
  }
}
