/*
 * Builds the object graph for the radar feed list fragment. The builder supplies the app component
 * and the fragment's view, initialize chains providers for the list model, list presenter and
 * layout manager, and injectRadarListFragment fills the fragment with one adapter, a client-clue
 * presenter and twenty-seven feed binders. Most binders are constructed with the app context, then
 * receive an image loader, a highlight pattern and a client-clue presenter. Mission binders also
 * get the memoized list presenter, and several of them wrap a smaller inner binder that carries
 * only an image loader. Client-clue presenters and their models are never cached, so one fragment
 * injection creates 19 of each.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter_Factory;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.di.module.ClientClueModule_ProvideHighlightPatternFactory;
import com.elberix.radar.module_radar.di.module.RadarListModule_ProvideLayoutManagerFactory;
import com.elberix.radar.module_radar.mvp.contract.RadarListContract;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel_Factory;
import com.elberix.radar.module_radar.mvp.model.RadarListModel;
import com.elberix.radar.module_radar.mvp.model.RadarListModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.RadarListFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.RadarListFragment_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.ArticleContextBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.ArticleContextBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CheckFoldDetailFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CheckFoldDetailFeedsBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.ArticleBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.ArticleBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.ArticleBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.EnterpriseBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.EnterpriseBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.EnterpriseBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.FriendsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.FriendsBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.FriendsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.GoodsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.GoodsBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.GoodsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.PosterBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.PosterBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.PosterBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.commit.CommitActivityBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.commit.CommitActivityBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.followup.FollowUpBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.followup.FollowUpBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.DefaultAttachmentMissionBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.DefaultAttachmentMissionBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.EnterpriseAttachmentMissionBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.EnterpriseAttachmentMissionBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.EnterpriseAttachmentMissionBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionArticleBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionArticleBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionArticleBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionFriendsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionFriendsBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionFriendsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionGoodsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionGoodsBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionGoodsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionPosterBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionPosterBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionPosterBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.NoAttachmentMissionBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.NoAttachmentMissionBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BossReviewBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BossReviewBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BrochuresBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BrochuresBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BrochuresBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.CaseLibBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.CaseLibBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Binder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Binder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FirstSendBusinessCardBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FirstSendBusinessCardBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.RankingListBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.RankingListBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.RankingListBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.SharedDataBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.SharedDataBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.Template7FeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.Template7FeedsBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.Template7FeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendArticleBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendArticleBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendFriendsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendFriendsBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendGoodsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendGoodsBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendGoodsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendPosterBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendPosterBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendArticleBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendArticleBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendFriendsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendFriendsBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendGoodsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendGoodsBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendGoodsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendPosterBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendPosterBinder_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of RadarListComponent. Scoped bindings (LayoutManager, RadarListModel,
 * RadarListPresenter) are held once per component through DoubleCheck; everything else is created
 * on each request.
 */
public final class DaggerRadarListComponent implements RadarListComponent {
  /**
   * Used directly for context(), imageLoader() and rxErrorHandler() every time a binder or
   * client-clue presenter is built; those calls are not cached.
   */
  private AppComponent appComponent;

  /**
   * Same object that viewProvider holds; kept as a plain field because getClientCluePresenter
   * passes the view itself to the presenter constructor.
   */
  private RadarListContract.View view;

  /**
   * Each com_jess_arms_... field forwards to the app component on every get() rather than storing
   * a service.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<RadarListModel> radarListModelProvider;

  private Provider<RadarListContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Unscoped: each get() yields a new ClientClueModel, so every client-clue presenter owns its own
   * model.
   */
  private Provider<ClientClueModel> clientClueModelProvider;

  /**
   * Memoized; the fragment's base presenter field and the seven mission binders all receive this
   * one instance.
   */
  private Provider<RadarListPresenter> radarListPresenterProvider;

  /**
   * Memoized and built from the builder's view, so a second fragment injected through this
   * component receives the same LayoutManager object.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Reachable only from Builder.build(), after both inputs have been checked.
   */
  private DaggerRadarListComponent(Builder builder) {

    initialize(builder);
  }

  public static RadarListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new adapter, typed to ItemModel elements, on each call; one fragment injection calls
   * it once.
   */
  private JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel> getJTBindableBaseAdapter() {
    return JTBindableBaseAdapter_Factory.<JTBindableBaseAdapter.ItemModel>newJTBindableBaseAdapter();
  }

