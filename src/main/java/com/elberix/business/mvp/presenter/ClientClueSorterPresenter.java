/*
 * Loads the sort and filter options for either the customer list or the clue list, chosen by the
 * view's getCustomerType, turns them into popup items and hands them to the view. Each load runs
 * the matching Model query through retry2 and the view's lifecycle binding, maps the JTResp into
 * Sorter or Filter objects, and delivers them to a subscriber. The subscriber replaces sorterCache
 * or filterCache before calling the view. The notify flag decides whether the view opens the popup
 * or, for sorters only, just receives the first option as its default.
 */
package com.elberix.business.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.business.mvp.contract.ClientClueSorterContract;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.entity.SearchConfig;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.widgets.popup.FilterConfig;
import com.elberix.jtcommonui.widgets.popup.FilterSelectorPopup;
import com.elberix.jtcommonui.widgets.popup.SorterSelectorPopup;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 显示筛选/排序
 */
public class ClientClueSorterPresenter extends BasePresenter<ClientClueSorterContract.Model, ClientClueSorterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * 排序数据缓存
     */
    private List<SorterSelectorPopup.Sorter<Config>> sorterCache = new ArrayList<>();
    /**
     * 筛选数据缓存
     */
    private List<FilterSelectorPopup.Filter<Config>> filterCache = new ArrayList<>();

    @Inject
    public ClientClueSorterPresenter(ClientClueSorterContract.Model model, ClientClueSorterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        // After destroy the caches are empty, so findSorterByCode returns null for any code.
        this.sorterCache.clear();
        this.filterCache.clear();
    }

    /**
     * Starts two separate subscriptions, so the sorter and filter results arrive in no fixed order
     * and an error in one does not cancel the other.
     */
    public void loadConfig(boolean notify) {
        loadSorterConfig(notify);
        loadFilterConfig(notify);
    }

    public void loadSorterConfig(boolean notify) {
        // A type equal to Flag.Yes.value() selects the customer endpoints; any other value falls
        // back to the clue endpoints.
        if (mRootView.getCustomerType() == Flag.Yes.value()) {
            loadCustomerSorter(notify);
        } else {
            loadClueSorter(notify);
        }
    }

    /**
     * 根据code查找排序
     *
     * @param code code
     */
    @Nullable
    public SorterSelectorPopup.Sorter<Config> findSorterByCode(String code) {
        // Linear scan over the sorters from the last successful load, returning the first whose
        // Config code matches. It returns null when nothing matches or no sorter load has
        // completed yet.
        int size = this.sorterCache.size();
        for (int i = 0; i < size; i++) {
            SorterSelectorPopup.Sorter<Config> sorter = this.sorterCache.get(i);
            Config config = sorter.data;
            if (config != null && StringUtils.equal(config.code, code)) {
                return sorter;
            }
        }
        return null;
    }

    public void loadFilterConfig(boolean notify) {
        if (mRootView.getCustomerType() == Flag.Yes.value()) {
            loadCustomerFilters(notify);
        } else {
            loadClueFilters(notify);
        }
    }

    private void loadCustomerSorter(boolean notify) {
        // The response is mapped into Sorter items before it reaches SorterConfigSubscriber, so
        // the subscriber never sees the JTResp. Errors from the query or the mapping go to
        // ErrorHandleSubscriber, which passes them to mErrorHandler.
        mModel.queryCustomerSorters()
                .compose(RxUtil.retry2())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new Config2SorterFunc())
                .subscribe(new SorterConfigSubscriber(notify));
    }

    private void loadCustomerFilters(boolean notify) {
        // Same chain as loadCustomerSorter, but the filter response is flattened by
        // SearchConfig2FilterFunc and delivered to SearchConfigSubscriber.
        mModel.queryCustomerFilters()
                .compose(RxUtil.retry2())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new SearchConfig2FilterFunc())
                .subscribe(new SearchConfigSubscriber(notify));
    }

    private void loadClueSorter(boolean notify) {
        mModel.queryClueSorters()
                .compose(RxUtil.retry2())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new Config2SorterFunc())
                .subscribe(new SorterConfigSubscriber(notify));
    }

    private void loadClueFilters(boolean notify) {
        mModel.queryClueFilters()
                .compose(RxUtil.retry2())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new SearchConfig2FilterFunc())
                .subscribe(new SearchConfigSubscriber(notify));
    }

    /**
     * Turns each Config into a Sorter labelled with the config's name and carrying the config as
     * its data, keeping the response's order.
     */
    private static class Config2SorterFunc implements Function<JTResp<List<Config>>, List<SorterSelectorPopup.Sorter<Config>>> {

        @Override
        public List<SorterSelectorPopup.Sorter<Config>> apply(JTResp<List<Config>> resp) throws Exception {
            List<Config> configs = resp.getData();
            // A null data list yields an empty list, so the subscriber receives a non-null list.
            return new ArrayList<>(convert2Sorters(configs));
        }

        private SorterSelectorPopup.Sorter<Config> convert2Sorter(Config config) {
            if (config == null) {
                return null;
            }
            return new SorterSelectorPopup.Sorter<>(config.name, config);
        }

        private List<SorterSelectorPopup.Sorter<Config>> convert2Sorters(List<Config> config) {
            List<SorterSelectorPopup.Sorter<Config>> sorters = new ArrayList<>();
            if (config == null) {
                return sorters;
            }
            int size = config.size();
            for (int i = 0; i < size; i++) {
                sorters.add(convert2Sorter(config.get(i)));
            }
            return sorters;
        }
    }

    /**
     * Flattens the search config into one list in which each group filter is followed directly by
     * its value filters. The group holds its values through setSubFilter, and each value points
     * back to the group through parentFilter. For example, groups A with values a1 and a2, and B
     * with value b1, become A, a1, a2, B, b1.
     */
    private static class SearchConfig2FilterFunc implements Function<JTResp<List<SearchConfig>>, List<FilterSelectorPopup.Filter<Config>>> {

        @Override
        public List<FilterSelectorPopup.Filter<Config>> apply(JTResp<List<SearchConfig>> resp) throws Exception {
            List<FilterSelectorPopup.Filter<Config>> filters = new ArrayList<>();
            List<SearchConfig> list = resp.getData();
            // A null data list produces an empty result instead of entering the loop.
            int size = list != null ? list.size() : 0;
            for (int i = 0; i < size; i++) {
                SearchConfig config = list.get(i);
                Config key = config.key;
                // A group filter is built from the key Config and the whole SearchConfig with 1 as
                // the third argument, while convert2Filter builds values from the Config and its
                // name with 0.
                FilterSelectorPopup.Filter<Config> filter = new FilterConfig(key, config, 1);
                // multiple is true only when the config's multiple field equals Flag.Yes.value();
                // ObjectsCompat.equals gives false for a null field instead of throwing.
                filter.multiple = ObjectsCompat.equals(config.multiple, Flag.Yes.value());
                List<FilterSelectorPopup.Filter<Config>> subFilters = convert2Filters(filter, config.values);
                filter.setSubFilter(subFilters);
                filters.add(filter);
                filters.addAll(subFilters);
            }
            return filters;
        }

        private FilterSelectorPopup.Filter<Config> convert2Filter(FilterSelectorPopup.Filter<Config> parent, Config config) {
            if (config == null) {
                return null;
            }
            FilterSelectorPopup.Filter<Config> filter = new FilterConfig(config, config.name, 0);
            filter.parentFilter = parent;
            return filter;
        }

        private List<FilterSelectorPopup.Filter<Config>> convert2Filters(FilterSelectorPopup.Filter<Config> parent, List<Config> config) {
            List<FilterSelectorPopup.Filter<Config>> filters = new ArrayList<>();
            if (config == null) {
                return filters;
            }
            int size = config.size();
            for (int i = 0; i < size; i++) {
                filters.add(convert2Filter(parent, config.get(i)));
            }
            return filters;
        }

    }

    /**
     * Replaces sorterCache with the delivered list, then either opens the sort popup when notify
     * is true, or passes the first sorter (null for an empty list) to updateDefaultSorter. The
     * cache is cleared even for an empty list, so findSorterByCode only ever sees the latest load.
     */
    private class SorterConfigSubscriber extends ErrorHandleSubscriber<List<SorterSelectorPopup.Sorter<Config>>> {
        private final boolean notify;

        public SorterConfigSubscriber(boolean notify) {
            // mErrorHandler is read when the subscriber is built, so a load must start after
            // injection and before onDestroy nulls the field.
            super(mErrorHandler);
            this.notify = notify;
        }

        @Override
        public void onNext(List<SorterSelectorPopup.Sorter<Config>> sorters) {
            sorterCache.clear();
            if (!ArrayUtils.isEmpty(sorters)) {
                sorterCache.addAll(sorters);
            }
            if (notify) {
                mRootView.showSorterWindow(sorters);
            } else {
                SorterSelectorPopup.Sorter<Config> defItem = sorters.isEmpty() ? null : sorters.get(0);
                mRootView.updateDefaultSorter(defItem);
            }
        }
    }

    /**
     * Mirrors SorterConfigSubscriber for filters, except that without notify it only refreshes
     * filterCache and tells the view nothing.
     */
    private class SearchConfigSubscriber extends ErrorHandleSubscriber<List<FilterSelectorPopup.Filter<Config>>> {
        private final boolean notify;

        public SearchConfigSubscriber(boolean notify) {
            super(mErrorHandler);
            this.notify = notify;
        }

        @Override
        public void onNext(List<FilterSelectorPopup.Filter<Config>> filters) {
            filterCache.clear();
            if (!ArrayUtils.isEmpty(filters)) {
                filterCache.addAll(filters);
            }
            if (notify) {
                mRootView.showFilterWindow(filters);
            }
        }
    }
}
