/*
 * Client and clue search screen: each edit in the search box sends the full keyword to the
 * presenter. refreshUI then shows the returned list, or the loading holder's empty state, in a
 * RecyclerView. That RecyclerView is driven by a delegate adapter that wraps a single result
 * adapter. The text box is the source of truth. Whenever it is empty, results are cleared and the
 * success state is shown, whatever arrives from a search. Tapping a result opens either the client
 * page or the clue page through RadarService, chosen by the entry's type.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.billy.android.loading.Gloading;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.service.RadarService;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerClientSearcherComponent;
import com.elberix.radar.module_radar.mvp.contract.ClientSearcherContract;
import com.elberix.radar.module_radar.mvp.model.entity.ClientSearchResult;
import com.elberix.radar.module_radar.mvp.presenter.ClientSearcherPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientSearchResultAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 线索搜索
 */
@Route(path = "/radar/clientSearcher", name = "客户线索搜索")
public class ClientSearcherActivity extends JTBaseActivity<ClientSearcherPresenter> implements ClientSearcherContract.View {

    /**
     * Container adapter that also supplies the RecyclerView's layout manager.
     */
    @Inject
    JTDelegateAdapter delegateAdapter;
    @Inject
    ClientSearchResultAdapter resultAdapter;
    /**
     * Bound via R2 ids, while the layout itself is chosen with R in initView.
     */
    @BindView(R2.id.et_search)
    PowerfulEditText etSearch;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    /**
     * Builds the screen's component with this activity as the contract view, then injects the
     * adapters and the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClientSearcherComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_client_searcher;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cancel button has two behaviours. With an empty box it closes the screen. With text
        // present it only clears the box and restores the success state, so the user stays on the
        // screen.
        setToolbarRightText("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNullOrEmpty(etSearch.getText())) {
                    killMyself();
                } else {
                    etSearch.clear();
                    loadingHolder.showLoadSuccess();
                }
            }
        });
        // Searches run on every text change, with no delay or minimum length in this code.
        etSearch.addTextChangedListener(new KeywordSearchWatcher());

        rvList.setLayoutManager(delegateAdapter.getLayoutManager());

        // Wraps the list with the search loading type, so the empty state is the search-specific
        // one.
        loadingHolder = Gloading.getDefault().wrap(rvList).withData(LoadingType.Search);
        resultAdapter.setOnItemClickListener(new SearchResultItemClickListener());
        // The result adapter must be registered with the delegate before the delegate is attached
        // to the list.
        delegateAdapter.addAdapter(resultAdapter);
        rvList.setAdapter(delegateAdapter);
    }

    /**
     * Results can arrive after the user has cleared the box. For example, the user types "ab", a
     * search starts, then the box is emptied. The late list is thrown away and the list is cleared
     * instead of being shown.
     */
    @Override
    public void refreshUI(List<ClientSearchResult> result) {
        if (StringUtils.isNullOrEmpty(etSearch.getText())) {
            resultAdapter.clear();
            loadingHolder.showLoadSuccess();
            return;
        }
        resultAdapter.setNewData(result);
        // When the box holds text but the list is empty, the empty state is shown, telling the
        // user the keyword matched nothing.
        if (ArrayUtils.isEmpty(result)) {
            if (StringUtils.isNullOrEmpty(etSearch.getText())) {
                loadingHolder.showLoadSuccess();
            } else {
                loadingHolder.showEmpty();
            }
        } else {
            loadingHolder.showLoadSuccess();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before the snackbar is shown.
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
     * 搜索框关键字搜索事件监听
     */
    private class KeywordSearchWatcher extends SimpleTextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtils.isNullOrEmpty(s)) {
                resultAdapter.clear();
                loadingHolder.showLoadSuccess();
            } else {
                // Passes the whole current text, not just the change. For example, typing "a" then
                // "b" sends "a" and then "ab".
                mPresenter.search(s.toString());
            }
        }
    }

    /**
     * 搜索结果项的点击事件
     */
    private class SearchResultItemClickListener implements JTRecyclerAdapter.ItemClickListener<ClientSearchResult> {

        @Override
        public void onClick(JTRecyclerAdapter<ClientSearchResult> adapter, int position, ClientSearchResult entity) {
            RadarService service = ServiceManager.getInstance().getRadarService();
            ClientSearcherActivity context = ClientSearcherActivity.this;
            // An entry whose type equals the Yes flag's value opens the client page. Any other
            // type value opens the clue page. Both use the same userId.
            if (entity.info.type == Flag.Yes.value()) {
                service.openClientInfo(context, entity.info.userId);
            } else {
                service.openClueInfo(context, entity.info.userId);
            }
        }
    }
}
