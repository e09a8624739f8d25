/*
 * Shows the client list screen. On setup it asks the presenter to load sort and filter config,
 * places the client list adapter and an empty-state adapter in one RecyclerView, and starts an
 * automatic refresh. Pull-to-refresh and load-more go to the presenter, which can read the current
 * sorter and filters through sorter() and filters() and returns rows through onDataLoaded. Picking
 * a sorter or confirming filters in their popups updates that shared state and starts a new
 * refresh. Event-bus subscribers update single rows in place after edits or follow-ups made
 * elsewhere, and the buttons in each row open follow-up, card-sending or chat screens.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.ReflectUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.picture.bean.MediaEntity;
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
import com.elberix.radar.module_radar.di.component.DaggerClientListComponent;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.presenter.ClientListPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientClueEmptyAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientListAdapter;
import com.elberix.radar.module_radar.mvp.ui.dialog.RadarSendCardDialog;
import com.elberix.radar.module_radar.utils.ClientClueInfoUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 描述：客户列表
 */
public class ClientListFragment extends JTBaseFragment<ClientListPresenter> implements ClientListContract.View {
  /**
   * 按跟进日期排序的编码
   */
  public static final String CODE_SORT_BY_FOLLOW_UP_TIME = "1";
  /**
   * Time-of-day pattern for the follow-up label that followUpClient writes locally, for example
   * 09:05.
   */
  public static final String PATTERN_FOLLOW_UP_TODAY = "HH:mm";
  @BindView(R2.id.operating_layout) LinearLayout operatingLayout;
  @BindView(R2.id.tv_sort) TextView tvSort;
  @BindView(R2.id.tv_filter) TextView tvFilter;
  @BindView(R2.id.client_list) RecyclerView clientList;
  @BindView(R2.id.tv_total_count) TextView tvTotalCount;
  @BindView(R2.id.refreshLayout) JTRefreshLayout refreshLayout;
  @BindView(R2.id.ll_container) View container;
  /**
   * The members injector sets this and the two adapters below; initData adds listAdapter and then
   * emptyAdapter to this delegate adapter, in that order.
   */
  @Inject JTDelegateAdapter delegateAdapter;
  @Inject ClientListAdapter listAdapter;
  @Inject ClientClueEmptyAdapter emptyAdapter;
  private FilterSelectorPopup<Config> popup;
  private SorterSelectorPopup<Config> sorterPopup;
  /**
   * Holds the filters the user has confirmed. The filter popup is built with this same list
   * instance, so the list is cleared and refilled rather than replaced.
   */
  private List<FilterSelectorPopup.Filter<Config>> currentFilters;
  /**
   * Null until updateDefaultSorter runs; sorter() returns it unchanged, so a caller can get null
   * before config has loaded.
   */
  private SorterSelectorPopup.Sorter<Config> currentSorter;

