/*
 * Search screen for recommended products. It receives RecmdProductParams through its route, hands
 * them to ProductSearchPresenter, and sends each edit of the search box to the presenter as a
 * search key. Results appear in a RecyclerView backed by the injected ProductAdapter and
 * LinearLayoutManager. The presenter controls the screen through the contract's view methods: it
 * turns load-more on or off, stops the loading indicator, rebinds single rows, and stores the
 * selected commodities as the activity result. initData depends on the injected presenter, the
 * adapter and the bound views all being in place before it runs.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.connector.entity.RecmdProductParams;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.di.component.DaggerProductSearchComponent;
import com.elberix.module_connector.mvp.contract.ProductSearchContract;
import com.elberix.module_connector.mvp.presenter.ProductSearchPresenter;
import com.elberix.module_connector.mvp.ui.adapter.ProductAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * Callers open this screen through this route path and must pass the parameters as a serialized
 * string under the key "DATA".
 */
@Route(path = "/connector/ProductSearchActivity", name = "推荐商品列表-搜索")
public class ProductSearchActivity extends JTBaseActivity<ProductSearchPresenter> implements ProductSearchContract.View, TextWatcher, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @Inject LinearLayoutManager mLayoutManager;
    @Inject ProductAdapter mAdapter;
    /**
     * Set by ARouter's injector when initData calls inject(this), not by Dagger.
     */
    @Autowired(name = "DATA") RecmdProductParams params;
    @BindView(R2.id.refreshLayout) JTRefreshLayout refreshLayout;
    @BindView(R2.id.search_input) EditText searchInput;
    @BindView(R2.id.cancel) TextView cancel;
    @BindView(R2.id.result_list) RecyclerView resultList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component with this activity as the view, then injects the presenter, the
        // adapter and the layout manager into this instance.
        DaggerProductSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_product_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before initParams, because otherwise the presenter receives params before they
        // are read from the intent.
        ARouter.getInstance().inject(this);
        mPresenter.initParams(params);
        // The watcher is attached only after initParams, so the presenter already has its
        // parameters before the first search key arrives.
        searchInput.addTextChangedListener(this);
        ArmsUtils.configRecyclerView(resultList, mLayoutManager);
        resultList.setAdapter(mAdapter);
        // The cast assumes the list still uses a DefaultItemAnimator. With change animations off,
        // the notifyItemChanged call in refreshItem rebinds the row in place without a cross-fade.
        DefaultItemAnimator itemAnimator = ((DefaultItemAnimator) resultList.getItemAnimator());
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        mAdapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh stays off. Load-more starts off and turns on only when the presenter
        // calls setLoadMoreEnable.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message even though the parameter is annotated @NonNull.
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

    /**
     * The cancel text behaves like the back button. If setResultOk ran earlier, the stored result
     * goes back to the caller.
     */
    @OnClick(R2.id.cancel)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void onLoadDataFinish(boolean isLoadMore, List<CommodityVO> list) {
    }

    @Override
    public void finishRefreshAndLoad(boolean isLoadMore) {
        refreshLayout.finishRefreshAndLoad(isLoadMore);
    }

    @Override
    public ProductAdapter getAdapter() {
        // Gives the presenter the same adapter instance that the list displays.
        return mAdapter;
    }

    @Override
    public void refreshItem(int position) {
        // Rebinds only the row at this position and leaves the other rows untouched.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void setResultOk(List<CommodityVO> addLists) {
        Intent intent = new Intent();
        // The cast needs a Serializable List such as ArrayList. The CommodityVO elements must also
        // be serializable for the intent to be delivered.
        intent.putExtra("DATA", (Serializable)addLists);
        // Only stores the result. The screen stays open until the user leaves or killMyself is
        // called.
        setResult(RESULT_OK, intent);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so the presenter sees every intermediate key. For example, typing
        // "ab" sends "a" and then "ab".
        mPresenter.searchKey(s.toString());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // This only fires after the presenter has turned load-more on through setLoadMoreEnable.
        mPresenter.onLoadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
