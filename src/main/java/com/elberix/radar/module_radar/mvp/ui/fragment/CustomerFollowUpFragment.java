/*
 * Shows a paged list of one customer's follow-up records, with pull-to-refresh and load-more.
 * setupFragmentComponent injects the presenter and adapters through Dagger, then fills info
 * through ARouter. initView wraps the layout in a Gloading holder, and initData attaches the
 * adapters and starts the first refresh. The presenter reads the customer id through userId and
 * reports back through refreshUI and finishLoadAnim, which choose between the list and the empty
 * state and turn load-more on or off.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.loading.Gloading;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerCustomerFollowUpComponent;
import com.elberix.radar.module_radar.mvp.contract.CustomerFollowUpContract;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpEntity;
import com.elberix.radar.module_radar.mvp.presenter.CustomerFollowUpPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.interaction.ClientFollowUpAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

public class CustomerFollowUpFragment extends JTBaseFragment<CustomerFollowUpPresenter> implements CustomerFollowUpContract.View {
    @BindView(R2.id.refreshLayout)
    JTRefreshLayout refreshLayout;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @Inject
    JTDelegateAdapter delegateAdapter;

    @Inject
    ClientFollowUpAdapter followUpAdapter;


    /**
     * Filled from the "DATA" argument by the ARouter injector; userId dereferences it, so it must
     * be set before any load runs.
     */
    @Autowired(name = "DATA")
    ClientClueInfo info;

    public CustomerFollowUpFragment() {
    }

    /**
     * Stores info under "DATA", the same key the ARouter injector reads, so info is filled when
     * setupFragmentComponent runs.
     */
    public static CustomerFollowUpFragment newInstance(@NonNull ClientClueInfo info) {
        CustomerFollowUpFragment fragment = new CustomerFollowUpFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerFollowUpComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // ARouter injection copies the "DATA" argument into info; without it userId would
        // dereference null.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_follow_up, container, false);
        // Returning the Gloading wrapper instead of the raw layout lets loadingHolder swap between
        // loading, empty and success views over the list.
        loadingHolder = Gloading.getDefault().wrap(view).withData(LoadingType.CUSTOMER_INFO_FOLLOW_UP);
        return loadingHolder.getWrapper();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // followUpAdapter must be added to the delegate adapter before it is attached, and the
        // layout manager is taken from the same delegate adapter so the two match.
        delegateAdapter.addAdapter(followUpAdapter);
        rvList.setAdapter(delegateAdapter);
        rvList.setLayoutManager(delegateAdapter.getLayoutManager());
        // Refresh and load-more share one presenter call and differ only in its boolean flag.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData(true);
            }
        });
        // autoRefresh plays the refresh animation and fires onRefresh, so the first page loads
        // through the same path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public String userId() {
        return info.userId;
    }

    @Override
    public void refreshUI(boolean isRefresh, boolean hasMore, List<FollowUpEntity> data) {
        // A refresh replaces the rows and a load-more appends them. The empty check uses the
        // delegate adapter's total count, so a refresh returning no items shows the empty state,
        // while an empty load-more after earlier pages keeps the list. hasMore false turns
        // load-more off.
        if (isRefresh) {
            followUpAdapter.setNewData(data);
        } else {
            followUpAdapter.addAll(data);
        }
        if (delegateAdapter.getItemCount() > 0) {
            loadingHolder.showLoadSuccess();
        } else {
            loadingHolder.showEmpty();
        }
        refreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void finishLoadAnim() {
        // finishRefreshAndLoad stops whichever animation is running; because it is separate from
        // refreshUI, the spinner can be stopped without new data.
        refreshLayout.finishRefreshAndLoad();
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
        mActivity.finish();
    }

}