  public static ClientListFragment newInstance() {
    return new ClientListFragment();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Injects the presenter and the three adapters, with this fragment as the view; initData uses
    // all of them.
    DaggerClientListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_client_list, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("客户");
    setToolbarRightIcon(R.drawable.public_ic_add, new ClickRightIconListener());
    // Created before loadConfig so that filters() returns an empty list rather than null once
    // loading starts.
    currentFilters = new ArrayList<>();
    mPresenter.loadConfig();
    // Sends clicks on the follow-up, send-card and message buttons in each row to one listener,
    // which branches on the view id.
    listAdapter.addOnInnerViewClickListener(new ItemViewClickListener(), R.id.tv_add_follow_up,
        R.id.tv_send_card, R.id.tv_message);
    listAdapter.setOnItemClickListener(new ClientClueInfoItemClickListener());
    delegateAdapter.addAdapter(listAdapter);
    delegateAdapter.addAdapter(emptyAdapter);
    clientList.setAdapter(delegateAdapter);
    // The layout manager comes from delegateAdapter, not a new instance, so it matches the
    // adapters that delegateAdapter holds.
    clientList.setLayoutManager(delegateAdapter.getLayoutManager());
    refreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener());
    // Starts the first load: autoRefresh fires the refresh listener, which calls
    // mPresenter.onRefresh().
    refreshLayout.autoRefresh();
  }

  @Override
  public void updateDefaultSorter(SorterSelectorPopup.Sorter<Config> defaultSorter) {
    currentSorter = defaultSorter;
    // Draws the sort label with the default sorter's text in its closed style, gray with a down
    // arrow.
    setSortSelect(false, currentSorter);
  }

  @Override
  public SorterSelectorPopup.Sorter<Config> sorter() {
    return currentSorter;
  }

  @Override
  public List<FilterSelectorPopup.Filter<Config>> filters() {
    return currentFilters;
  }

  @Override
  public void refreshCountUI(String countText) {
    // A null count shows as 0. For example, null gives "共0位客户" and "12" gives "共12位客户".
    tvTotalCount.setText(StringUtils.format("共%s位客户", StringUtils.defaultString(countText, "0")));
  }

  /**
   * On a refresh, all rows are replaced and the empty adapter is told whether the list is empty,
   * using the filtered placeholder type when isSearch is true. On a load-more, the rows are
   * appended. needLoadMore turns paging on or off for the next pull, and the refresh and load
   * spinners stop in both cases.
   */
  @Override
  public void onDataLoaded(boolean isRefresh, boolean needLoadMore, boolean isSearch,
      List<ClientClueInfo> list) {
    if (isRefresh) {
      listAdapter.setNewData(list);
      if (ArrayUtils.isEmpty(list)) {
        emptyAdapter.withData(isSearch ? LoadingType.CustomerListFilter : LoadingType.CustomerList, null, true);
      } else {
        emptyAdapter.withData(isSearch ? LoadingType.CustomerListFilter : LoadingType.CustomerList, null, false);
      }
    } else {
      listAdapter.addAll(list);
    }
    refreshLayout.setEnableLoadMore(needLoadMore);
    refreshLayout.finishRefreshAndLoad(true);
  }

  /**
   * Taps on sort and filter only ask the presenter for options; the popups are opened by
   * showSorterWindow and showFilterWindow. A tap on search goes to the client search route. Each
   * branch also reports an event code.
   */
  @OnClick({R2.id.tv_sort, R2.id.tv_filter, R2.id.public_toolbar_search})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.tv_sort) {
      mPresenter.loadSorters();
      ServiceManager.getInstance().getEventReporter().reportEvent("Customer007");
    } else if (id == R.id.tv_filter) {
      mPresenter.loadFilters();
      ServiceManager.getInstance().getEventReporter().reportEvent("Customer006");
    } else if (id == R.id.public_toolbar_search) {
      ARouter.getInstance().build("/radar/clientSearcher").navigation(mActivity);
      ServiceManager.getInstance().getEventReporter().reportEvent("Customer001");
    }
  }

  /**
   * Null or empty options return at once, so no popup opens. The popup is built once and reused;
   * later calls load the new options together with the current selection, so it reopens showing
   * the filters already applied.
   */
  @Override
  public void showFilterWindow(List<FilterSelectorPopup.Filter<Config>> filters) {
    if (filters == null || filters.isEmpty()) {
      return;
    }
    if (popup == null) {
      popup = new FilterSelectorPopup<>(getActivity(), filters, currentFilters);
      popup.setEventListener(new FilterSelectorPopup.Listener<FilterSelectorPopup.Filter<Config>>() {
        @Override
        public void onShow() {
        }

        @Override
        public void onConfirm(List<FilterSelectorPopup.Filter<Config>> selectedFilters) {
          // The list is cleared and refilled, not reassigned, because the popup was built with
          // this list instance.
          currentFilters.clear();
          currentFilters.addAll(selectedFilters);
          // The filter label is highlighted only while at least one filter is applied.
          tvFilter.setSelected(!ArrayUtils.isEmpty(currentFilters));
          refreshLayout.autoRefresh();
        }

        @Override
        public void onDismiss() {
        }
      });
    } else {
      popup.setData(filters, currentFilters);
    }
    if (!popup.isShowing()) {
      popup.show();
    }
  }

  /**
   * Follows the same build-once pattern as the filter popup, anchored to operatingLayout. The sort
   * label turns to the open style when the popup shows and returns to the closed style when it is
   * dismissed.
   */
  @Override
  public void showSorterWindow(List<SorterSelectorPopup.Sorter<Config>> sorters) {
    if (sorters == null || sorters.isEmpty()) {
      return;
    }
    if (sorterPopup == null) {
      sorterPopup = new SorterSelectorPopup<>(getActivity(), operatingLayout, sorters, currentSorter);
      sorterPopup.setEventListener(new SorterSelectorPopup.Listener<SorterSelectorPopup.Sorter<Config>>() {
        @Override
        public void onShow() {
          setSortSelect(true, currentSorter);
        }

        @Override
        public void onDismiss() {
          setSortSelect(false, currentSorter);
        }

        @Override
        public void onSelect(SorterSelectorPopup.Sorter<Config> sorter, int position) {
          // Picking the sorter that is already applied does nothing, so no reload happens. A
          // different sorter becomes current, redraws the label and starts a refresh.
          if (!ObjectsCompat.equals(currentSorter, sorter)) {
            currentSorter = sorter;
            setSortSelect(false, currentSorter);
            refreshLayout.autoRefresh();
          }
        }
      });
    } else {
      sorterPopup.setData(sorters, currentSorter);
    }
    if (!sorterPopup.isShowing()) {
      sorterPopup.show(operatingLayout);
    }
  }

  /**
   * The parameter shadows the field, so the caller chooses which sorter's text to show; a null
   * sorter gives an empty label. isSelected switches between blue with an up arrow and gray with a
   * down arrow.
   */
  public void setSortSelect(boolean isSelected, SorterSelectorPopup.Sorter<Config> currentSorter) {
    String selectedSortText = currentSorter != null ? currentSorter.text : null;
    tvSort.setText(selectedSortText);
    tvSort.setTextColor(ContextCompat.getColor(mContext,
        isSelected ? R.color.public_colorPrimary : R.color.public_color_666666));
    // 4dp converted to pixels for the screen density.
    tvSort.setCompoundDrawablePadding(ArmsUtils.dip2px(mContext, 4));
    tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0,
        isSelected ? R.drawable.public_ic_triangle_blue_up : R.drawable.public_ic_triangle_gray_down, 0);
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Rejects a null message before showing the text in a snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public JTBaseActivity getViewContext() {
    return mActivity;
  }

  /**
   * Applies a partial update to the first loaded row whose userId matches:
   * ReflectUtil.modifiedField is given that item and the event JSON, then only that row is
   * redrawn. An event with no userId, or one whose user is not loaded, changes nothing.
   */
  @Subscriber(mode = ThreadMode.MAIN, tag = "ClientClueRefresh")
  public void refreshClient(JsonObject eventResult) {
    if (eventResult.has("userId")) {
      String userId = eventResult.get("userId").getAsString();
      for (int i = 0; i < listAdapter.getData().size(); i++) {
        ClientClueInfo item = listAdapter.getData().get(i);
        if (item != null && StringUtils.equal(item.userId, userId)) {
          ReflectUtil.modifiedField(item, eventResult);
          listAdapter.notifyItemChanged(i);
          break;
        }
      }
    }
  }

  /**
   * Shows a follow-up done elsewhere without reloading. For example, followUpTimes "3" becomes
   * "4", and the label becomes "最近跟进" followed by the current time, such as 14:30.
   */
  @Subscriber(mode = ThreadMode.MAIN, tag = "ClientClueFollowUp")
  public void followUpClient(JsonObject eventResult) {
    if (eventResult.has("userId")) {
      String userId = eventResult.get("userId").getAsString();
      List<ClientClueInfo> data = listAdapter.getData();
      for (int i = 0; i < data.size(); i++) {
        ClientClueInfo item = data.get(i);
        if (item != null && StringUtils.equal(item.userId, userId)) {
          item.followUpTimes = String.valueOf(StringUtils.parseInt(item.followUpTimes) + 1);
          item.lastFollowUpTime = StringUtils.format("最近跟进 %s", DateTime.now().toString(PATTERN_FOLLOW_UP_TODAY));
          listAdapter.notifyItemChanged(i);
          // 按跟进时间排序时，把刚跟进的客户移到最前
          if (currentSorter != null && StringUtils.equal(currentSorter.data.code, CODE_SORT_BY_FOLLOW_UP_TIME)) {
            // The list from getData is reordered and notifyItemMoved reports the move, so the row
            // moves to the top in place. For example, row 5 becomes row 0, and the old rows 0 to 4
            // each shift down one.
            data.remove(i);
            data.add(0, item);
            listAdapter.notifyItemMoved(i, 0);
          }
          break;
        }
      }
    }
  }

  /**
   * A clue that has become a client triggers a full reload; a null event is ignored.
   */
  @Subscriber(mode = ThreadMode.MAIN, tag = "ClueChangeClient")
  public void changeToClient(ClientClueInfo model) {
    if (model == null) {
      return;
    }
    refreshLayout.autoRefresh();
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void setAsClient(ClientClueInfo item) {

  }

  @Override
  public void showSetAsClientSuccess(ClientClueInfo clickItem) {

  }

  @Override
  public void mutedClue(String clueId) {
    // Ignore
  }

  @Override
  public void showAlertOnMuteClue(String clueId) {
    // Ignore
  }

  /**
   * Page start and page end events follow changes in the user-visible hint, not lifecycle
   * callbacks.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      onVisible();
    } else {
      onInvisible();
    }
  }

  protected void onVisible() {
    ServiceManager.getInstance().getEventReporter().onPageStart(this);
  }

  protected void onInvisible() {
    ServiceManager.getInstance().getEventReporter().onPageEnd(this);
  }

  /**
   * Handles the three row buttons by view id. A single RadarSendCardDialog is created on first use
   * and reused by the send-card button and the message button. The message button opens a chat
   * session only when item.canChat equals Flag.Yes.value(); otherwise it shows the send-card
   * dialog instead.
   */
  private class ItemViewClickListener implements JTRecyclerAdapter.InnerViewClickListener<ClientClueInfo> {

    private RadarSendCardDialog dialog;

    @Override
    public void onClick(JTRecyclerAdapter<ClientClueInfo> adapter, View view, int position,
        ClientClueInfo item, View clickView) {
      int id = clickView.getId();
      if (id == R.id.tv_add_follow_up) {
        ServiceManager.getInstance()
            .getRadarService()
            .openClientClueFollowUp(mActivity, item.userId, String.valueOf(ClientClueInfoUtils.getShowName(
                item)), item.avatar);
        ServiceManager.getInstance().getEventReporter().reportEvent("Customer004");
      } else if (id == R.id.tv_send_card) {
        if (dialog == null) {
          dialog = new RadarSendCardDialog(mActivity);
        }
        dialog.setData(item).setToast(R.string.public_msg_send_wechat_msg).show();
      } else if (id == R.id.tv_message) {
        if (item.canChat != Flag.Yes.value()) {
          if (dialog == null) {
            dialog = new RadarSendCardDialog(mActivity);
          }
          dialog.setData(item).setToast(R.string.public_msg_send_wechat_msg).show();
        } else {
          ServiceManager.getInstance().getIMService().openSession(mActivity, item.userId);
        }
        ServiceManager.getInstance().getEventReporter().reportEvent("Customer008");
      }
    }
  }

  /**
   * Passes pull-to-refresh and load-more to the presenter.
   */
  private class RefreshLoadMoreListener implements OnRefreshLoadMoreListener {
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
      mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
      mPresenter.onLoadMore();
    }
  }

  /**
   * A tap on a row opens the client detail screen for that item's userId; a null item is ignored.
   */
  private class ClientClueInfoItemClickListener implements JTRecyclerAdapter.ItemClickListener<ClientClueInfo>{
    @Override
    public void onClick(JTRecyclerAdapter<ClientClueInfo> adapter, int position, ClientClueInfo item) {
      if (item == null) {
        return;
      }
      ServiceManager.getInstance()
          .getRadarService()
          .openClientInfo(mActivity, item.userId);
    }
  }

  /**
   * The toolbar add icon opens the screen for creating a customer by hand.
   */
  private class ClickRightIconListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      ServiceManager.getInstance()
          .getRadarService()
          .openCustomerManuallyCreator(mActivity);
    }

    private class AlbumClickListener implements View.OnClickListener {
      @Override
      public void onClick(View v) {
        ServiceManager.getInstance()
            .getPictureService()
            .openAlbum(mActivity, 1, new TakeCardPictureCallback());
      }
    }

    private class CameraClickListener implements View.OnClickListener {
      @Override
      public void onClick(View v) {
        ServiceManager.getInstance()
            .getPictureService()
            .openCamera(mActivity, 1, new TakeCardPictureCallback());
      }
    }

    /**
     * Uses only the first picked image, taking compressPath when compressed is true and path
     * otherwise, and opens the card captor with it; an empty result does nothing. On error, the
     * throwable is wrapped in a JTException to get the text for the snackbar.
     */
    private class TakeCardPictureCallback implements PictureCallback {
      @Override
      public void onResult(List<MediaEntity> result) {
        if (ArrayUtils.isEmpty(result)) {
          return;
        }
        MediaEntity mediaEntity = result.get(0);
        String realPath = mediaEntity.compressed ? mediaEntity.compressPath : mediaEntity.path;
        ServiceManager.getInstance()
            .getRadarService()
            .openCardCaptor(mActivity, realPath);
      }

      @Override
      public void onError(Throwable throwable) {
        JTException ex = new JTException(throwable);
        String message = ex.getMessage();
        showMessage(message);
      }
    }
  }
}
