/*
 * Contract for the filterable, sortable client list: the model fetches clients for a FilterReq
 * along with the sorter configs and the filter options, and the view supplies its current filters
 * and sorter and receives pages, the total count and the popups to show. Unlike the other calls
 * here, queryFilters returns a SearchConfigResp directly rather than inside JTResp.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.SearchConfigResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.jtcommonui.widgets.popup.FilterSelectorPopup;
import com.elberix.jtcommonui.widgets.popup.SorterSelectorPopup;
import com.elberix.radar.module_radar.mvp.model.entity.FilterReq;

import io.reactivex.Observable;

import java.util.List;

public interface ClientListContract {
    interface Model extends IModel {
        Observable<JTResp<List<ClientClueInfo>>> queryClients(FilterReq filterReq);

        Observable<JTResp<List<Config>>> querySorters();

        Observable<SearchConfigResp> queryFilters();
    }

    /**
     * Extends ClientClueContract.View instead of IView, so it gets IView through that interface
     * along with the set-as-client and mute callbacks.
     */
    interface View extends ClientClueContract.View<ClientClueInfo> {

        List<FilterSelectorPopup.Filter<Config>> filters();

        SorterSelectorPopup.Sorter<Config> sorter();

        void onDataLoaded(boolean cacheData, boolean finishLoadAnim, boolean enableLoadMore, List<ClientClueInfo> list);

        void refreshCountUI(String count);

        void showSorterWindow(List<SorterSelectorPopup.Sorter<Config>> list);

        void showFilterWindow(List<FilterSelectorPopup.Filter<Config>> list);

        void updateDefaultSorter(SorterSelectorPopup.Sorter<Config> sorter);
    }
}