  /**
   * Constructs the presenter with a new model and the raw view, then sets its error handler by
   * field injection. Called once for the fragment's own presenter field and once inside each of 18
   * binder injections, which gives the count of 19 per fragment.
   */
  private ClientCluePresenter getClientCluePresenter() {
    return injectClientCluePresenter(ClientCluePresenter_Factory.newClientCluePresenter(clientClueModelProvider.get(), view));
  }

  /**
   * Shape shared by most getters below: pass the non-null app context to the binder's constructor,
   * then hand the new binder to its inject method. A null context throws NullPointerException
   * before the binder exists.
   */
  private BrochuresBinder getBrochuresBinder() {
    return injectBrochuresBinder(BrochuresBinder_Factory.newBrochuresBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private CaseLibBinder getCaseLibBinder() {
    return injectCaseLibBinder(CaseLibBinder_Factory.newCaseLibBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private FollowUpBinder getFollowUpBinder() {
    return injectFollowUpBinder(FollowUpBinder_Factory.newFollowUpBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private RecommendArticleBinder getRecommendArticleBinder() {
    return injectRecommendArticleBinder(RecommendArticleBinder_Factory.newRecommendArticleBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private RecommendPosterBinder getRecommendPosterBinder() {
    return injectRecommendPosterBinder(RecommendPosterBinder_Factory.newRecommendPosterBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private RecommendFriendsBinder getRecommendFriendsBinder() {
    return injectRecommendFriendsBinder(RecommendFriendsBinder_Factory.newRecommendFriendsBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private RecommendGoodsBinder getRecommendGoodsBinder() {
    return injectRecommendGoodsBinder(RecommendGoodsBinder_Factory.newRecommendGoodsBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Needs the context for its constructor even though its inject step, like the other Finish
   * binders, adds no client-clue presenter.
   */
  private FinishRecommendGoodsBinder getFinishRecommendGoodsBinder() {
    return injectFinishRecommendGoodsBinder(FinishRecommendGoodsBinder_Factory.newFinishRecommendGoodsBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private FinishRecommendArticleBinder getFinishRecommendArticleBinder() {
    return injectFinishRecommendArticleBinder(FinishRecommendArticleBinder_Factory.newFinishRecommendArticleBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private FinishRecommendPosterBinder getFinishRecommendPosterBinder() {
    return injectFinishRecommendPosterBinder(FinishRecommendPosterBinder_Factory.newFinishRecommendPosterBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private FinishRecommendFriendsBinder getFinishRecommendFriendsBinder() {
    return injectFinishRecommendFriendsBinder(FinishRecommendFriendsBinder_Factory.newFinishRecommendFriendsBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * No constructor arguments and no injected fields, so the getter only constructs it; the
   * first-send business card, fold-detail and boss-review getters have the same shape.
   */
  private SharedDataBinder getSharedDataBinder() {
    return SharedDataBinder_Factory.newSharedDataBinder();
  }

  private FirstSendBusinessCardBinder getFirstSendBusinessCardBinder() {
    return FirstSendBusinessCardBinder_Factory.newFirstSendBusinessCardBinder();
  }

  /**
   * Constructed without context; only its own image loader is injected afterwards.
   */
  private RankingListBinder getRankingListBinder() {
    return injectRankingListBinder(RankingListBinder_Factory.newRankingListBinder());
  }

  private CommitActivityBinder getCommitActivityBinder() {
    return injectCommitActivityBinder(CommitActivityBinder_Factory.newCommitActivityBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private ArticleContextBinder getArticleContextBinder() {
    return injectArticleContextBinder(ArticleContextBinder_Factory.newArticleContextBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private Template7FeedsBinder getTemplate7FeedsBinder() {
    return injectTemplate7FeedsBinder(Template7FeedsBinder_Factory.newTemplate7FeedsBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private CheckFoldDetailFeedsBinder getCheckFoldDetailFeedsBinder() {
    return CheckFoldDetailFeedsBinder_Factory.newCheckFoldDetailFeedsBinder();
  }

  private FeedsType1Binder getFeedsType1Binder() {
    return injectFeedsType1Binder(FeedsType1Binder_Factory.newFeedsType1Binder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private BossReviewBinder getBossReviewBinder() {
    return BossReviewBinder_Factory.newBossReviewBinder();
  }

  /**
   * Context constructor; its inject step also hands over the memoized list presenter, making it
   * one of the seven binders that hold that object.
   */
  private NoAttachmentMissionBinder getNoAttachmentMissionBinder() {
    return injectNoAttachmentMissionBinder(NoAttachmentMissionBinder_Factory.newNoAttachmentMissionBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Inner binder used by the article mission binder: built without context and given only an image
   * loader.
   */
  private ArticleBinder getArticleBinder() {
    return injectArticleBinder(ArticleBinder_Factory.newArticleBinder());
  }

  /**
   * Building this binder also builds and injects an inner ArticleBinder, so each call yields two
   * binders and one new client-clue presenter.
   */
  private MissionArticleBinder getMissionArticleBinder() {
    return injectMissionArticleBinder(MissionArticleBinder_Factory.newMissionArticleBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private FriendsBinder getFriendsBinder() {
    return injectFriendsBinder(FriendsBinder_Factory.newFriendsBinder());
  }

  /**
   * Same nesting as the article mission binder, with a FriendsBinder inside; the goods and poster
   * mission getters below repeat it with their own inner binders.
   */
  private MissionFriendsBinder getMissionFriendsBinder() {
    return injectMissionFriendsBinder(MissionFriendsBinder_Factory.newMissionFriendsBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private GoodsBinder getGoodsBinder() {
    return injectGoodsBinder(GoodsBinder_Factory.newGoodsBinder());
  }

  private MissionGoodsBinder getMissionGoodsBinder() {
    return injectMissionGoodsBinder(MissionGoodsBinder_Factory.newMissionGoodsBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private PosterBinder getPosterBinder() {
    return injectPosterBinder(PosterBinder_Factory.newPosterBinder());
  }

  private MissionPosterBinder getMissionPosterBinder() {
    return injectMissionPosterBinder(MissionPosterBinder_Factory.newMissionPosterBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private DefaultAttachmentMissionBinder getDefaultAttachmentMissionBinder() {
    return injectDefaultAttachmentMissionBinder(DefaultAttachmentMissionBinder_Factory.newDefaultAttachmentMissionBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  private EnterpriseBinder getEnterpriseBinder() {
    return injectEnterpriseBinder(EnterpriseBinder_Factory.newEnterpriseBinder());
  }

  /**
   * Context constructor, the four mission fields, then an inner EnterpriseBinder built without
   * context.
   */
  private EnterpriseAttachmentMissionBinder getEnterpriseAttachmentMissionBinder() {
    return injectEnterpriseAttachmentMissionBinder(EnterpriseAttachmentMissionBinder_Factory.newEnterpriseAttachmentMissionBinder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Each field is assigned before any factory that consumes it, since a factory keeps the provider
   * value it is given at that moment; moving a line above its inputs would pass null. The raw
   * casts pass a provider whose type argument differs from the factory parameter, which is what
   * the unchecked suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() reads the repository manager, Gson and application once each; the model is
    // reused after that.
    this.radarListModelProvider = DoubleCheck.provider(RadarListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Left unscoped, unlike the list model: the list presenter factory and every client-clue
    // presenter draw from it.
    this.clientClueModelProvider = ClientClueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // The list presenter receives the client-clue model provider rather than a model, with raw
    // casts on the two model providers.
    this.radarListPresenterProvider = DoubleCheck.provider(RadarListPresenter_Factory.create((Provider) radarListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, (Provider) clientClueModelProvider));
    // Needs viewProvider assigned first; the layout manager is built on the first get() from the
    // view and kept afterwards.
    this.provideLayoutManagerProvider = DoubleCheck.provider(RadarListModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(RadarListFragment fragment) {
    injectRadarListFragment(fragment);
  }

  /**
   * Arguments are evaluated in order, so the list presenter and layout manager are resolved first
   * and then each binder is built and injected before its field is set. An exception from any
   * getter, such as a null context, leaves the fragment with only the fields set before it.
   */
  @CanIgnoreReturnValue
  private RadarListFragment injectRadarListFragment(RadarListFragment instance) {
    // Resolving the memoized presenter here creates it on the first injection; the mission binder
    // injections further down receive this same object.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, radarListPresenterProvider.get());
    RadarListFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    RadarListFragment_MembersInjector.injectAdapter(instance, getJTBindableBaseAdapter());
    RadarListFragment_MembersInjector.injectBrochuresBinder(instance, getBrochuresBinder());
    RadarListFragment_MembersInjector.injectCaseLibBinder(instance, getCaseLibBinder());
    RadarListFragment_MembersInjector.injectFollowUpBinder(instance, getFollowUpBinder());
    RadarListFragment_MembersInjector.injectRecommendArticleBinder(instance, getRecommendArticleBinder());
    RadarListFragment_MembersInjector.injectRecommendPosterBinder(instance, getRecommendPosterBinder());
    RadarListFragment_MembersInjector.injectRecommendFriendsBinder(instance, getRecommendFriendsBinder());
    RadarListFragment_MembersInjector.injectRecommendGoodsBinder(instance, getRecommendGoodsBinder());
    // The four Finish binders get image loader and highlight pattern only, with no client-clue
    // presenter, unlike the received-recommendation binders above.
    RadarListFragment_MembersInjector.injectFinishGoodsBinder(instance, getFinishRecommendGoodsBinder());
    RadarListFragment_MembersInjector.injectFinishArticleBinder(instance, getFinishRecommendArticleBinder());
    RadarListFragment_MembersInjector.injectFinishPosterBinder(instance, getFinishRecommendPosterBinder());
    RadarListFragment_MembersInjector.injectFinishFriendsBinder(instance, getFinishRecommendFriendsBinder());
    // The fragment's own client-clue presenter is a separate object from the one inside each
    // binder.
    RadarListFragment_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    RadarListFragment_MembersInjector.injectSharedDataBinder(instance, getSharedDataBinder());
    RadarListFragment_MembersInjector.injectFirstSendBusinessCardBinder(instance, getFirstSendBusinessCardBinder());
    RadarListFragment_MembersInjector.injectRankingListBinder(instance, getRankingListBinder());
    RadarListFragment_MembersInjector.injectCommitActivityBinder(instance, getCommitActivityBinder());
    RadarListFragment_MembersInjector.injectArticleContextBinder(instance, getArticleContextBinder());
    RadarListFragment_MembersInjector.injectTemplate7FeedsBinder(instance, getTemplate7FeedsBinder());
    // The fold-detail binder carries no injected dependencies.
    RadarListFragment_MembersInjector.injectDetailFoldBinder(instance, getCheckFoldDetailFeedsBinder());
    RadarListFragment_MembersInjector.injectType1Binder(instance, getFeedsType1Binder());
    RadarListFragment_MembersInjector.injectBossReviewBinder(instance, getBossReviewBinder());
    // The no-attachment mission binder is the one that fills the general mission feeds slot.
    RadarListFragment_MembersInjector.injectMissionFeedsBinder(instance, getNoAttachmentMissionBinder());
    RadarListFragment_MembersInjector.injectMissionArticleBinder(instance, getMissionArticleBinder());
    RadarListFragment_MembersInjector.injectMissionFriendsBinder(instance, getMissionFriendsBinder());
    RadarListFragment_MembersInjector.injectMissionGoodsBinder(instance, getMissionGoodsBinder());
    RadarListFragment_MembersInjector.injectMissionPosterBinder(instance, getMissionPosterBinder());
    RadarListFragment_MembersInjector.injectDefaultAttachmentMissionBinder(instance, getDefaultAttachmentMissionBinder());
    RadarListFragment_MembersInjector.injectEnterpriseAttachmentMissionBinder(instance, getEnterpriseAttachmentMissionBinder());
    return instance;
  }

  /**
   * Supertype fields (image loader, highlight pattern, client-clue presenter) are set before the
   * binder's own image loader field; imageLoader() is asked twice and each result null-checked
   * separately.
   */
  @CanIgnoreReturnValue
  private BrochuresBinder injectBrochuresBinder(BrochuresBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    BrochuresBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the error handler is field-injected here; the model and view were already passed to the
   * constructor by getClientCluePresenter.
   */
  @CanIgnoreReturnValue
  private ClientCluePresenter injectClientCluePresenter(ClientCluePresenter instance) {
    ClientCluePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three-step shape shared by most feed binders: image loader, then the highlight pattern from
   * the client-clue module, then a new client-clue presenter.
   */
  @CanIgnoreReturnValue
  private CaseLibBinder injectCaseLibBinder(CaseLibBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FollowUpBinder injectFollowUpBinder(FollowUpBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RecommendArticleBinder injectRecommendArticleBinder(RecommendArticleBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RecommendPosterBinder injectRecommendPosterBinder(RecommendPosterBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RecommendFriendsBinder injectRecommendFriendsBinder(RecommendFriendsBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    return instance;
  }

  /**
   * Like the brochures binder, sets an image loader at both the supertype and the subtype level.
   */
  @CanIgnoreReturnValue
  private RecommendGoodsBinder injectRecommendGoodsBinder(RecommendGoodsBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    RecommendGoodsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Finish binders use their own supertype injector; only the goods variant adds a second image
   * loader of its own.
   */
  @CanIgnoreReturnValue
  private FinishRecommendGoodsBinder injectFinishRecommendGoodsBinder(FinishRecommendGoodsBinder instance) {
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    FinishRecommendGoodsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FinishRecommendArticleBinder injectFinishRecommendArticleBinder(FinishRecommendArticleBinder instance) {
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    return instance;
  }

  @CanIgnoreReturnValue
  private FinishRecommendPosterBinder injectFinishRecommendPosterBinder(FinishRecommendPosterBinder instance) {
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    return instance;
  }

  @CanIgnoreReturnValue
  private FinishRecommendFriendsBinder injectFinishRecommendFriendsBinder(FinishRecommendFriendsBinder instance) {
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    return instance;
  }

  /**
   * Has no supertype fields to fill, only its own image loader.
   */
  @CanIgnoreReturnValue
  private RankingListBinder injectRankingListBinder(RankingListBinder instance) {
    RankingListBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CommitActivityBinder injectCommitActivityBinder(CommitActivityBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ArticleContextBinder injectArticleContextBinder(ArticleContextBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private Template7FeedsBinder injectTemplate7FeedsBinder(Template7FeedsBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    Template7FeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FeedsType1Binder injectFeedsType1Binder(FeedsType1Binder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    return instance;
  }

  /**
   * Mission binders add a fourth step after the common feed fields: the memoized list presenter
   * through the mission supertype injector.
   */
  @CanIgnoreReturnValue
  private NoAttachmentMissionBinder injectNoAttachmentMissionBinder(NoAttachmentMissionBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    return instance;
  }

  /**
   * After the mission fields, attaches a freshly built ArticleBinder as an inner binder.
   */
  @CanIgnoreReturnValue
  private MissionArticleBinder injectMissionArticleBinder(MissionArticleBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    MissionArticleBinder_MembersInjector.injectArticleBinder(instance, getArticleBinder());
    return instance;
  }

  @CanIgnoreReturnValue
  private ArticleBinder injectArticleBinder(ArticleBinder instance) {
    ArticleBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same as the article mission binder but attaches an inner FriendsBinder.
   */
  @CanIgnoreReturnValue
  private MissionFriendsBinder injectMissionFriendsBinder(MissionFriendsBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    MissionFriendsBinder_MembersInjector.injectFriendsBinder(instance, getFriendsBinder());
    return instance;
  }

  @CanIgnoreReturnValue
  private FriendsBinder injectFriendsBinder(FriendsBinder instance) {
    FriendsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MissionGoodsBinder injectMissionGoodsBinder(MissionGoodsBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    MissionGoodsBinder_MembersInjector.injectGoodsBinder(instance, getGoodsBinder());
    return instance;
  }

  @CanIgnoreReturnValue
  private GoodsBinder injectGoodsBinder(GoodsBinder instance) {
    GoodsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MissionPosterBinder injectMissionPosterBinder(MissionPosterBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    MissionPosterBinder_MembersInjector.injectPosterBinder(instance, getPosterBinder());
    return instance;
  }

  @CanIgnoreReturnValue
  private PosterBinder injectPosterBinder(PosterBinder instance) {
    PosterBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets the four mission fields and no inner binder.
   */
  @CanIgnoreReturnValue
  private DefaultAttachmentMissionBinder injectDefaultAttachmentMissionBinder(DefaultAttachmentMissionBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    return instance;
  }

  /**
   * The enterprise variant attaches its inner EnterpriseBinder through a field injector named
   * MBinder.
   */
  @CanIgnoreReturnValue
  private EnterpriseAttachmentMissionBinder injectEnterpriseAttachmentMissionBinder(EnterpriseAttachmentMissionBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    EnterpriseAttachmentMissionBinder_MembersInjector.injectMBinder(instance, getEnterpriseBinder());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterpriseBinder injectEnterpriseBinder(EnterpriseBinder instance) {
    EnterpriseBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null with NullPointerException right away, build() throws IllegalStateException
   * if either setter was skipped, and a second call to a setter replaces the first value.
   */
  private static final class Builder implements RadarListComponent.Builder {
    private AppComponent appComponent;

    private RadarListContract.View view;

    @Override
    public Builder view(RadarListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RadarListComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, RadarListContract.View.class);
      return new DaggerRadarListComponent(this);
    }
  }

  /**
   * Forwards to the app component on every get() and null-checks the result, so nothing is held
   * here; the five adapter classes below do the same for their own services.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
