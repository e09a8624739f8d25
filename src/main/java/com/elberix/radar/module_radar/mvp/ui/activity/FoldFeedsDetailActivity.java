/*
 * Shows the feeds of one folded session in a refreshable list and lets the user mark a feed's user
 * as a client or mute their reminders. setupActivityComponent runs Dagger injection and then
 * ARouter injection, which fills session from the intent; initData titles the screen from it, adds
 * a 14dp blank header, registers the feed binder and starts a refresh whose results come back
 * through onDataLoaded. Two presenters share the work: the base mPresenter loads data and mutes
 * clues, and the injected ClientCluePresenter sets a user as client. Methods subscribed under
 * ClientClueRefresh, ClueChangeClient and MuteClientClue update or remove the matching feeds in
 * place, matched by userId.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.loading.Gloading;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.FoldFeedsSession;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerFoldFeedsDetailComponent;
import com.elberix.radar.module_radar.mvp.contract.FoldFeedsDetailContract;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.FoldFeedsDetailPresenter;
import com.elberix.radar.module_radar.mvp.ui.dialog.SetAsClientResultDialog;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Binder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Reached through ARouter at this path; the caller must pass the session as the serialized DATA
 * extra that the autowired field reads.
 */
@Route(path = "/radar/foldFeedsSession",name = "折叠feeds-查看更多")
public class FoldFeedsDetailActivity extends JTBaseActivity<FoldFeedsDetailPresenter>
        implements FoldFeedsDetailContract.View
{

    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.rl_refresh)
    JTRefreshLayout rlRefresh;

    /**
     * Set by ARouter.inject, not by Dagger; getSessionId checks it for null before use.
     */
    @Autowired(name = "DATA")
    FoldFeedsSession session;

    @Inject
    JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel> adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    /**
     * The one binder this activity registers on the adapter, so it draws the feed rows.
     */
    @Inject
    FeedsType1Binder feedsBinder;
    /**
     * Separate from the base mPresenter; used only to set a user as client after the confirm
     * dialog.
     */
    @Inject
    ClientCluePresenter presenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        DaggerFoldFeedsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // Both injections fill different fields, but both must be done before initData reads
        // session and the injected views' helpers.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_fold_feeds_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        // The title comes from the session passed in the intent.
        setTitle(session.sessionTitle);

        rvList.setLayoutManager(layoutManager);
        // The blank header gives top spacing and shifts every feed's adapter position by
        // getHeaderLayoutCount, which the subscribers add when notifying a single item.
        View headerView = new View(this);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(this, 14)));
        adapter.addHeaderView(headerView);
        adapter.registerViewBinder(feedsBinder);
        rvList.setAdapter(adapter);
        rlRefresh.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener());
        // autoRefresh fires onRefresh, so the first load goes through loadData(true).
        rlRefresh.autoRefresh();

    }

    @Override
    public String getSessionId()
    {
        if (session != null) {
            return session.sessionId;
        }
        return null;
    }

    /**
     * A refresh replaces the list and a load-more appends; both stop the spinner and allow further
     * loading only while isHasNext is true. For example a refresh with 20 items and isHasNext
     * false shows those 20 and disables pull-up loading.
     */
    @Override
    public void onDataLoaded(boolean isRefresh, boolean isHasNext, final List<JTBindableBaseAdapter.ItemModel> items)
    {
        if (isRefresh) {
            adapter.setNewData(items);
        } else {
            adapter.addData(items);
        }
        rlRefresh.finishRefreshAndLoad();
        rlRefresh.setEnableLoadMore(isHasNext);
        // The loading holder is created once, on the first result, wrapping the refresh layout so
        // mutedClue can later show the empty state.
        if (loadingHolder == null) {
            loadingHolder = Gloading.getDefault().wrap(rlRefresh).withData(LoadingType.RadarFeedsList);
        }
    }

    @Override
    public void showSetAsClientSuccess(CommonFeedsType item)
    {
        // Broadcast as a ClientClueInfo, the type the "ClueChangeClient" subscribers take (setAsClient
        // here among them), before the result dialog is shown.
        ClientClueInfo clue = new ClientClueInfo();
        clue.userId = item.userId;
        EventBus.getDefault().post(clue, "ClueChangeClient");
        (new SetAsClientResultDialog(this, item)).show();
    }

    /**
     * Removes every feed of the given user and redraws the whole list, since removed positions may
     * be scattered.
     */
    @Override
    public void mutedClue(String userId)
    {
        if (adapter == null) {
            return;
        }

        List<JTBindableBaseAdapter.ItemModel> items = adapter.getData();

        // Removing through the iterator lets items be dropped while the list is being walked.
        for (Iterator<JTBindableBaseAdapter.ItemModel> iterator = items.iterator(); iterator.hasNext(); ) {
            JTBindableBaseAdapter.ItemModel item = iterator.next();
            if ((item instanceof CommonFeedsType) && StringUtils.equal(((CommonFeedsType) item).userId, userId)) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        // Before the first load the holder is still null, so no empty view is shown then.
        if (ArrayUtils.isEmpty(items) && loadingHolder != null) {
            loadingHolder.showEmpty();
        }
    }

    /**
     * The negative button carries the mute action and the positive one only closes; just the mute
     * button calls mPresenter.muteClue with the userId.
     */
    @Override
    public void showAlertOnMuteClue(String userId)
    {
        (new AlertDialog.Builder(this))
                .setMessage("确认屏蔽该用户的互动提醒？")
                .setNegativeButton("屏蔽", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.muteClue(userId);
                    }
                })
                .setPositiveButton(R.string.public_cancel, null)
                .show();
    }

    /**
     * Asks for confirmation showing the user's name; only the confirm button acts, through
     * ConfirmSetAsClientClickListener holding this item.
     */
    @Override
    public void setAsClient(CommonFeedsType item)
    {
        (new AlertDialog.Builder(this))
                .setMessage(StringUtils.format("确认把“%s”置为你的意向客户？", item.userName))
                .setPositiveButton(R.string.public_confirm, new ConfirmSetAsClientClickListener(item))
                .setNegativeButton(R.string.public_cancel, null)
                .show();
    }

    /**
     * Returns the base activity's mContext, which presenters use as the view's context.
     */
    @Override
    public JTBaseActivity getViewContext()
    {
        return mContext;
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        // Throws on null even though the parameter is marked non-null, so a bad caller fails here
        // rather than in the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {
        finish();
    }

    /**
     * Updates the shown name of every feed for the user in the event JSON; remarkName wins over
     * wechatNickname. With no userId, or no non-empty name, nothing changes; a present but empty
     * remarkName also stops here without trying wechatNickname. For example {userId "7",
     * wechatNickname "Ann"} renames user 7's feeds to Ann and redraws each at its index plus the
     * header count.
     */
    @Subscriber(tag = "ClientClueRefresh")
    public void refreshItem(JsonObject clue)
    {
        if (clue == null) {
            return;
        }
        if (!clue.has("userId")) {
            return;
        }
        String userId = clue.get("userId").getAsString();
        String userName = null;
        if (clue.has("remarkName")) {
            userName = clue.get("remarkName").getAsString();
        } else if (clue.has("wechatNickname")) {
            userName = clue.get("wechatNickname").getAsString();
        }
        if (StringUtils.isNullOrEmpty(userName)) {
            return;
        }

        if (adapter == null) {
            return;
        }

        List<JTBindableBaseAdapter.ItemModel> items = adapter.getData();

        int size = ArrayUtils.size(items);
        for (int i = 0; i < size; i++) {
            JTBindableBaseAdapter.ItemModel item = items.get(i);
            if (item instanceof CommonFeedsType) {
                CommonFeedsType feed = (CommonFeedsType) item;
                if (StringUtils.equal(feed.userId, userId)) {
                    feed.userName = userName;
                    // Each match is redrawn on its own, so several feeds of one user each get a
                    // notification.
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                }
            }
        }
    }

    /**
     * Marks every feed of the user as client with Flag.Yes's value and the client label, and
     * redraws each. Runs for the post in showSetAsClientSuccess and for any other post under this
     * tag.
     */
    @Subscriber(tag = "ClueChangeClient")
    public void setAsClient(ClientClueInfo clue)
    {
        if (clue == null) {
            return;
        }

        if (adapter == null) {
            return;
        }

        List<JTBindableBaseAdapter.ItemModel> items = adapter.getData();

        int size = ArrayUtils.size(items);
        for (int i = 0; i < size; i++) {
            JTBindableBaseAdapter.ItemModel item = items.get(i);
            if (item instanceof CommonFeedsType) {
                CommonFeedsType feed = (CommonFeedsType) item;
                if (StringUtils.equal(feed.userId, clue.userId)) {
                    feed.labelType = Flag.Yes.value();
                    feed.labelName = "客户";
                    // The blank header comes before the feeds, so a feed's position is shifted by it.
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                }
            }
        }
    }

    /**
     * Only clues that ClientClueInfo.isMuted accepts are removed; any other clue is ignored.
     */
    @Subscriber(tag = "MuteClientClue")
    public void muteClientClue(ClientClueInfo clue)
    {
        if (clue == null) {
            return;
        }

        if (!ClientClueInfo.isMuted(clue)) {
            return;
        }

        mutedClue(clue.userId);
    }

    /**
     * Pull-down maps to loadData(true) and pull-up to loadData(false), matching the isRefresh flag
     * onDataLoaded receives.
     */
    private class RefreshLoadMoreListener implements OnRefreshLoadMoreListener
    {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout)
        {
            mPresenter.loadData(false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout)
        {
            mPresenter.loadData(true);
        }
    }

    /**
     * Keeps the feed chosen in setAsClient so the confirm click can build the request from it.
     */
    private class ConfirmSetAsClientClickListener implements DialogInterface.OnClickListener
    {
        private final CommonFeedsType item;

        public ConfirmSetAsClientClickListener(CommonFeedsType item)
        {
            this.item = item;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // Copies userId, the user name as remarkName and the head image as avatar; other clue
            // fields stay at their defaults.
            ClientClueInfo clue = new ClientClueInfo();
            clue.userId = item.userId;
            clue.remarkName = item.userName;
            clue.avatar = item.headImgUrl;

            presenter.setAsClient(clue);
        }
    }
}
