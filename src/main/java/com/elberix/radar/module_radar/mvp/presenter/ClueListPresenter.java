/*
 * Drives a paged list of client clues: it loads sorter and filter options from the model, turns
 * them into popup entries for the view, requests clue pages with the chosen sort and filters, and
 * toggles mute on a single clue. Sort and filter loads copy the server's raw lists into
 * serverSorters and serverFilters, and loadData later reads selection flags from serverFilters, so
 * filters reach the request only after a filter load has succeeded. Paging uses the nextId cursor:
 * onRefresh clears it, each successful page stores the next one, and onLoadMore reuses it.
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
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.widgets.popup.FilterConfig;
import com.elberix.jtcommonui.widgets.popup.FilterSelectorPopup.Filter;
import com.elberix.jtcommonui.widgets.popup.SorterSelectorPopup.Sorter;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;
import com.elberix.radar.module_radar.mvp.model.entity.FilterReq;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;

import dagger.Lazy;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ClueListPresenter extends BasePresenter<ClueListContract.Model, ClueListContract.View> {

    @Inject
    Lazy<ClientClueContract.Model> commonModel;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Paging cursor from the last successful page; null means start from the first page.
     */
    private String nextId;
    /**
     * Latest non-null sorter list from the server, replaced wholesale on each load whose data is
     * present.
     */
    private List<Config> serverSorters = new ArrayList<>();
    /**
     * Latest non-null filter groups from the server; loadData scans their key.isSelected flags to
     * build the query.
     */
    private List<SearchConfig> serverFilters = new ArrayList<>();

    @Inject
    public ClueListPresenter(ClueListContract.Model model, ClueListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped after the base cleanup, so a destroyed presenter no
        // longer holds the application, app manager, image loader or error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void onImportClueLayoutClicked() {

    }

    /**
     * Initial silent load: the sorter result only sets the default sort in the view, and the
     * filter result only refreshes serverFilters without opening a window.
     */
    public void loadConfig() {
        loadSortConfig(false);
        loadFilterConfig(false);
    }

    public void loadSortConfig() {
        loadSortConfig(true);
    }

    private void loadSortConfig(boolean notify) {
        // Unlike loadData, no io_main transformer is applied, so map and onNext run on whichever
        // thread the model's observable emits on.
        mModel.fetchClueSorters()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new Function<JTResp<List<Config>>, List<Sorter<Config>>>() {
                    @Override
                    public List<Sorter<Config>> apply(JTResp<List<Config>> resp) throws Exception {
                        List<Config> types = resp.getData();
                        // A null payload keeps the previously cached sorters but still yields an
                        // empty sorter list for the view.
                        if (types != null) {
                            serverSorters.clear();
                            serverSorters.addAll(types);
                        }
                        return new ArrayList<>(convert2Sorters(types));
                    }

                    private Sorter<Config> convert2Sorter(Config type) {
                        if (type == null) {
                            return null;
                        }
                        // The config's name is the label and the Config itself travels as the
                        // sorter's data, which loadData later reads for its code.
                        return new Sorter<>(type.name, type);
                    }

                    private List<Sorter<Config>> convert2Sorters(List<Config> types) {
                        List<Sorter<Config>> sorters = new ArrayList<>();
                        if (types == null) {
                            return sorters;
                        }

                        // Null configs are not skipped: convert2Sorter returns null for them, so
                        // the result can hold null entries in their positions.
                        for (int i = 0, size = types.size(); i < size; i++) {
                            sorters.add(convert2Sorter(types.get(i)));
                        }

                        return sorters;
                    }

                })
                .subscribe(new ErrorHandleSubscriber<List<Sorter<Config>>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Sorter<Config>> sorters) {
                        // The first server entry serves as the default; an empty list gives null,
                        // which updateDefaultSorter receives as is.
                        Sorter<Config> defaultSorter = !sorters.isEmpty() ? sorters.get(0) : null;
                        if (notify) {
                            mRootView.showSorterWindow(sorters);
                        } else {
                            mRootView.updateDefaultSorter(defaultSorter);
                        }
                    }
                });
    }

    public void loadFilterConfig() {
        loadFilterConfig(true);
    }

    public void loadFilterConfig(boolean notify) {
        mModel.fetchClueFilters()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new Function<JTResp<List<SearchConfig>>, List<Filter<Config>>>() {
                    @Override
                    public List<Filter<Config>> apply(JTResp<List<SearchConfig>> resp) throws Exception {
                        List<Filter<Config>> filters = new ArrayList<>();
                        List<SearchConfig> filterConfigs = resp.getData();
                        // As with sorters, a null payload keeps the old cache and produces an
                        // empty filter list.
                        if (filterConfigs != null) {
                            serverFilters.clear();
                            serverFilters.addAll(filterConfigs);
                        }
                        // Flattens groups into one list in which each header is followed directly
                        // by its items; for example, group A with values a1 and a2 plus group B
                        // with b1 gives five entries in the order A, a1, a2, B, b1. Headers pass 1
                        // as the last FilterConfig argument and items pass 0.
                        for (int i = 0, size = filterConfigs != null ? filterConfigs.size() : 0; i < size; i++) {
                            SearchConfig filterConfig = filterConfigs.get(i);
                            Config config = filterConfig.key;
                            // group header entry
                            FilterConfig filter = new FilterConfig(config, filterConfig, 1);
                            // ObjectsCompat.equals tolerates a null multiple flag, which then
                            // counts as single choice.
                            filter.multiple = ObjectsCompat.equals(filterConfig.multiple, Flag.Yes.value());
                            // Items are attached to the header as subfilters and also appended
                            // flat after it, so the same objects appear in both places.
                            List<Filter<Config>> subFilters = convert2Filters(filter, filterConfig.values);
                            filter.setSubFilter(subFilters);
                            filters.add(filter);
                            filters.addAll(subFilters);
                        }
                        return filters;
                    }

                    private Filter<Config> convert2Filter(Filter<Config> parent, Config type) {
                        // A null config yields a null entry that is still added to the flat list.
                        if (type == null) {
                            return null;
                        }
                        // item entry under a group header
                        Filter<Config> filter = new FilterConfig(type, type.name, 0);
                        // Back-link to the header so an item can find the group it belongs to.
                        filter.parentFilter = parent;
                        return filter;
                    }

                    private List<Filter<Config>> convert2Filters(Filter<Config> parent, List<Config> configs) {
                        List<Filter<Config>> filters = new ArrayList<>();
                        if (configs == null) {
                            return filters;
                        }
                        for (int i = 0, size = configs.size(); i < size; i++) {
                            filters.add(convert2Filter(parent, configs.get(i)));
                        }
                        return filters;
                    }
                })
                .subscribe(new ErrorHandleSubscriber<List<Filter<Config>>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Filter<Config>> filters) {
                        // With notify false the result is discarded; only the serverFilters update
                        // made in map remains.
                        if (notify) {
                            mRootView.showFilterWindow(filters);
                        }
                    }
                });
    }

    public void onLoadMore() {
        loadData(false);
    }

    public void onRefresh() {
        // Clearing the cursor before loading makes the request fetch the first page.
        nextId = null;
        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        FilterReq params = new FilterReq();
        // The view's current sorter supplies the sort code; without one, sortType keeps
        // FilterReq's default.
        Sorter<Config> defaultSorter = mRootView.getSort();
        if (defaultSorter != null) {
            params.sortType = defaultSorter.data.code;
        }
        List<Filter<Config>> filters = mRootView.getFilter();
        // The view's list only decides whether a filter is active; the groups actually sent come
        // from serverFilters.
        boolean hasFilter = !filters.isEmpty();
        if (hasFilter) {
            List<SearchConfig> customFilter = new ArrayList<>();
            // Only groups whose key has isSelected equal to 1 are sent; if no filter load has
            // succeeded yet, serverFilters is empty and the request carries an empty list.
            for (int i = 0, size = ArrayUtils.size(serverFilters); i < size; i++) {
                SearchConfig filterConfig = serverFilters.get(i);
                if (filterConfig.key.isSelected == 1) {
                    customFilter.add(filterConfig);
                }
            }
            params.clueQueryParams = customFilter;
        }
        // Null on refresh, or the stored cursor on load more.
        params.nextId = nextId;
        mModel.fetchClue(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtil.<JTResp<List<ClientClueInfo>>>io_main())
                .subscribe(new ErrorHandleSubscriber<JTResp<List<ClientClueInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared RxErrorHandler report the failure before
                        // the view ends its refresh indicator in a failed state.
                        super.onError(t);
                        mRootView.finishRefresh(false);
                    }

                    @Override
                    public void onNext(JTResp<List<ClientClueInfo>> resp) {
                        JTResp.Exts exts = resp.getExts();
                        // Stored for the next onLoadMore; a null cursor means there is nothing
                        // more to fetch, which also disables load more below.
                        nextId = exts.nextId;
                        List<ClientClueInfo> data = resp.getData();
                        mRootView.onDataLoaded(isRefresh, hasFilter, data);
                        if (isRefresh) {
                            // The total count is refreshed only with the first page, not on later
                            // pages.
                            mRootView.updateCount(exts.total);
                        }
                        mRootView.finishRefresh(true);
                        // Load more stays enabled only while the server returns a cursor.
                        mRootView.setEnableLoadMore(exts.nextId != null);
                    }
                });
    }

    public void muteClue(final ClientClueInfo clueInfo) {
        final MuteReq req = new MuteReq();
        req.userId = clueInfo.userId;
        // XOR with Flag.Yes.value() flips between that value and zero: a clue whose isMute equals
        // it gets zero, and a clue whose isMute is zero gets that value.
        req.maskMessagePush = clueInfo.isMute ^ Flag.Yes.value();
        commonModel.get().muteClue(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        // The local clue changes only after the server confirms, so a failed call
                        // leaves isMute as it was.
                        clueInfo.isMute = req.maskMessagePush;
                        mRootView.onMuteSuccess(clueInfo);
                    }
                });
    }

}
