/*
 * Fills the dependency fields of an existing RadarListFragment from thirty-one Dagger providers.
 * The providers are captured once, through create or the constructor, and none is asked for a
 * value until injectMembers runs. That method then calls get on each provider in turn and hands
 * each result to a matching static setter, which writes the fragment field directly. The base
 * presenter is the one exception: it goes through JTBaseFragment_MembersInjector instead of a
 * setter here. The fragment must already be constructed, since injection only writes into its
 * fields.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.ArticleContextBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CheckFoldDetailFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.commit.CommitActivityBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.followup.FollowUpBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.DefaultAttachmentMissionBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.EnterpriseAttachmentMissionBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionArticleBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionFriendsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionGoodsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionPosterBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.NoAttachmentMissionBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BossReviewBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BrochuresBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.CaseLibBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Binder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FirstSendBusinessCardBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.RankingListBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.SharedDataBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.Template7FeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendArticleBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendFriendsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendGoodsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendPosterBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendArticleBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendFriendsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendGoodsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendPosterBinder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for RadarListFragment and keeps no state beyond its final
 * provider references, so one instance can inject any number of fragments. Each injection asks the
 * providers again, and whether that yields new objects or shared ones depends on how each provider
 * is scoped, not on this class.
 */
public final class RadarListFragment_MembersInjector implements MembersInjector<RadarListFragment> {
    /**
     * Supplies the RadarListPresenter, which this class never stores itself; injectMembers passes
     * it to the base fragment injector's helper.
     */
    private final Provider<RadarListPresenter> mPresenterProvider;
    /**
     * Supplies the ClientCluePresenter for the fragment's own presenter field, a second presenter
     * held alongside the base one above.
     */
    private final Provider<ClientCluePresenter> presenterProvider;
    /**
     * Typed as the abstract LayoutManager, so which concrete manager arrives is decided entirely
     * by whatever binds this provider.
     */
    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
    /**
     * The full generic type, JTBindableBaseAdapter of ItemModel, must match the fragment's adapter
     * field exactly, otherwise injectAdapter will not compile.
     */
    private final Provider<JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel>> adapterProvider;
    /**
     * From here down each provider supplies one feed binder. Every binder type appears exactly
     * once, so each has one provider, one setter and one fragment field.
     */
    private final Provider<FeedsType1Binder> type1BinderProvider;
    private final Provider<FollowUpBinder> followUpBinderProvider;
    private final Provider<RecommendArticleBinder> recommendArticleBinderProvider;
    private final Provider<RecommendPosterBinder> recommendPosterBinderProvider;
    private final Provider<RecommendFriendsBinder> recommendFriendsBinderProvider;
    private final Provider<RecommendGoodsBinder> recommendGoodsBinderProvider;
    /**
     * The four Finish providers carry the pushed-recommend binder types, while their names drop
     * the Recommend part.
     */
    private final Provider<FinishRecommendGoodsBinder> finishGoodsBinderProvider;
    private final Provider<FinishRecommendArticleBinder> finishArticleBinderProvider;
    private final Provider<FinishRecommendPosterBinder> finishPosterBinderProvider;
    private final Provider<FinishRecommendFriendsBinder> finishFriendsBinderProvider;
    private final Provider<SharedDataBinder> sharedDataBinderProvider;
    private final Provider<BossReviewBinder> bossReviewBinderProvider;
    private final Provider<RankingListBinder> rankingListBinderProvider;
    private final Provider<CommitActivityBinder> commitActivityBinderProvider;
    private final Provider<ArticleContextBinder> articleContextBinderProvider;
    private final Provider<FirstSendBusinessCardBinder> firstSendBusinessCardBinderProvider;
    private final Provider<Template7FeedsBinder> template7FeedsBinderProvider;
    private final Provider<CheckFoldDetailFeedsBinder> detailFoldBinderProvider;
    private final Provider<MissionArticleBinder> missionArticleBinderProvider;
    private final Provider<MissionFriendsBinder> missionFriendsBinderProvider;
    private final Provider<MissionGoodsBinder> missionGoodsBinderProvider;
    private final Provider<MissionPosterBinder> missionPosterBinderProvider;
    /**
     * Typed NoAttachmentMissionBinder even though the name says missionFeeds;
     * injectMissionFeedsBinder writes its value into the fragment's missionFeedsBinder field.
     */
    private final Provider<NoAttachmentMissionBinder> missionFeedsBinderProvider;
    private final Provider<DefaultAttachmentMissionBinder> defaultAttachmentMissionBinderProvider;
    private final Provider<EnterpriseAttachmentMissionBinder> enterpriseAttachmentMissionBinderProvider;
    private final Provider<CaseLibBinder> caseLibBinderProvider;
    private final Provider<BrochuresBinder> brochuresBinderProvider;

