/*
 * Shows the paged interaction timeline for one client or clue record and draws a dashed line down
 * the left side of interaction rows. Setup runs in order: injection, a wrapped layout, adapter and
 * refresh wiring, then an automatic refresh. The presenter delivers pages through
 * updateInteractionUI. After every page the empty or content state is chosen from the total row
 * count. A message tagged ClientClueFollowUp on the event bus reloads the list from the first
 * page.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.loading.Gloading;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerClientInteractionComponent;
import com.elberix.radar.module_radar.mvp.contract.ClientInteractionContract;
import com.elberix.radar.module_radar.mvp.model.entity.InteractionEntity;
import com.elberix.radar.module_radar.mvp.presenter.ClientInteractionPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.interaction.ClientInteractionAdapter;
import com.elberix.radar.module_radar.mvp.ui.rv.LeftDashlineDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ClientInteractionFragment extends JTBaseFragment<ClientInteractionPresenter> implements ClientInteractionContract.View {

    @BindView(R2.id.rv_interaction)
    RecyclerView rvInteraction;

    @BindView(R2.id.rl_refresh)
    JTRefreshLayout refreshLayout;

    @Inject
    JTDelegateAdapter delegateAdapter;

    @Inject
    Gson gson;

    @Inject
    ClientInteractionAdapter interactionAdapter;

    @Autowired(name = "DATA")
    ClientClueInfo info;

    @Autowired(name = "KEY_TYPE")
    int type;

    /**
     * Writes the arguments under the keys the ARouter injector reads, which is how info and type
     * get their values.
     */
    public static ClientInteractionFragment newInstance(int type, ClientClueInfo info) {
        ClientInteractionFragment fragment = new ClientInteractionFragment();
        Bundle args = new Bundle();
        args.putSerializable("DATA", info);
        args.putInt("KEY_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClientInteractionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // Runs after Dagger injection and copies info and type from the arguments, so both are set
        // before initView reads isClient.
        ARouter.getInstance().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_interaction, container, false);
        // The placeholder depends on the type argument: Flag.Yes selects the client interaction
        // variant, and any other value selects the clue variant.
        loadingHolder = Gloading.getDefault().wrap(view).withData(isClient() == Flag.Yes.value() ? LoadingType.ClientInteraction : LoadingType.ClueInteraction);
        return loadingHolder.getWrapper();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The colour resource and two dp sizes are resolved for the current screen before the
        // decoration is built.
        LeftDashlineDecoration itemDecoration = new LeftDashlineDecoration(ArmsUtils.getColor(mActivity, R.color.public_color_E7E7E7), ArmsUtils.dip2px(mActivity, 1), ArmsUtils.dip2px(mActivity, 17));
        // The lookup limits the dashed line to rows served by the interaction adapter.
        itemDecoration.setLookup(new DashlineLookup());
        rvInteraction.addItemDecoration(itemDecoration);
        rvInteraction.setLayoutManager(delegateAdapter.getLayoutManager());
        delegateAdapter.addAdapter(interactionAdapter);
        rvInteraction.setAdapter(delegateAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadInteractionData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadInteractionData(true);
            }
        });
        // autoRefresh fires onRefresh, so the first page loads through the same path as a
        // pull-down refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void updateInteractionUI(boolean firstPage, boolean hasMore, List<InteractionEntity> data) {
        // A first page replaces the rows and a later page appends them. In both cases load-more
        // and the refresh state are updated before the status view is chosen.
        if (firstPage) {
            interactionAdapter.setNewData(data);
        } else {
            interactionAdapter.addAll(data);
        }
        refreshLayout.setEnableLoadMore(hasMore);
        refreshLayout.finishRefreshAndLoad(true);
        refreshLoadingStatusUI();
    }

    private void refreshLoadingStatusUI() {
        // Counts rows across every child adapter of the delegate, so the empty view shows only
        // when nothing is displayed at all. For example, an empty later page after 10 rows keeps
        // the content view.
        int count = delegateAdapter.getItemCount();
        if (count > 0) {
            loadingHolder.showLoadSuccess();
        } else {
            loadingHolder.showEmpty();
        }
    }

    @Override
    public String userId() {
        return info != null ? info.userId : null;
    }

    @Override
    public int isClient() {
        return type;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Runs on the main thread. The message body is ignored; only the tag matters, and it triggers
     * a first-page reload.
     */
    @Subscriber(tag = "ClientClueFollowUp", mode = ThreadMode.MAIN)
    public void addFollowUp(Object msg) {
        mPresenter.loadInteractionData(true);
    }

    private class DashlineLookup implements LeftDashlineDecoration.Lookup {
        @Override
        public boolean showDashline(@NonNull View child, @NonNull RecyclerView parent, int childAdapterPosition, @NonNull RecyclerView.State state) {
            // findAdapterByPosition pairs a position with the child adapter that owns it. A null
            // pair, or a row from another adapter, gets no line.
            Pair pair = delegateAdapter.findAdapterByPosition(childAdapterPosition);
            return pair != null && pair.second instanceof ClientInteractionAdapter;
        }
    }
}
