/*
 * Shows a paged, pull-to-refresh list of client clues with sort and filter popups, row actions and
 * an empty-state view. A refresh or load-more asks ClueListPresenter for data. The presenter reads
 * the current choices back through getSort and getFilter, then returns rows through onDataLoaded,
 * updateCount and finishRefresh. Row buttons open confirmation or send-card dialogs. Their
 * confirmations go to ClueListPresenter for muting and to the separately injected
 * ClientCluePresenter for set-as-client. EventBus subscribers patch or remove rows by userId,
 * which keeps the list and the stored total in step with changes made elsewhere.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.ReflectUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.jtcommonui.widgets.popup.FilterSelectorPopup;
import com.elberix.jtcommonui.widgets.popup.SorterSelectorPopup;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerClueListComponent;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClueListPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientClueEmptyAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClueListAdapter;
import com.elberix.radar.module_radar.mvp.ui.dialog.RadarSendCardDialog;
import com.elberix.radar.module_radar.mvp.ui.dialog.SetAsClientResultDialog;
import com.elberix.radar.module_radar.utils.ClientClueInfoUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ClueListFragment extends JTBaseFragment<ClueListPresenter> implements ClueListContract.View, OnRefreshLoadMoreListener {

    @Inject
    JTDelegateAdapter delegateAdapter;
    @Inject
    ClueListAdapter mAdapter;
    @Inject
    ClientClueEmptyAdapter emptyAdapter;
    @BindView(R2.id.import_clue_layout)
    LinearLayout importClueLayout;
    @BindView(R2.id.tv_import_from_address_book)
    TextView tvImportFromAddressBook;
    @BindView(R2.id.recycler_view)
    RecyclerView clueList;
    @BindView(R2.id.operating_layout)
    LinearLayout operatingLayout;
    @BindView(R2.id.tv_filter)
    TextView tvFilter;
    @BindView(R2.id.tv_sort)
    TextView tvSort;
    @BindView(R2.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R2.id.refresh_layout)
    JTRefreshLayout refreshLayout;
    @BindView(R2.id.container)
    View container;

    /**
     * Both popups are built on first use and reused afterwards, so the user's selection state
     * survives between openings.
     */
    private SorterSelectorPopup<Config> sortPopup;
    private FilterSelectorPopup<Config> popup;
    /**
     * Stays null until updateDefaultSorter or a popup selection sets it; setSortSelect copes with
     * null by clearing the label.
     */
    private SorterSelectorPopup.Sorter<Config> currentSorter;
    /**
     * This one list instance is handed to the filter popup and returned by getFilter, so it is
     * cleared and refilled rather than replaced.
     */
    private List<FilterSelectorPopup.Filter<Config>> currentFilters;
    private SendCardRunnable sendCardRunnable;
    @Inject
    ClientCluePresenter presenter;
    /**
     * The last total as a string; changeToClient parses it to decrement the shown count.
     */
    private String count;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClueListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.radar_fragment_clue_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The clue rows are added before the empty-state adapter, so the empty view renders below
        // the (possibly zero) rows in the same recycler.
        delegateAdapter.addAdapter(mAdapter);
        delegateAdapter.addAdapter(emptyAdapter);
        // The layout manager comes from the delegate adapter so both sub-adapters are laid out by
        // it.
        clueList.setLayoutManager(delegateAdapter.getLayoutManager());
        clueList.setAdapter(delegateAdapter);

        mAdapter.setOnItemClickListener(new ClueItemClickListener());
        // Taps on the mute, mark and send-card views of a row are routed to
        // ItemChildClickListener.
        mAdapter.addOnInnerViewClickListener(new ItemChildClickListener(), R.id.tv_mute, R.id.tv_mark, R.id.tv_send_card);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        // autoRefresh triggers onRefresh, which resets count and asks the presenter for the first
        // page.
        refreshLayout.autoRefresh();

        currentFilters = new ArrayList<>();
        mPresenter.loadConfig();

    }

    @Override
    public void onDataLoaded(boolean isRefresh, boolean hasFilter, @NonNull List<ClientClueInfo> data) {
        if (isRefresh) {
            mAdapter.setNewData(data);
            if (ArrayUtils.isEmpty(data)) {
                if (sendCardRunnable == null) {
                    sendCardRunnable = new SendCardRunnable();
                }
                showEmptyLayout(hasFilter,true);
            } else {
                showEmptyLayout(hasFilter,false);
            }
        } else {
            mAdapter.addAll(data);
        }
    }


    private void showEmptyLayout(boolean hasFilter, boolean isEmptyData) {
        // Example: no filter and no rows gives ClueList with sendCardRunnable. Any active filter
        // gives ClueListFilter with a null action. sendCardRunnable itself is still null if no
        // refresh has yet returned empty.
        LoadingType loadingType = hasFilter ? LoadingType.ClueListFilter : LoadingType.ClueList;
        // With a filter active, the empty view offers no send-card action
        Runnable r = hasFilter ? null : sendCardRunnable;
        // isEmptyData tells the empty adapter whether to show its view at all.
        emptyAdapter.withData(loadingType, r, isEmptyData);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null even though the parameter is annotated non-null.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @OnClick(R2.id.import_clue_layout)
    public void onImportClueLayoutClicked() {
        mPresenter.onImportClueLayoutClicked();
    }

    /**
     * isSelect is true while the sort popup is open. It gives primary colour and an up triangle;
     * false gives grey and a down triangle. A null sorter clears the label.
     */
    public void setSortSelect(boolean isSelect, SorterSelectorPopup.Sorter<Config> sorter) {

        tvSort.setText(sorter != null ? sorter.text : null);
        tvSort.setTextColor(ContextCompat.getColor(mContext, isSelect ? R.color.public_colorPrimary : R.color.public_color_666666));
        // 4dp is converted to pixels for the current screen density.
        tvSort.setCompoundDrawablePadding(ArmsUtils.dip2px(mContext, 4));
        tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, isSelect ? R.drawable.public_ic_triangle_blue_up : R.drawable.public_ic_triangle_gray_down, 0);
    }

    public static ClueListFragment newInstance() {
        return new ClueListFragment();
    }

    @OnClick(R2.id.tv_sort)
    public void onTvSortClicked() {
        mPresenter.loadSortConfig();
        ServiceManager.getInstance().getEventReporter().reportEvent("Clue007");
    }

    @OnClick(R2.id.tv_filter)
    public void onTvFilterClicked() {
        mPresenter.loadFilterConfig();
        ServiceManager.getInstance().getEventReporter().reportEvent("Clue008");
    }

    @Override
    public void showFilterWindow(List<FilterSelectorPopup.Filter<Config>> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // 初始化popup窗
        if (popup == null) {
            popup = new FilterSelectorPopup<>(mActivity, data, currentFilters);
            popup.setEventListener(new FilterSelectorPopup.Listener<FilterSelectorPopup.Filter<Config>>() {

                @Override
                public void onShow() {
                }

                @Override
                public void onDismiss() {
                }

                @Override
                public void onConfirm(List<FilterSelectorPopup.Filter<Config>> selected) {
                    // The selection is copied into the existing list, keeping getFilter's
                    // reference valid for the presenter.
                    currentFilters.clear();
                    currentFilters.addAll(selected);
                    // The filter label is marked selected only while at least one filter is
                    // active.
                    tvFilter.setSelected(!ArrayUtils.isEmpty(currentFilters));
                    refreshLayout.autoRefresh();
                }
            });
        } else {
            popup.setData(data, currentFilters);
        }
        // 显示popup窗
        if (!popup.isShowing()) {
            popup.show();
        }
    }

    @Override
    public void showSorterWindow(List<SorterSelectorPopup.Sorter<Config>> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        // 初始化popup窗
        if (sortPopup == null) {
            sortPopup = new SorterSelectorPopup<>(mActivity, operatingLayout, data, currentSorter);
            sortPopup.setEventListener(new SorterSelectorPopup.Listener<SorterSelectorPopup.Sorter<Config>>() {

                @Override
                public void onShow() {
                    setSortSelect(true, currentSorter);
                }

                @Override
                public void onDismiss() {
                    setSortSelect(false, currentSorter);
                }

                @Override
                public void onSelect(SorterSelectorPopup.Sorter<Config> selected, int index) {

                    // Picking the sorter already in use does nothing, avoiding a needless reload.
                    // ObjectsCompat.equals also handles a null currentSorter.
                    if (!ObjectsCompat.equals(currentSorter, selected)) {
                        currentSorter = selected;
                        setSortSelect(false, selected);
                        refreshLayout.autoRefresh();
                    }
                }
            });
        } else {
            sortPopup.setData(data, currentSorter);
        }

        // 显示popup窗
        if (!sortPopup.isShowing()) {
            sortPopup.show(operatingLayout);
        }
    }

    @Override
    public void updateDefaultSorter(SorterSelectorPopup.Sorter<Config> initialSelected) {
        currentSorter = initialSelected;
        setSortSelect(false, initialSelected);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
        // Reset before the presenter's updateCount delivers the new total.
        count ="0";
        ServiceManager.getInstance().getEventReporter().reportEvent("Clue002");
    }

    @Override
    public SorterSelectorPopup.Sorter<Config> getSort() {
        return currentSorter;
    }

    @Override
    public List<FilterSelectorPopup.Filter<Config>> getFilter() {
        return currentFilters;
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void finishRefresh(boolean isSucceed) {
        // Ends whichever of refresh or load-more is running. The empty view is then recomputed
        // from the adapter's actual row count and whether currentFilters is non-empty.
        refreshLayout.finishRefreshAndLoad(isSucceed);
        showEmptyLayout(!getFilter().isEmpty(),mAdapter.getItemCount() <= 0);
    }

    @Override
    public void mutedClue(String muteTip) {

    }

    @Override
    public void onMuteSuccess(ClientClueInfo item) {

        // The message follows the item's new isMute value.
        showMessage(item.isMute == Flag.Yes.value() ? "线索已屏蔽" : "线索屏蔽已取消");
        // The position is found with indexOf on the adapter's list, so item must be an element of
        // it or equal to one.
        int position = mAdapter.getData().indexOf(item);
        mAdapter.notifyItemChanged(position);

    }

    @Override
    public void showAlertOnMuteClue(String muteTip) {

    }

    @Override
    public void setAsClient(ClientClueInfo clientClue) {

    }

    @Override
    public void updateCount(String count) {
        // Stored raw for changeToClient; a null count is displayed as "0".
        this.count = count;
        tvTotalCount.setText(StringUtils.format("共%s条线索", StringUtils.defaultString(count, "0")));
    }

    @Override
    public JTBaseActivity getViewContext() {
        return mActivity;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "ClientClueRefresh")
    public void refreshClue(JsonObject jsonObject) {
        if (jsonObject.has("userId")) {
            String userId = jsonObject.get("userId").getAsString();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ClientClueInfo item = mAdapter.getItem(i);
                if (item != null && item.userId.equals(userId)) {
                    ReflectUtil.modifiedField(item, jsonObject);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "ClueChangeClient")
    public void changeToClient(ClientClueInfo item) {

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ClientClueInfo clueInfo = mAdapter.getItem(i);
            if (clueInfo != null && clueInfo.userId.equals(item.userId)) {
                mAdapter.remove(i);
                // After a removal the next row shifts into slot i, so i is stepped back to check
                // it too. Example: rows [A,B,B,C] removing B deletes index 1 twice and leaves
                // [A,C].
                i--;
            }
        }
        showEmptyLayout(!getFilter().isEmpty(),mAdapter.getItemCount() <= 0);
        int count = StringUtils.parseInt(this.count);
        // The total drops by one per event regardless of how many rows were removed, and never
        // below zero. Example: "12" becomes "11"; "0" stays unchanged.
        if(count>0){
            updateCount(String.valueOf(count-1));
        }
    }

    @Override
    public void showSetAsClientSuccess(ClientClueInfo item) {
        // Posting the event makes changeToClient in this fragment drop the row and decrement the
        // count before the result dialog opens.
        EventBus.getDefault().post(item,"ClueChangeClient");
        SetAsClientResultDialog dialog = new SetAsClientResultDialog(mActivity,item);
        dialog.show();
    }

    @Override
    public void killMyself() {

    }

    /**
     * Opens the clue detail screen for the tapped row's userId; a null row is ignored.
     */
    private class ClueItemClickListener implements JTRecyclerAdapter.ItemClickListener<ClientClueInfo> {

        @Override
        public void onClick(JTRecyclerAdapter<ClientClueInfo> adapter, int position, ClientClueInfo data) {
            if (data == null) {
                return;
            }

            ServiceManager.getInstance().getRadarService().openClueInfo(mActivity, data.userId);
        }
    }

    private class ItemChildClickListener implements JTRecyclerAdapter.InnerViewClickListener<ClientClueInfo> {

        /**
         * One send-card dialog is created lazily and reused by both the message and send-card
         * branches.
         */
        private RadarSendCardDialog dialog;

        @Override
        public void onClick(JTRecyclerAdapter<ClientClueInfo> adapter, View view, int position, ClientClueInfo item, View innerView) {
            if (item == null) {
                return;
            }

            int viewId = innerView.getId();
            if (viewId == R.id.tv_mute) {
                // An already muted clue is unmuted at once; muting needs confirmation in a dialog
                // first.
                if (item.isMute == Flag.Yes.value()) {
                    // 取消屏蔽
                    mPresenter.muteClue(item);
                } else {
                    new AlertDialog.Builder(mActivity)
                            .setMessage(R.string.radar_dialog_message_mute)
                            .setPositiveButton("屏蔽", new ConfirmClickListener(item))
                            .setNegativeButton(R.string.public_cancel, null)
                            .show();
                    ServiceManager.getInstance().getEventReporter().reportEvent("Clue004");
                }
            } else if (viewId == R.id.tv_message) {
                // When the clue cannot chat, the send-card dialog is shown instead of opening a
                // chat session.
                if (item.canChat != Flag.Yes.value()) {
                    if (dialog == null) {
                        dialog = new RadarSendCardDialog(mActivity);
                    }
                    dialog
                            .setData(item)
                            .setToast(R.string.public_msg_send_wechat_msg)
                            .show();
                } else {
                    // 进入聊天界面
                    ServiceManager.getInstance().getIMService().openSession(mActivity, item.userId);
                }
                ServiceManager.getInstance().getEventReporter().reportEvent("Clue005");

            } else if (viewId == R.id.tv_mark) {
                // Confirmation text includes the clue's display name from ClientClueInfoUtils.
                new AlertDialog.Builder(mActivity)
                        .setMessage(StringUtils.format("确认把“%s”置为你的意向客户？", ClientClueInfoUtils.getShowName(item)))
                        .setPositiveButton(R.string.public_confirm, new ConfirmSetAsClientClickListener(item))
                        .setNegativeButton(R.string.public_cancel, null)
                        .show();
                ServiceManager.getInstance().getEventReporter().reportEvent("Clue003");
            } else if (viewId == R.id.tv_send_card) {
                if (dialog == null) {
                    dialog = new RadarSendCardDialog(mActivity);
                }
                dialog
                        .setData(item)
                        .setToast(R.string.public_msg_send_wechat_msg)
                        .show();

            }
        }

        /**
         * Captures the row when the dialog is built so the positive button mutes that exact item.
         */
        private class ConfirmClickListener implements DialogInterface.OnClickListener {

            private ClientClueInfo item;

            public ConfirmClickListener(ClientClueInfo item) {
                this.item = item;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.muteClue(item);
            }
        }


        private class ConfirmSetAsClientClickListener implements DialogInterface.OnClickListener {

            private final ClientClueInfo item;

            public ConfirmSetAsClientClickListener(ClientClueInfo item) {
                this.item = item;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses ClientCluePresenter, not mPresenter; success is reported back through
                // showSetAsClientSuccess.
                presenter.setAsClient(item);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static, so it holds no reference to the fragment. It is passed to the empty adapter as the
     * send-card action.
     */
    private static class SendCardRunnable implements Runnable {
        @Override
        public void run() {
            ServiceManager.getInstance().getCardService().openSendCardPage();
        }
    }
}