    /**
     * Only stores the references; no provider is called here, so building this injector never
     * creates presenters, the adapter or any binder. Nothing is checked for null, so a null
     * provider fails only later, with a NullPointerException when injectMembers reaches its get
     * call.
     */
    public RadarListFragment_MembersInjector(Provider<RadarListPresenter> mPresenterProvider, Provider<ClientCluePresenter> presenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel>> adapterProvider, Provider<FeedsType1Binder> type1BinderProvider, Provider<FollowUpBinder> followUpBinderProvider, Provider<RecommendArticleBinder> recommendArticleBinderProvider, Provider<RecommendPosterBinder> recommendPosterBinderProvider, Provider<RecommendFriendsBinder> recommendFriendsBinderProvider, Provider<RecommendGoodsBinder> recommendGoodsBinderProvider, Provider<FinishRecommendGoodsBinder> finishGoodsBinderProvider, Provider<FinishRecommendArticleBinder> finishArticleBinderProvider, Provider<FinishRecommendPosterBinder> finishPosterBinderProvider, Provider<FinishRecommendFriendsBinder> finishFriendsBinderProvider, Provider<SharedDataBinder> sharedDataBinderProvider, Provider<BossReviewBinder> bossReviewBinderProvider, Provider<RankingListBinder> rankingListBinderProvider, Provider<CommitActivityBinder> commitActivityBinderProvider, Provider<ArticleContextBinder> articleContextBinderProvider, Provider<FirstSendBusinessCardBinder> firstSendBusinessCardBinderProvider, Provider<Template7FeedsBinder> template7FeedsBinderProvider, Provider<CheckFoldDetailFeedsBinder> detailFoldBinderProvider, Provider<MissionArticleBinder> missionArticleBinderProvider, Provider<MissionFriendsBinder> missionFriendsBinderProvider, Provider<MissionGoodsBinder> missionGoodsBinderProvider, Provider<MissionPosterBinder> missionPosterBinderProvider, Provider<NoAttachmentMissionBinder> missionFeedsBinderProvider, Provider<DefaultAttachmentMissionBinder> defaultAttachmentMissionBinderProvider, Provider<EnterpriseAttachmentMissionBinder> enterpriseAttachmentMissionBinderProvider, Provider<CaseLibBinder> caseLibBinderProvider, Provider<BrochuresBinder> brochuresBinderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.adapterProvider = adapterProvider;
        this.type1BinderProvider = type1BinderProvider;
        this.followUpBinderProvider = followUpBinderProvider;
        this.recommendArticleBinderProvider = recommendArticleBinderProvider;
        this.recommendPosterBinderProvider = recommendPosterBinderProvider;
        this.recommendFriendsBinderProvider = recommendFriendsBinderProvider;
        this.recommendGoodsBinderProvider = recommendGoodsBinderProvider;
        this.finishGoodsBinderProvider = finishGoodsBinderProvider;
        this.finishArticleBinderProvider = finishArticleBinderProvider;
        this.finishPosterBinderProvider = finishPosterBinderProvider;
        this.finishFriendsBinderProvider = finishFriendsBinderProvider;
        this.sharedDataBinderProvider = sharedDataBinderProvider;
        this.bossReviewBinderProvider = bossReviewBinderProvider;
        this.rankingListBinderProvider = rankingListBinderProvider;
        this.commitActivityBinderProvider = commitActivityBinderProvider;
        this.articleContextBinderProvider = articleContextBinderProvider;
        this.firstSendBusinessCardBinderProvider = firstSendBusinessCardBinderProvider;
        this.template7FeedsBinderProvider = template7FeedsBinderProvider;
        this.detailFoldBinderProvider = detailFoldBinderProvider;
        this.missionArticleBinderProvider = missionArticleBinderProvider;
        this.missionFriendsBinderProvider = missionFriendsBinderProvider;
        this.missionGoodsBinderProvider = missionGoodsBinderProvider;
        this.missionPosterBinderProvider = missionPosterBinderProvider;
        this.missionFeedsBinderProvider = missionFeedsBinderProvider;
        this.defaultAttachmentMissionBinderProvider = defaultAttachmentMissionBinderProvider;
        this.enterpriseAttachmentMissionBinderProvider = enterpriseAttachmentMissionBinderProvider;
        this.caseLibBinderProvider = caseLibBinderProvider;
        this.brochuresBinderProvider = brochuresBinderProvider;
    }

