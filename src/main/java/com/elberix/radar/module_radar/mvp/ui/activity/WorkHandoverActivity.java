/*
 * Screen that shows one work handover: a header built from the routed HandoverParams, followed by
 * a paged list of client clues. Dagger fills the adapters and presenter, and ButterKnife binds the
 * views. initData then runs the router injection, wires the adapters and starts a refresh. Refresh
 * and load-more call the presenter, which reports back through refreshUI. Event-bus subscribers
 * patch single rows in place when a clue is updated or followed up elsewhere. Row buttons open
 * follow-up, a send-card dialog or a chat session.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ReflectUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.HandoverParams;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerWorkHandoverComponent;
import com.elberix.radar.module_radar.mvp.contract.WorkHandoverContract;
import com.elberix.radar.module_radar.mvp.presenter.WorkHandoverPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientListAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.WorkHandoverHeaderAdapter;
import com.elberix.radar.module_radar.mvp.ui.dialog.RadarSendCardDialog;
import com.elberix.radar.module_radar.utils.ClientClueInfoUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/radar/workHandover")
public class WorkHandoverActivity extends JTBaseActivity<WorkHandoverPresenter> implements WorkHandoverContract.View {

    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.rl_refresh)
    JTRefreshLayout rlRefresh;

    @Inject
    ClientListAdapter listAdapter;
    @Inject
    WorkHandoverHeaderAdapter workHandoverHeader;
    @Inject
    JTDelegateAdapter delegateAdapter;
    /**
     * Filled from the intent's "DATA" extra by the router injection in initData. It stays null
     * until then, and also if no serialization service exists.
     */
    @Autowired(name = "DATA")
    HandoverParams handoverParams;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWorkHandoverComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_handover;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the header is filled and before any load, because both the header and
        // cardId() read handoverParams.
        ARouter.getInstance().inject(this);

        setTitle("工作交接详情");
        // The delegate adapter supplies its own layout manager, which must be in place before
        // setAdapter.
        rvList.setLayoutManager(delegateAdapter.getLayoutManager());

        workHandoverHeader.add(handoverParams);

        listAdapter.addOnInnerViewClickListener(new ItemViewClickListener(), R.id.tv_add_follow_up, R.id.tv_send_card, R.id.tv_message);
        listAdapter.setOnItemClickListener(new ClientClueInfoItemClickListener());

        // Adding the header first puts it above the client list. The delegate adapter lays out the
        // adapters in the order they are added.
        delegateAdapter.addAdapter(workHandoverHeader);
        delegateAdapter.addAdapter(listAdapter);
        rvList.setAdapter(delegateAdapter);
        rlRefresh.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener());

        // Starts the first load right away. This calls onRefresh, which asks the presenter for the
        // start page.
        rlRefresh.autoRefresh();
    }

    @Override
    public String cardId() {
        return handoverParams.handoverCardId;
    }

    @Override
    public void refreshUI(boolean isStartPage, boolean hasMore, List<ClientClueInfo> data) {
        if (isStartPage) {
            listAdapter.setNewData(data);
        } else {
            listAdapter.addAll(data);
        }

        rlRefresh.finishRefreshAndLoad(true);
        rlRefresh.setEnableLoadMore(hasMore);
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
        finish();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "ClientClueRefresh")
    public void refreshClient(JsonObject map) {
        if (map.has("userId")) {
            String userId = map.get("userId").getAsString();
            int length = listAdapter.getData().size();
            ClientClueInfo customerServiceInfo;
            for (int i = 0; i < length; i++) {
                customerServiceInfo = listAdapter.getData().get(i);
                if (customerServiceInfo != null && StringUtils.equal(customerServiceInfo.userId, userId)) {
                    ReflectUtil.modifiedField(customerServiceInfo, map);
                    listAdapter.notifyItemChanged(i);
                    // Stops at the first match, so rows that share a userId after it are left
                    // unchanged.
                    break;
                }
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "ClientClueFollowUp")
    public void followUpClient(JsonObject map) {
        if (map.has("userId")) {
            String userId = map.get("userId").getAsString();
            List<ClientClueInfo> data = listAdapter.getData();
            int length = data.size();
            ClientClueInfo customerServiceInfo;
            for (int i = 0; i < length; i++) {
                customerServiceInfo = data.get(i);
                if (customerServiceInfo != null && StringUtils.equal(customerServiceInfo.userId, userId)) {
                    customerServiceInfo.followUpTimes = String.valueOf(StringUtils.parseInt(customerServiceInfo.followUpTimes) + 1);
                    customerServiceInfo.lastFollowUpTime = StringUtils.format("最近跟进 %s", DateTime.now().toString("HH:mm"));
                    listAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public JTBaseActivity getViewContext() {
        // Hands the presenter the base activity's context, which is needed to start screens or
        // show dialogs.
        return this.mContext;
    }

    @Override
    public void showAlertOnMuteClue(String userId) {

    }

    @Override
    public void mutedClue(String userId) {

    }

    @Override
    public void showSetAsClientSuccess(ClientClueInfo customerServiceInfo) {

    }

    @Override
    public void setAsClient(ClientClueInfo customerServiceInfo) {

    }

    /**
     * Handles the three inner buttons of each client row.
     */
    private class ItemViewClickListener implements JTRecyclerAdapter.InnerViewClickListener<ClientClueInfo> {

        /**
         * Created on first need and then reused for later rows. Each show first resets it with the
         * clicked row's data.
         */
        private RadarSendCardDialog dialog;

        @Override
        public void onClick(JTRecyclerAdapter<ClientClueInfo> adapter, View view,
                            int position, ClientClueInfo data, View childView) {
            int id = childView.getId();
            if (id == R.id.tv_add_follow_up) {//跟进
                ServiceManager.getInstance().getRadarService().openClientClueFollowUp(WorkHandoverActivity.this,
                        data.userId, String.valueOf(ClientClueInfoUtils.getShowName(data)), data.avatar);
            } else if (id == R.id.tv_send_card) {//发卡片
                if (dialog == null) {
                    dialog = new RadarSendCardDialog(mContext);
                }
                dialog.setData(data)
                        .setToast(R.string.public_msg_send_wechat_msg)
                        .show();
            } else if (id == R.id.tv_message) {//发信息
                // Clients that cannot chat get the send-card dialog instead of a chat session. The
                // event below is reported for the message button on both branches.
                if (data.canChat != Flag.Yes.value()) {
                    if (dialog == null) {
                        dialog = new RadarSendCardDialog(mContext);
                    }
                    dialog.setData(data)
                            .setToast(R.string.public_msg_send_wechat_msg)
                            .show();
                } else {
                    ServiceManager.getInstance().getIMService().openSession(mContext, data.userId);
                }
                ServiceManager.getInstance().getEventReporter().reportEvent("Clue005");
            }
        }
    }

    private class ClientClueInfoItemClickListener implements JTRecyclerAdapter.ItemClickListener<ClientClueInfo> {

        @Override
        public void onClick(JTRecyclerAdapter<ClientClueInfo> adapter, int position, ClientClueInfo data) {
            // Guards against a row with no data, so no client page opens without a userId.
            if (data == null) {
                return;
            }

            ServiceManager.getInstance().getRadarService().openClientInfo(WorkHandoverActivity.this, data.userId);
        }
    }

    /**
     * Pull-to-refresh reloads from the first page (true) and load-more fetches the next page
     * (false). In both cases refreshUI receives the result.
     */
    private class RefreshLoadMoreListener implements OnRefreshLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.loadData(false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.loadData(true);
        }
    }

}
