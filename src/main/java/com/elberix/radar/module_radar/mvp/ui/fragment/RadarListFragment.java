/*
 * Shows the radar feed list with pull-to-refresh and load-more, above an auto-scrolling banner of
 * two statistic pages. Dagger fills the layout manager, the adapter and its item binders, and
 * initData registers those binders before attaching the adapter, then starts the first refresh and
 * a statistic report query. The presenter answers through the contract methods, which replace,
 * append, remove or rebind items in the adapter's data list and switch the loading holder between
 * its empty and success states. EventBus subscribers keyed by string tags refresh the list or
 * patch the items of one userId in place. Collapsing a folded feed removes its child items and its
 * check-detail item from the same list.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.FoldFeedsSession;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.CardStatisticalVO;
import com.elberix.commonservice.userinfo.bean.SmartMessageModel;
import com.elberix.commonservice.userinfo.bean.StatisticReportVO;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter.ItemModel;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.widgets.AutoScrollViewPager;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.jtcommonui.widgets.RoundIndicator;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerRadarListComponent;
import com.elberix.radar.module_radar.mvp.contract.RadarListContract;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.dialog.SetAsClientResultDialog;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.ArticleContextBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CheckFoldDetailFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CheckFoldDetailFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.RadarRefreshEvent;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.commit.CommitActivityBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.followup.FollowUpBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.DefaultAttachmentMissionBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.EnterpriseAttachmentMissionBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionArticleBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionContext;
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
import com.elberix.radar.module_radar.mvp.ui.itemanimator.RadarFeedsItemAnimator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the contract View for mPresenter, as the refresh and load-more listener of the refresh
 * layout, and as the child-click listener of the feed adapter.
 */
