/*
 * Shows a paged list of forms for one client or clue record and opens a Weex page when a form is
 * tapped. initData runs after dependency and argument injection. It wires the list adapter and the
 * pull-to-refresh layout, then starts an automatic refresh. Refresh asks the presenter for the
 * first page and load-more asks for the next one. The presenter answers through onDataLoaded.
 * isClient and userId give the view contract the type and record that were passed to newInstance.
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
import com.alibaba.fastjson.JSONObject;
import com.billy.android.loading.Gloading;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerClientFormComponent;
import com.elberix.radar.module_radar.mvp.contract.ClientFormContract;
import com.elberix.radar.module_radar.mvp.presenter.ClientFormPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientFormAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

public class ClientFormFragment extends JTBaseFragment<ClientFormPresenter> implements ClientFormContract.View {

    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    @BindView(R2.id.rl_refresh)
    JTRefreshLayout rlRefresh;

    @Inject
    JTDelegateAdapter delegateAdapter;

    @Inject
    ClientFormAdapter formAdapter;

    @Autowired(name = "DATA")
    ClientClueInfo info;

    @Autowired(name = "KEY_TYPE")
    int type;

    /**
     * Stores the arguments under the keys the ARouter injector reads in setupFragmentComponent;
     * this is how info and type get their values.
     */
    public static ClientFormFragment newInstance(int type, ClientClueInfo info) {
        ClientFormFragment fragment = new ClientFormFragment();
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
        // Dagger fills mPresenter and both adapters first. The ARouter call then copies info and
        // type out of the arguments Bundle.
        DaggerClientFormComponent.builder().appComponent(appComponent).view(this).build().inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_form, container, false);
        // The layout is wrapped by a Gloading holder, and onDataLoaded later switches it between
        // the empty and success states. The wrapper, not the raw layout, is returned so those
        // state views are part of the hierarchy.
        loadingHolder = Gloading.getDefault().wrap(view).withData(LoadingType.ClientClueForm);
        return loadingHolder.getWrapper();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The delegate adapter supplies its own layout manager and hosts formAdapter as a child
        // adapter; item taps go to FormClickListener.
        rvList.setLayoutManager(delegateAdapter.getLayoutManager());
        formAdapter.setOnItemClickListener(new FormClickListener());
        delegateAdapter.addAdapter(formAdapter);
        rvList.setAdapter(delegateAdapter);
        rlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData(true);
            }
        });
        // autoRefresh fires onRefresh, so the first page loads through the same path as a
        // pull-down refresh.
        rlRefresh.autoRefresh();
    }

    @Override
    public int isClient() {
        return type;
    }

    @Override
    public String userId() {
        // Null when no record was passed under DATA.
        return info != null ? info.userId : null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void onDataLoaded(boolean hasFirst, boolean hasMore, List<FormEntity> data) {
        // A first-page result replaces the list and chooses between the empty and content states,
        // while a later page only appends. For example, a refresh that returns zero forms shows
        // the empty view, but an empty later page leaves the current rows and state as they are.
        if (hasFirst) {
            formAdapter.setNewData(data);
            if (ArrayUtils.isEmpty(data)) {
                loadingHolder.showEmpty();
            } else {
                loadingHolder.showLoadSuccess();
            }
        } else {
            formAdapter.addAll(data);
        }
        // Load-more is turned off once the presenter reports no further pages, so onLoadMore stops
        // firing.
        rlRefresh.setEnableLoadMore(hasMore);
        // Ends whichever refresh or load-more is running and reports success in both cases.
        rlRefresh.finishRefreshAndLoad(true);
    }

    private class FormClickListener implements JTRecyclerAdapter.ItemClickListener<FormEntity> {

        @Override
        public void onClick(JTRecyclerAdapter<FormEntity> adapter, int viewType, FormEntity data) {
            // Only the form id is passed. It becomes the JSON init data of the Weex page opened at
            // the rank route, using the host activity.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("formId", data.formId);

            WXPageParams params = new WXPageParams();
            params.bundleUrl = RouterHub.WEEX_PAGE_ACTIVITY_RANK;
            params.jsonInitData = jsonObject.toJSONString();
            ServiceManager.getInstance().getWeexService().openWeexPage(mActivity, params);
        }
    }

}