    /**
     * Forwards its thirty-one providers, in the same order, to the constructor. Every parameter
     * has a distinct type, so two arguments placed in the wrong slots fail to compile instead of
     * crossing wires silently. Adding a dependency means extending the fields, the constructor,
     * this method and injectMembers together, with matching order in each.
     */
    public static MembersInjector<RadarListFragment> create(Provider<RadarListPresenter> mPresenterProvider, Provider<ClientCluePresenter> presenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel>> adapterProvider, Provider<FeedsType1Binder> type1BinderProvider, Provider<FollowUpBinder> followUpBinderProvider, Provider<RecommendArticleBinder> recommendArticleBinderProvider, Provider<RecommendPosterBinder> recommendPosterBinderProvider, Provider<RecommendFriendsBinder> recommendFriendsBinderProvider, Provider<RecommendGoodsBinder> recommendGoodsBinderProvider, Provider<FinishRecommendGoodsBinder> finishGoodsBinderProvider, Provider<FinishRecommendArticleBinder> finishArticleBinderProvider, Provider<FinishRecommendPosterBinder> finishPosterBinderProvider, Provider<FinishRecommendFriendsBinder> finishFriendsBinderProvider, Provider<SharedDataBinder> sharedDataBinderProvider, Provider<BossReviewBinder> bossReviewBinderProvider, Provider<RankingListBinder> rankingListBinderProvider, Provider<CommitActivityBinder> commitActivityBinderProvider, Provider<ArticleContextBinder> articleContextBinderProvider, Provider<FirstSendBusinessCardBinder> firstSendBusinessCardBinderProvider, Provider<Template7FeedsBinder> template7FeedsBinderProvider, Provider<CheckFoldDetailFeedsBinder> detailFoldBinderProvider, Provider<MissionArticleBinder> missionArticleBinderProvider, Provider<MissionFriendsBinder> missionFriendsBinderProvider, Provider<MissionGoodsBinder> missionGoodsBinderProvider, Provider<MissionPosterBinder> missionPosterBinderProvider, Provider<NoAttachmentMissionBinder> missionFeedsBinderProvider, Provider<DefaultAttachmentMissionBinder> defaultAttachmentMissionBinderProvider, Provider<EnterpriseAttachmentMissionBinder> enterpriseAttachmentMissionBinderProvider, Provider<CaseLibBinder> caseLibBinderProvider, Provider<BrochuresBinder> brochuresBinderProvider) {
        return new RadarListFragment_MembersInjector(mPresenterProvider, presenterProvider, mLayoutManagerProvider, adapterProvider, type1BinderProvider, followUpBinderProvider, recommendArticleBinderProvider, recommendPosterBinderProvider, recommendFriendsBinderProvider, recommendGoodsBinderProvider, finishGoodsBinderProvider, finishArticleBinderProvider, finishPosterBinderProvider, finishFriendsBinderProvider, sharedDataBinderProvider, bossReviewBinderProvider, rankingListBinderProvider, commitActivityBinderProvider, articleContextBinderProvider,    firstSendBusinessCardBinderProvider,template7FeedsBinderProvider,detailFoldBinderProvider,missionArticleBinderProvider,missionFriendsBinderProvider,missionGoodsBinderProvider,missionPosterBinderProvider,missionFeedsBinderProvider,defaultAttachmentMissionBinderProvider,enterpriseAttachmentMissionBinderProvider,caseLibBinderProvider,brochuresBinderProvider);
    }