public class RadarListFragment extends JTBaseFragment<RadarListPresenter> implements RadarListContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Built in initStatisticBanner over the custom-data and card-data fragments, using the child
     * fragment manager so those pages belong to this fragment.
     */
    private AdapterViewPager mVpAdapter;
    @BindView(R2.id.vp_statistics)
    AutoScrollViewPager mVpStatistic;
    @BindView(R2.id.vp_indicator)
    RoundIndicator mVpIndicator;

    @BindView(R2.id.refreshLayout)
    JTRefreshLayout refreshLayout;
    @BindView(R2.id.recycleView)
    RecyclerView radarList;
    @BindView(R2.id.tv_un_read_tips)
    TextView unReadTips;
    @BindView(R2.id.tv_silence_tips)
    TextView silenceTips;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Holds the single data list behind the feed; every change below goes through
     * adapter.getData() and is followed by a notify call.
     */
    @Inject
    JTBindableBaseAdapter<ItemModel> adapter;
    @Inject
    BrochuresBinder brochuresBinder;
    @Inject
    CaseLibBinder caseLibBinder;
    @Inject
    FollowUpBinder followUpBinder;
    @Inject
    RecommendArticleBinder recommendArticleBinder;
    @Inject
    RecommendPosterBinder recommendPosterBinder;
    @Inject
    RecommendFriendsBinder recommendFriendsBinder;
    @Inject
    RecommendGoodsBinder recommendGoodsBinder;
    @Inject
    FinishRecommendGoodsBinder finishGoodsBinder;
    @Inject
    FinishRecommendArticleBinder finishArticleBinder;
    @Inject
    FinishRecommendPosterBinder finishPosterBinder;
    @Inject
    FinishRecommendFriendsBinder finishFriendsBinder;
    /**
     * Separate from mPresenter; only ConfirmSetAsClientClickListener uses it, to turn a feed's
     * user into a client.
     */
    @Inject
    ClientCluePresenter presenter;
    @Inject
    SharedDataBinder sharedDataBinder;
    @Inject
    FirstSendBusinessCardBinder firstSendBusinessCardBinder;
    @Inject
    RankingListBinder rankingListBinder;
    @Inject
    CommitActivityBinder commitActivityBinder;
    @Inject
    ArticleContextBinder articleContextBinder;
    @Inject
    Template7FeedsBinder template7FeedsBinder;
    @Inject
    CheckFoldDetailFeedsBinder detailFoldBinder;
    @Inject
    FeedsType1Binder type1Binder;
    @Inject
    BossReviewBinder bossReviewBinder;
    @Inject
    NoAttachmentMissionBinder missionFeedsBinder;
    @Inject
    MissionArticleBinder missionArticleBinder;
    @Inject
    MissionFriendsBinder missionFriendsBinder;
    @Inject
    MissionGoodsBinder missionGoodsBinder;
    @Inject
    MissionPosterBinder missionPosterBinder;
    @Inject
    DefaultAttachmentMissionBinder defaultAttachmentMissionBinder;
    @Inject
    EnterpriseAttachmentMissionBinder enterpriseAttachmentMissionBinder;

    /**
     * Stays false until checkClipboard has run; finishRefresh reads it so the clipboard check
     * happens at most once per fragment instance.
     */
    private boolean isCheckClipboard;

    /**
     * Passes an empty arguments bundle; the fragment reads no arguments.
     */
    public static RadarListFragment newInstance() {
        Bundle args = new Bundle();
        RadarListFragment fragment = new RadarListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRadarListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.radar_fragment_radar_list, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The layout manager is applied before the adapter is attached.
        ArmsUtils.configRecyclerView(radarList, mLayoutManager);
        initStatisticBanner();
        // Binders are registered before the adapter is attached, so the adapter can resolve every
        // item type once data arrives.
        registerViewBinder();
        radarList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // onDataLoaded and mutedClue switch this holder between its empty and success states.
        loadingHolder = Gloading.getDefault().wrap(refreshLayout).withData(LoadingType.RadarFeedsList);
        RadarFeedsItemAnimator radarFeedsItemAnimator = new RadarFeedsItemAnimator(new LinearInterpolator());
        // With change animations off, notifyItemChanged calls such as those in refreshItem and
        // setAsClient rebind the row in place instead of cross-fading it.
        radarFeedsItemAnimator.setSupportsChangeAnimations(false);
        radarList.setItemAnimator(radarFeedsItemAnimator);
        // autoRefresh fires onRefresh, which asks the presenter for the first page; the statistic
        // report is queried separately on the next line.
        refreshLayout.autoRefresh();
        mPresenter.queryStatisticReports();
    }

    /**
     * The banner page count and the indicator dot count both come from the same list size (two),
     * so they stay in step.
     */
    private void initStatisticBanner() {
        List<Fragment> statisticList = new ArrayList<>();
        statisticList.add(RadarCustomDataFragment.newInstance());
        statisticList.add(RadarCardDataFragment.newInstance());
        mVpAdapter = new AdapterViewPager(getChildFragmentManager(), statisticList);
        mVpStatistic.setCurrentItem(0);
        mVpStatistic.setAutoScroll(true);
        mVpStatistic.setAdapter(mVpAdapter);
        mVpStatistic.setCount(statisticList.size());
        mVpIndicator.setViewPager(mVpStatistic, statisticList.size());
    }

    private void registerViewBinder() {
        adapter.registerViewBinder(brochuresBinder);
        adapter.registerViewBinder(caseLibBinder);
        adapter.registerViewBinder(followUpBinder);
        adapter.registerViewBinder(recommendArticleBinder);
        adapter.registerViewBinder(recommendPosterBinder);
        adapter.registerViewBinder(recommendFriendsBinder);
        adapter.registerViewBinder(recommendGoodsBinder);
        adapter.registerViewBinder(finishGoodsBinder);
        adapter.registerViewBinder(finishArticleBinder);
        adapter.registerViewBinder(finishPosterBinder);
        adapter.registerViewBinder(finishFriendsBinder);
        adapter.registerViewBinder(sharedDataBinder);
        adapter.registerViewBinder(rankingListBinder);
        adapter.registerViewBinder(commitActivityBinder);
        adapter.registerViewBinder(articleContextBinder);
        adapter.registerViewBinder(firstSendBusinessCardBinder);
        adapter.registerViewBinder(template7FeedsBinder);
        adapter.registerViewBinder(detailFoldBinder);
        adapter.registerViewBinder(bossReviewBinder);
        adapter.registerViewBinder(missionFeedsBinder);
        adapter.registerViewBinder(missionArticleBinder);
        adapter.registerViewBinder(missionFriendsBinder);
        adapter.registerViewBinder(missionGoodsBinder);
        adapter.registerViewBinder(missionPosterBinder);
        adapter.registerViewBinder(defaultAttachmentMissionBinder);
        adapter.registerViewBinder(enterpriseAttachmentMissionBinder);

        adapter.registerViewBinder(type1Binder);
    }

    /**
     * This hint can arrive before injection has set mPresenter, so the query runs only when a
     * presenter exists; each time the fragment becomes visible the statistic report is fetched
     * again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mPresenter != null) {
                mPresenter.queryStatisticReports();
            }
        }
    }

    /**
     * The smart message status is queried on every resume; the answer arrives in
     * updateSilenceStatus.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.querySmartMsgStatus();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void fetchCardInfo(CardInfo info) {

    }

    /**
     * The next page comes back through onDataLoaded with isRefresh false.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadMore();
    }

    /**
     * Every refresh, including those started by autoRefresh, also reports an analytics event.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.refresh();
        ServiceManager.getInstance().getEventReporter().reportEvent("Radar004");
    }

    @Override
    public void finishRefresh() {
        // Stops both the refresh and the load-more indicators, whichever one was running.
        refreshLayout.finishRefreshAndLoad();
        // the clipboard is checked only once, after the first load
        if (!isCheckClipboard) {
            checkClipboard();
        }
    }

    @Override
    public void loadMoreEnable(boolean enable) {
        // The presenter turns load-more off when no further pages exist to fetch.
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List<CommonFeedsType> feedsTypes) {
        Timber.d("onDataLoaded:%s", feedsTypes);
        // A null page becomes an empty list, so a null refresh clears the adapter and shows the
        // empty state.
        List<ItemModel> items = new ArrayList<>(ArrayUtils.size(feedsTypes));
        if (feedsTypes != null) {
            items.addAll(feedsTypes);
        }
        // A refresh replaces the whole list and sets the loading state; a load-more appends and
        // leaves the loading state as it is, even when the page is empty.
        if (isRefresh) {
            adapter.setNewData(items);
            if (ArrayUtils.isEmpty(feedsTypes)) {
                loadingHolder.showEmpty();
            } else {
                loadingHolder.showLoadSuccess();
            }
        } else {
            adapter.addData(items);
        }
    }

    /**
     * The mute action is wired to the negative button and cancel to the positive one; mutedClue
     * later removes that user's items from the list.
     */
    @Override
    public void showAlertOnMuteClue(String userId) {
        new AlertDialog.Builder(mActivity)
                .setMessage("确认屏蔽该用户的互动提醒？")
                .setNegativeButton("屏蔽", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.muteClue(userId);
                    }
                })
                .setPositiveButton(R.string.public_cancel, null)
                .show();
    }

    /**
     * Confirming goes to ConfirmSetAsClientClickListener, which calls the injected
     * ClientCluePresenter rather than mPresenter.
     */
    @Override
    public void setAsClient(CommonFeedsType item) {
        new AlertDialog.Builder(mActivity)
                .setMessage(StringUtils.format("确认把“%s”置为你的意向客户？", item.userName))
                .setPositiveButton(R.string.public_confirm, new ConfirmSetAsClientClickListener(item))
                .setNegativeButton(R.string.public_cancel, null)
                .show();
    }

    @Override
    public JTBaseActivity getViewContext() {
        return mActivity;
    }

    @Override
    public void showSetAsClientSuccess(CommonFeedsType item) {
        // Posted as a ClientClueInfo under the tag that setAsClient(ClientClueInfo) in this class
        // subscribes to; the subscribers read its userId.
        ClientClueInfo info = new ClientClueInfo();
        info.userId = item.userId;
        EventBus.getDefault().post(info, "ClueChangeClient");
        // The result dialog receives the same feed item that was confirmed.
        new SetAsClientResultDialog(mActivity, item).show();
    }

    /**
     * Removes every CommonFeedsType item whose userId matches, leaving items of other types. For
     * example, [A(u1), B(u2), C(u1)] muted for u1 becomes [B].
     */
    @Override
    public void mutedClue(String userId) {
        // Returns without any change when the adapter has not been injected yet.
        JTBindableBaseAdapter<ItemModel> adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        List<ItemModel> data = adapter.getData();
        for (Iterator<ItemModel> iterator = data.iterator(); iterator.hasNext(); ) {
            ItemModel itemModel = iterator.next();
            if (itemModel instanceof CommonFeedsType && StringUtils.equal(((CommonFeedsType) itemModel).userId, userId)) {
                // Removing through the iterator mutates the adapter's backing list directly
                // without per-item notifications, which is why the whole data set is notified
                // afterwards.
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        // If nothing is left after the removal, the empty state is shown.
        if (ArrayUtils.isEmpty(data)) {
            loadingHolder.showEmpty();
        }
    }

    /**
     * Handles three child views: the footer collapse and check-more buttons of a fold-detail item,
     * and the collapse button of a feed. Clicks whose holder is not a BaseViewHolder are ignored.
     * The position indexes this fragment's adapter data.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        RecyclerView.ViewHolder holder = radarList.findContainingViewHolder(view);
        if (!(holder instanceof BaseViewHolder)) return;
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        ItemModel data = this.adapter.getData().get(position);
        // The footer belongs to the fold-detail item, so its anchorFeeds names the feed whose
        // children must be removed.
        if (id == R.id.fl_collapse_footer && data instanceof CheckFoldDetailFeedsType) {
            CommonFeedsType anchorFeeds = ((CheckFoldDetailFeedsType) data).anchorFeeds;
            removeExpandChildren(anchorFeeds);
        } else if (id == R.id.fl_collapse && data instanceof CommonFeedsType) {
            // The feed's own row is on screen here, so its expanded layout is collapsed directly
            // before the children are removed.
            ExpandableLayout expandableLayout = viewHolder.getView(R.id.el_expanded);
            expandableLayout.collapse();
            removeExpandChildren(((CommonFeedsType) data));
        } else if (id == R.id.fl_check_more && data instanceof CheckFoldDetailFeedsType) {
            // The anchor's sessionId and userName become the session id and title of the fold
            // session opened through the radar service.
            CommonFeedsType anchorFeeds = ((CheckFoldDetailFeedsType) data).anchorFeeds;
            FoldFeedsSession foldFeedsSession = new FoldFeedsSession();
            foldFeedsSession.sessionId = anchorFeeds.sessionId;
            foldFeedsSession.sessionTitle = anchorFeeds.userName;
            ServiceManager.getInstance().getRadarService().openFoldFeedsSession(mActivity, foldFeedsSession);
        }
    }

    /**
     * Marks the anchor as collapsed, collapses its layout if its row is laid out, and rebinds it.
     * It then removes each child and the checkDetail item. Each index is looked up again right
     * before removal because every removal shifts later items: with [anchor, c1, c2, detail], c1
     * is removed at 1, then c2 is found at 1, then detail at 1. Any exception stops the remaining
     * removals and is only printed.
     */
    private <F extends CommonFeedsType> void removeExpandChildren(F anchorFeeds) {
        try {
            List<F> children = anchorFeeds.list;
            // A feed with no child list has nothing to remove, and its expanded flag is then left
            // as it is.
            if (children == null) {
                return;
            }
            JTBindableBaseAdapter<ItemModel> adapter = this.adapter;
            List<ItemModel> data = adapter.getData();
            anchorFeeds.isExpanded = false;
            // indexOf returns -1 when the anchor is not in the list, and then only the children
            // and the check-detail item are handled.
            int parentIndex = data.indexOf(anchorFeeds);
            if (parentIndex >= 0) {
                // An off-screen row has no view holder, so only the notify below updates it.
                RecyclerView.ViewHolder holder = radarList.findViewHolderForLayoutPosition(parentIndex);
                if (holder instanceof BaseViewHolder) {
                    ExpandableLayout expandableLayout = ((BaseViewHolder) holder).getView(R.id.el_expanded);
                    if (expandableLayout != null)
                        expandableLayout.collapse();
                }
                // The payload false is handed to the anchor's binder for a partial rebind.
                adapter.notifyItemChanged(parentIndex, false);
            }
            int size = ArrayUtils.size(children);
            for (int i = 0; i < size; i++) {
                F child = children.get(i);
                int index = data.indexOf(child);
                if (index >= 0) {
                    adapter.remove(index);
                }
            }
            if (anchorFeeds.checkDetail != null) {
                int index = data.indexOf(anchorFeeds.checkDetail);
                if (index >= 0) {
                    adapter.remove(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the unread tip and reuses refreshList; refreshList ignores its argument, so an empty
     * JsonObject is enough.
     */
    @OnClick(R2.id.tv_un_read_tips)
    public void onUnReadTipsClicked() {
        unReadTips.setVisibility(View.GONE);
        refreshList(new JsonObject());
    }

    /**
     * Scrolls to the top before refreshing, so the new first page is in view when it loads.
     */
    @Subscriber(tag = "radar/RadarListFragment/refresh")
    public void refreshList(JsonObject object) {
        radarList.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }


    /**
     * Updates every feed of the given userId. remarkName takes precedence over wechatNickname, but
     * a present-but-empty remarkName still blocks the fallback:
     * {"userId":"u1","remarkName":"","wechatNickname":"W"} leaves userName unchanged. remarkPhone
     * is always overwritten, so a missing or empty phone clears it to null. Without userId nothing
     * changes.
     */
    @Subscriber(tag = "ClientClueRefresh")
    public void refreshItem(JsonObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        if (jsonObject.has("userId")) {
            String userId = jsonObject.get("userId").getAsString();
            String nickName = null;
            if (jsonObject.has("remarkName")) {
                nickName = jsonObject.get("remarkName").getAsString();
            } else {
                if (jsonObject.has("wechatNickname")) {
                    nickName = jsonObject.get("wechatNickname").getAsString();
                }
            }
            String phone = null;
            if (jsonObject.has("remarkPhone")) {
                phone = jsonObject.get("remarkPhone").getAsString();
            }
            if (StringUtils.isNullOrEmpty(nickName)) {
                nickName = null;
            }
            if (StringUtils.isNullOrEmpty(phone)) {
                phone = null;
            }
            JTBindableBaseAdapter<ItemModel> adapter = this.adapter;
            if (adapter == null) {
                return;
            }
            List<ItemModel> data = adapter.getData();
            int size = ArrayUtils.size(data);
            for (int i = 0; i < size; i++) {
                ItemModel model = data.get(i);
                if (model instanceof CommonFeedsType) {
                    CommonFeedsType feedType = (CommonFeedsType) model;
                    if (StringUtils.equal(feedType.userId, userId)) {
                        // A null nickName keeps the current userName.
                        if (nickName != null) {
                            feedType.userName = nickName;
                        }
                        feedType.remarkPhone = phone;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Marks every feed of that userId as a client by setting labelType to Flag.Yes and the label
     * text, then rebinds each matching row.
     */
    @Subscriber(tag = "ClueChangeClient")
    public void setAsClient(ClientClueInfo clueInfo) {
        if (clueInfo == null) {
            return;
        }
        JTBindableBaseAdapter<ItemModel> adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        List<ItemModel> data = adapter.getData();
        int size = ArrayUtils.size(data);
        for (int i = 0; i < size; i++) {
            ItemModel model = data.get(i);
            if (model instanceof CommonFeedsType) {
                CommonFeedsType feedType = (CommonFeedsType) model;
                if (StringUtils.equal(feedType.userId, clueInfo.userId)) {
                    feedType.labelType = Flag.Yes.value();
                    feedType.labelName = "客户";
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Acts only when ClientClueInfo.isMuted reports the info as muted, then removes that user's
     * items as in mutedClue.
     */
    @Subscriber(tag = "MuteClientClue")
    public void muteClientClue(ClientClueInfo clueInfo) {
        if (clueInfo == null) {
            return;
        }
        if (!ClientClueInfo.isMuted(clueInfo)) return;
        mutedClue(clueInfo.userId);
    }

    /**
     * Runs on the main thread because it changes views, and reacts only to badges for index 0.
     * Missing or empty text counts as "0", which hides the tip. Text "12" shows the tip with a
     * count of 12. Non-numeric text throws inside the try, so the tip keeps its previous state.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "app/MainActivity/tabBadge")
    public void onTabBadgeChange(JsonObject jsonObject) {
        int index = jsonObject.get("index").getAsInt();
        if (index != 0) return;
        String text = "0";
        if (jsonObject.has("text")) {
            text = jsonObject.get("text").getAsString();
            if (StringUtils.isEmpty(text)) {
                text = "0";
            }
        }
        try {
            int count = Integer.parseInt(text);
            unReadTips.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            // The text is set even when the count is 0 and the tip is hidden.
            unReadTips.setText(StringUtils.format("%d条新消息", count));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only currentModelType 2 shows the silence tip; a null status or any other type hides it.
     */
    @Override
    public void updateSilenceStatus(SmartMessageModel smartMsgStatus) {
        boolean isSilence = false;
        if (smartMsgStatus != null) {
            if (smartMsgStatus.currentModelType == 2) {
                isSilence = true;
            }
        }
        silenceTips.setVisibility(isSilence ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the feed chosen in the dialog, so the presenter receives that exact item when confirm
     * is pressed.
     */
    private class ConfirmSetAsClientClickListener implements DialogInterface.OnClickListener {

        private final CommonFeedsType item;

        public ConfirmSetAsClientClickListener(CommonFeedsType item) {
            this.item = item;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            presenter.setAsClient(item);
        }

    }

    /**
     * Matches by identity (!=), not equals, so only the very instance the presenter passed is
     * rebound. The THUMB_UP payload asks for a partial rebind, and the loop stops at the first
     * match; if the instance is no longer in the list, nothing happens.
     */
    @Override
    public void refreshMissionStatus(CommonFeedsType<? extends MissionContext> feeds) {
        List<ItemModel> data = adapter.getData();
        int size = ArrayUtils.size(data);
        for (int i = 0; i < size; i++) {
            ItemModel model = data.get(i);
            if (model != feeds) continue;
            adapter.notifyItemChanged(i, RadarRefreshEvent.THUMB_UP);
            return;
        }
    }

    @Override
    public void updateStatisticReport(StatisticReportVO statisticReport) {
        // A null report is dropped; a non-null one is posted under this tag for whatever
        // subscribes to it.
        if (statisticReport != null) {
            EventBus.getDefault().post(statisticReport, "radar/RadarListFragment/refreshStatisticReport");
        }
    }


    @Override
    public void updateStatistics(CardStatisticalVO cardStatisticalVO) {

    }

    /**
     * The flag is set after the service call returns, so if that call throws, the flag stays false
     * and the next finishRefresh tries again.
     */
    private void checkClipboard() {
        ServiceManager.getInstance().getConnectorService().checkClipboardHasWxArticle();
        isCheckClipboard = true;
    }
}
