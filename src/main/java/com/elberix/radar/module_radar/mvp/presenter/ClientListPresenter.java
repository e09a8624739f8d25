/*
 * Drives a paged client list with server-defined sorting and filtering for a fragment view.
 * onRefresh and onLoadMore both go through loadData, which builds a FilterReq from the view's
 * current sorter and the cached filter groups, sends it through the model and hands the page back
 * to the view, carrying the nextId cursor between calls. loadConfig, loadSorters and loadFilters
 * fetch the sort and filter options and cache them in serverSorters and serverFilter. Depending on
 * the flag, they then pick a default sorter, open a popup or only fill the cache. Filters should
 * be loaded before a filtered page is requested, since loadData reads the selections from that
 * cache.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import android.support.v4.util.ObjectsCompat;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.entity.SearchConfig;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.widgets.popup.FilterConfig;
import com.elberix.jtcommonui.widgets.popup.FilterSelectorPopup;
import com.elberix.jtcommonui.widgets.popup.SorterSelectorPopup;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.model.entity.FilterReq;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ClientListPresenter extends BasePresenter<ClientListContract.Model, ClientListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    ClientCluePresenter clientCluePresenter;

    /**
     * Paging cursor from the last successful response. Null means start from the first page, and a
     * null or empty value after a response means no further pages.
     */
    private String nextId;
    /**
     * Last non-null sorter list from the server, replaced as a whole on each successful sorter
     * load.
     */
    private List<Config> serverSorters = new ArrayList<>();
    /**
     * Last non-null filter group list from the server. loadData reads selection flags from these
     * same objects, so a filter load must have filled it first.
     */
    private List<SearchConfig> serverFilter = new ArrayList<>();


    @Inject
    public ClientListPresenter(ClientListContract.Model model, ClientListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reloads from the first page and records an analytics event through the shared event
     * reporter.
     */
    public void onRefresh() {
        loadData(true);
        ServiceManager.getInstance().getEventReporter().reportEvent("Customer003");
    }

    public void onLoadMore() {
        loadData(false);
    }

    private void loadData(boolean isRefresh) {
        // Clearing the cursor makes the request start over, and isRefresh also lets onNext update
        // the total count.
        if (isRefresh) {
            nextId = null;
        }
        FilterReq reqEntity = new FilterReq();
        SorterSelectorPopup.Sorter<Config> curSorter;
        // With no sorter chosen, sortType is left unset in the request.
        if ((curSorter = mRootView.sorter()) != null) {
            Config data = curSorter.data;
            reqEntity.sortType = data.code;
        }
        // Captured once so both callbacks report the same filter state that was used to build this
        // request.
        boolean hasFilters = !mRootView.filters().isEmpty();
        if (hasFilters) {
            List<SearchConfig> selectedFilter = new ArrayList<>();
            // If serverFilter is still empty because filters were never loaded, the request
            // carries an empty clueQueryParams list even though the view reports filters.
            final int size = ArrayUtils.size(serverFilter);
            for (int i = 0; i < size; i++) {
                SearchConfig config = serverFilter.get(i);
                // only filter groups whose key is marked as selected are sent
                if (config.key.isSelected == 1) {
                    selectedFilter.add(config);
                }
            }
            // Entire SearchConfig groups are sent as stored in serverFilter, not single values
            // picked out of them.
            reqEntity.clueQueryParams = selectedFilter;
        }
        // On load-more this is the cursor saved by the previous response; on refresh it is null.
        reqEntity.nextId = nextId;
        mModel.queryClients(reqEntity)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<ClientClueInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<ClientClueInfo>> resp) {
                        JTResp.Exts exts = resp.getExts();
                        // Stored before the view is notified, so a load-more triggered from
                        // onDataLoaded already uses the new cursor.
                        nextId = exts.nextId;
                        if (isRefresh) { // 只有下拉刷新面板数量才会需要更新
                            mRootView.refreshCountUI(exts.total);
                        }
                        List<ClientClueInfo> datas = resp.getData();
                        // hasMore is true only when the response carried a non-empty nextId; for
                        // example, an empty nextId ends paging.
                        mRootView.onDataLoaded(isRefresh, StringUtils.isNotNullAndEmpty(nextId), hasFilters, datas);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure is reported as a non-refresh with an empty list. hasMore
                        // reflects the cursor left by the last successful page, because onNext did
                        // not run.
                        mRootView.onDataLoaded(false, StringUtils.isNotNullAndEmpty(nextId), hasFilters, Collections.emptyList());
                    }
                });
    }

    /**
     * Initial load: sorters pick a default without opening a window, and filters only fill
     * serverFilter so later requests can read selections.
     */
    public void loadConfig() {
        loadSorters(false);
        loadFilters(false);
    }

    /**
     * Reloads sorters and opens the sorter window with the result.
     */
    public void loadSorters() {
        loadSorters(true);
    }

    /**
     * Reloads filters and opens the filter window with the result.
     */
    public void loadFilters() {
        loadFilters(true);
    }

    private void loadSorters(final boolean notify) {
        // Sorter options pass through RxUtil.retry2() and lifecycle binding, then are mapped from
        // the raw response into popup entries labelled by each config's name.
        mModel.querySorters().compose(RxUtil.retry2())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new Function<JTResp<List<Config>>, List<SorterSelectorPopup.Sorter<Config>>>() {
                    @Override
                    public List<SorterSelectorPopup.Sorter<Config>> apply(JTResp<List<Config>> resp) throws Exception {
                        List<Config> configs = resp.getData();
                        // A null data list keeps the previous cache but still yields an empty
                        // sorter list downstream.
                        if (configs != null) {
                            serverSorters.clear();
                            serverSorters.addAll(configs);
                        }
                        return new ArrayList<>(convert2Sorters(configs));
                    }

                    private SorterSelectorPopup.Sorter<Config> convert2Sorter(Config config) {
                        // A null config maps to a null entry rather than being skipped, so the
                        // result has as many entries as the server list.
                        if (config == null) return null;
                        return new SorterSelectorPopup.Sorter<>(config.name, config);
                    }

                    private List<SorterSelectorPopup.Sorter<Config>> convert2Sorters(List<Config> configs) {
                        List<SorterSelectorPopup.Sorter<Config>> sorters = new ArrayList<>();
                        if (configs == null) return sorters;
                        final int size = configs.size();
                        for (int i = 0; i < size; i++) {
                            sorters.add(convert2Sorter(configs.get(i)));
                        }
                        return sorters;
                    }
                })
                .subscribe(new ErrorHandleSubscriber<List<SorterSelectorPopup.Sorter<Config>>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SorterSelectorPopup.Sorter<Config>> sorters) {
                        if (notify) {
                            mRootView.showSorterWindow(sorters);
                        } else {
                            // The first server option becomes the default; an empty list passes
                            // null to the view.
                            SorterSelectorPopup.Sorter<Config> defaultSorter = sorters.isEmpty() ? null : sorters.get(0);
                            mRootView.updateDefaultSorter(defaultSorter);
                        }
                    }
                });
    }

    private void loadFilters(final boolean notify) {
        // Filter groups are flattened into one list in which each group's header entry is followed
        // directly by its value entries.
        mModel.queryFilters().compose(RxUtil.retry2())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new Function<JTResp<List<SearchConfig>>, List<FilterSelectorPopup.Filter<Config>>>() {
                    @Override
                    public List<FilterSelectorPopup.Filter<Config>> apply(JTResp<List<SearchConfig>> resp) throws Exception {
                        List<FilterSelectorPopup.Filter<Config>> filters = new ArrayList<>();
                        List<SearchConfig> configs = resp.getData();
                        if (configs != null) {
                            serverFilter.clear();
                            serverFilter.addAll(configs);
                        }
                        final int size = configs != null ? configs.size() : 0;
                        for (int i = 0; i < size; i++) {
                            SearchConfig config = configs.get(i);
                            Config data = config.key;
                            // Header entries are built with flag 1 and value entries with flag 0.
                            // For example, groups A{x,y} and B{z} become [A, x, y, B, z].
                            FilterConfig myFilter = new FilterConfig(data, config, 1);
                            // Multiple selection is enabled only when the group's multiple field
                            // equals Flag.Yes.value().
                            myFilter.multiple = ObjectsCompat.equals(config.multiple, Flag.Yes.value());
                            List<FilterSelectorPopup.Filter<Config>> subFilters = convert2Filters(myFilter, config.values);
                            // Links run both ways: the header gets its children here, and each
                            // child gets the header as parentFilter in convert2Filter.
                            myFilter.setSubFilter(subFilters);
                            filters.add(myFilter);
                            filters.addAll(subFilters);
                        }
                        return filters;
                    }

                    private FilterSelectorPopup.Filter<Config> convert2Filter(FilterSelectorPopup.Filter<Config> parentFilter, Config config) {
                        if (config == null) return null;
                        FilterSelectorPopup.Filter<Config> filter = new FilterConfig(config, config.name, 0);
                        filter.parentFilter = parentFilter;
                        return filter;
                    }

                    private List<FilterSelectorPopup.Filter<Config>> convert2Filters(FilterSelectorPopup.Filter<Config> parentFilter, List<Config> configs) {
                        List<FilterSelectorPopup.Filter<Config>> filters = new ArrayList<>();
                        if (configs == null) return filters;
                        final int size = configs.size();
                        for (int i = 0; i < size; i++) {
                            filters.add(convert2Filter(parentFilter, configs.get(i)));
                        }
                        return filters;
                    }

                })
                .subscribe(new ErrorHandleSubscriber<List<FilterSelectorPopup.Filter<Config>>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FilterSelectorPopup.Filter<Config>> filters) {
                        // Without notify the result is dropped, and only the serverFilter cache
                        // updated in the map step remains.
                        if (notify) mRootView.showFilterWindow(filters);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are cleared so the presenter stops
        // holding them once its view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