    /**
     * Resolves and assigns every dependency in declaration order, calling get exactly once per
     * provider on each call. If any get throws, the exception propagates and every field after
     * that point keeps whatever value it had before, leaving the fragment partly injected.
     */
    @Override
    public void injectMembers(RadarListFragment instance) {
        // The base presenter is assigned first, through the base fragment injector's static helper
        // rather than a setter in this class, so any change to how that field is stored belongs
        // there.
        JTBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // None of the remaining steps reads a field written by another, so in this class their
        // order affects only the order of the get calls, which matters solely if a provider's get
        // has side effects.
        injectPresenter(instance, presenterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectType1Binder(instance, type1BinderProvider.get());
        injectFollowUpBinder(instance, followUpBinderProvider.get());
        injectRecommendArticleBinder(instance, recommendArticleBinderProvider.get());
        injectRecommendPosterBinder(instance, recommendPosterBinderProvider.get());
        injectRecommendFriendsBinder(instance, recommendFriendsBinderProvider.get());
        injectRecommendGoodsBinder(instance, recommendGoodsBinderProvider.get());
        injectFinishGoodsBinder(instance, finishGoodsBinderProvider.get());
        injectFinishArticleBinder(instance, finishArticleBinderProvider.get());
        injectFinishPosterBinder(instance, finishPosterBinderProvider.get());
        injectFinishFriendsBinder(instance, finishFriendsBinderProvider.get());
        injectSharedDataBinder(instance, sharedDataBinderProvider.get());
        injectBossReviewBinder(instance, bossReviewBinderProvider.get());
        injectRankingListBinder(instance, rankingListBinderProvider.get());
        injectCommitActivityBinder(instance, commitActivityBinderProvider.get());
        injectArticleContextBinder(instance, articleContextBinderProvider.get());
        // Same pattern as its neighbours: the provider's value goes straight into the matching
        // setter, with nothing cached in this injector between calls.
        injectFirstSendBusinessCardBinder(instance,firstSendBusinessCardBinderProvider.get());
        injectTemplate7FeedsBinder(instance, template7FeedsBinderProvider.get());
        injectDetailFoldBinder(instance, detailFoldBinderProvider.get());
        injectMissionArticleBinder(instance, missionArticleBinderProvider.get());
        injectMissionFriendsBinder(instance, missionFriendsBinderProvider.get());
        injectMissionGoodsBinder(instance, missionGoodsBinderProvider.get());
        injectMissionPosterBinder(instance, missionPosterBinderProvider.get());
        injectMissionFeedsBinder(instance, missionFeedsBinderProvider.get());
        injectDefaultAttachmentMissionBinder(instance, defaultAttachmentMissionBinderProvider.get());
        injectEnterpriseAttachmentMissionBinder(instance, enterpriseAttachmentMissionBinderProvider.get());
        injectCaseLibBinder(instance, caseLibBinderProvider.get());
        // Last step; when it returns without an exception, every field backed by a provider in
        // this class has been written on the fragment.
        injectBrochuresBinder(instance, brochuresBinderProvider.get());
    }

    /**
     * Writes the field directly, so RadarListFragment must keep presenter non-private and
     * reachable from this package. The value is stored exactly as given, with no null check. Being
     * public and static, it can set this one field on any fragment without an injector instance.
     */
    public static void injectPresenter(RadarListFragment instance, ClientCluePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Only stores the layout manager; nothing in this class attaches it to a RecyclerView.
     */
    public static void injectMLayoutManager(RadarListFragment instance, RecyclerView.LayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }

    /**
     * Only sets the field; this setter does not register any of the binders with the adapter.
     */
    public static void injectAdapter(RadarListFragment instance, JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel> adapter) {
        instance.adapter = adapter;
    }

    /**
     * Like every setter below, a single field write with no null check; calling it again
     * overwrites the earlier binder.
     */
    public static void injectType1Binder(RadarListFragment instance, FeedsType1Binder type1Binder) {
        instance.type1Binder = type1Binder;
    }

    public static void injectFollowUpBinder(RadarListFragment instance, FollowUpBinder followUpBinder) {
        instance.followUpBinder = followUpBinder;
    }

    public static void injectRecommendArticleBinder(RadarListFragment instance, RecommendArticleBinder recommendArticleBinder) {
        instance.recommendArticleBinder = recommendArticleBinder;
    }

    public static void injectRecommendPosterBinder(RadarListFragment instance, RecommendPosterBinder recommendPosterBinder) {
        instance.recommendPosterBinder = recommendPosterBinder;
    }

    public static void injectRecommendFriendsBinder(RadarListFragment instance, RecommendFriendsBinder recommendFriendsBinder) {
        instance.recommendFriendsBinder = recommendFriendsBinder;
    }

    public static void injectRecommendGoodsBinder(RadarListFragment instance, RecommendGoodsBinder recommendGoodsBinder) {
        instance.recommendGoodsBinder = recommendGoodsBinder;
    }

    /**
     * The pushed-recommend binder types land in fields without the Recommend part: for example, a
     * FinishRecommendGoodsBinder is stored in finishGoodsBinder.
     */
    public static void injectFinishGoodsBinder(RadarListFragment instance, FinishRecommendGoodsBinder finishGoodsBinder) {
        instance.finishGoodsBinder = finishGoodsBinder;
    }

    public static void injectFinishArticleBinder(RadarListFragment instance, FinishRecommendArticleBinder finishArticleBinder) {
        instance.finishArticleBinder = finishArticleBinder;
    }

    public static void injectFinishPosterBinder(RadarListFragment instance, FinishRecommendPosterBinder finishPosterBinder) {
        instance.finishPosterBinder = finishPosterBinder;
    }

    public static void injectFinishFriendsBinder(RadarListFragment instance, FinishRecommendFriendsBinder finishFriendsBinder) {
        instance.finishFriendsBinder = finishFriendsBinder;
    }

    /**
     * Setters are independent of one another, so any one can be called on its own to replace a
     * single binder without re-running the whole injection.
     */
    public static void injectSharedDataBinder(RadarListFragment instance, SharedDataBinder sharedDataBinder) {
        instance.sharedDataBinder = sharedDataBinder;
    }

    public static void injectBossReviewBinder(RadarListFragment instance, BossReviewBinder bossReviewBinder) {
        instance.bossReviewBinder = bossReviewBinder;
    }

    public static void injectRankingListBinder(RadarListFragment instance, RankingListBinder rankingListBinder) {
        instance.rankingListBinder = rankingListBinder;
    }

    public static void injectCommitActivityBinder(RadarListFragment instance, CommitActivityBinder commitActivityBinder) {
        instance.commitActivityBinder = commitActivityBinder;
    }

    public static void injectArticleContextBinder(RadarListFragment instance, ArticleContextBinder articleContextBinder) {
        instance.articleContextBinder = articleContextBinder;
    }

    /**
     * Field name and parameter name match the binder type here, unlike the Finish and
     * mission-feeds setters.
     */
    public static void injectFirstSendBusinessCardBinder(RadarListFragment instance, FirstSendBusinessCardBinder firstSendBusinessCardBinder) {
        instance.firstSendBusinessCardBinder = firstSendBusinessCardBinder;
    }

    public static void injectTemplate7FeedsBinder(RadarListFragment instance, Template7FeedsBinder template7FeedsBinder) {
        instance.template7FeedsBinder = template7FeedsBinder;
    }

    /**
     * CheckFoldDetailFeedsBinder is stored under the shorter field name detailFoldBinder.
     */
    public static void injectDetailFoldBinder(RadarListFragment instance, CheckFoldDetailFeedsBinder detailFoldBinder) {
        instance.detailFoldBinder = detailFoldBinder;
    }

    public static void injectMissionArticleBinder(RadarListFragment instance, MissionArticleBinder missionArticleBinder) {
        instance.missionArticleBinder = missionArticleBinder;
    }

    public static void injectMissionFriendsBinder(RadarListFragment instance, MissionFriendsBinder missionFriendsBinder) {
        instance.missionFriendsBinder = missionFriendsBinder;
    }

    public static void injectMissionGoodsBinder(RadarListFragment instance, MissionGoodsBinder missionGoodsBinder) {
        instance.missionGoodsBinder = missionGoodsBinder;
    }

    public static void injectMissionPosterBinder(RadarListFragment instance, MissionPosterBinder missionPosterBinder) {
        instance.missionPosterBinder = missionPosterBinder;
    }

    /**
     * The NoAttachmentMissionBinder argument goes into the field named missionFeedsBinder;
     * renaming either side must keep it in step with missionFeedsBinderProvider in injectMembers.
     */
    public static void injectMissionFeedsBinder(RadarListFragment instance, NoAttachmentMissionBinder missionFeedsBinder) {
        instance.missionFeedsBinder = missionFeedsBinder;
    }

    public static void injectDefaultAttachmentMissionBinder(RadarListFragment instance, DefaultAttachmentMissionBinder defaultAttachmentMissionBinder) {
        instance.defaultAttachmentMissionBinder = defaultAttachmentMissionBinder;
    }

    /**
     * The enterprise, default and no-attachment mission binders are three separate types in three
     * separate fields, so each is set independently.
     */
    public static void injectEnterpriseAttachmentMissionBinder(RadarListFragment instance, EnterpriseAttachmentMissionBinder enterpriseAttachmentMissionBinder) {
        instance.enterpriseAttachmentMissionBinder = enterpriseAttachmentMissionBinder;
    }

    public static void injectCaseLibBinder(RadarListFragment instance, CaseLibBinder caseLibBinder) {
        instance.caseLibBinder = caseLibBinder;
    }

    /**
     * Called last by injectMembers, after every other binder has been assigned.
     */
    public static void injectBrochuresBinder(RadarListFragment instance, BrochuresBinder brochuresBinder) {
        instance.brochuresBinder = brochuresBinder;
    }
}
