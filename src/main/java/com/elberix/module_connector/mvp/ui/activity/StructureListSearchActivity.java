/*
 * Runs the search screen for the organisation tree. Every text change goes to
 * StructureListSearchPresenter, and results come back through View methods such as
 * setEnableLoadMore, showEmptyView and finishRefreshAndLoad. Paging relies on the loadingMore
 * flag. onLoadMore sets it; a new keystroke or finishRefreshAndLoad clears it. showEmptyView reads
 * it to tell an empty next page from an empty first result. Department rows can't be opened here;
 * only colleague rows and edit buttons respond.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.EventBusHub;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_connector.R;
import com.elberix.module_connector.di.component.DaggerStructureListSearchComponent;
import com.elberix.module_connector.mvp.contract.StructureListSearchContract;
import com.elberix.module_connector.mvp.presenter.StructureListSearchPresenter;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 组织架构搜索(浏览): searches departments and colleagues as the key is typed, page by page; a
 * colleague opens the employee detail.
 */
@Route(path = "/connector/StructureListSearchActivity", name = "组织架构搜索")
public class StructureListSearchActivity extends JTBaseActivity<StructureListSearchPresenter>
        implements StructureListSearchContract.View, OnLoadMoreListener {

    /**
     * The same adapter type as the browsing screen; its boss flag is set in initData.
     */
    @Inject
    StructureListAdapter mAdapter;
    /**
     * Uses the "StructureLayoutManager" binding, the same name the browsing screen uses for its
     * entry list.
     */
    @Inject
    @Named("StructureLayoutManager")
    LinearLayoutManager layoutManager;

    EditText searchInput;
    RecyclerView resultList;
    JTRefreshLayout refreshLayout;
    /**
     * Inflated on the first empty result and reused after that.
     */
    private View emptyView;
    /** True while a next page is asked for, so an empty answer keeps the rows already shown. */
    private boolean loadingMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStructureListSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_structure_list_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchInput = findViewById(R.id.search_input);
        resultList = findViewById(R.id.result_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel behaves like the back button, so any back handling of this activity
                // applies here too.
                onBackPressed();
            }
        });
        ArmsUtils.configRecyclerView(resultList, layoutManager);
        mAdapter.setAdmin(ServiceManager.getInstance().getUserService().isBossState());
        resultList.setAdapter(mAdapter);
        // Only load-more is used, and the presenter turns it on when a full page came back.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this);
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A new key starts a fresh search, so any pending load-more is forgotten.
                // Otherwise an empty answer for the new key would be taken for an empty next page,
                // and the stale rows would stay.
                loadingMore = false;
                mPresenter.onKeyInput(s.toString());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StructureEntity entity = mAdapter.getData().get(position);
                // Department rows (type 1) do nothing on tap here, whereas the browsing screen
                // opens their next level.
                if (entity.type != 1) {
                    mPresenter.onColleagueClicked(entity, position);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit child responds; next_level taps are ignored on this screen.
                if (view.getId() == R.id.edit) {
                    mPresenter.onEditClicked(mAdapter.getData().get(position), position);
                }
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = EventBusHub.UpdateOrganizationUserInfo)
    public void onUpdateOrganizationUserInfo(JsonObject jsonObject) {
        // With no presenter, the event is dropped.
        if (mPresenter != null) {
            mPresenter.updateOrganizationUserInfo(jsonObject);
        }
    }

    @Override
    public Context getActivity() {
        return this;
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void finishRefreshAndLoad() {
        // The flag is cleared here, so the next empty answer counts as a new search unless
        // onLoadMore sets it again.
        loadingMore = false;
        refreshLayout.finishRefreshAndLoad();
    }

    @Override
    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.connector_search_empty_view,
                    (ViewGroup) resultList.getParent(), false);
        }
        // For example, after a full first page the user pulls up, so loadingMore is true: an empty
        // reply only turns load-more off, and the first page stays. If the user types a new key
        // instead, the flag is false, so the same empty reply clears the rows and shows emptyView.
        if (loadingMore) {
            // the last page was full, but nothing follows it
            refreshLayout.setEnableLoadMore(false);
        } else {
            // setNewData(null) leaves the adapter with no rows, so the empty view set next can
            // appear.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(emptyView);
        }
        // Runs in both branches, so the loading indicator stops and loadingMore is reset either
        // way.
        finishRefreshAndLoad();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before the presenter is asked, so any reply to this request is already read as a
        // next page.
        loadingMore = true;
        mPresenter.onLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Reports messages in a snackbar, where the browsing screen uses a toast.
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
}
