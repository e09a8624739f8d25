/*
 * Contract for the clue list with server-side filtering and sorting: the model fetches clues for a
 * FilterReq together with the filter and sorter option lists, and the view supplies its context,
 * current sort and filters and receives pages, counts and refresh state. It parallels
 * ClientListContract, but the filters arrive inside JTResp as SearchConfig lists, and the view
 * itself switches load-more and ends the refresh.
 */
package com.elberix.radar.module_radar.mvp.contract;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.mvp.IModel;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.entity.SearchConfig;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.jtcommonui.widgets.popup.FilterSelectorPopup;
import com.elberix.jtcommonui.widgets.popup.SorterSelectorPopup;
import com.elberix.radar.module_radar.mvp.model.entity.FilterReq;

import io.reactivex.Observable;

import java.util.List;

public interface ClueListContract {
    interface Model extends IModel {
        Observable<JTResp<List<ClientClueInfo>>> fetchClue(FilterReq filterReq);

        Observable<JTResp<List<SearchConfig>>> fetchClueFilters();

        Observable<JTResp<List<Config>>> fetchClueSorters();
    }

    interface View extends ClientClueContract.View<ClientClueInfo> {
        Context getContext();

        SorterSelectorPopup.Sorter<Config> getSort();

        List<FilterSelectorPopup.Filter<Config>> getFilter();

        void onDataLoaded(boolean cacheData, boolean hasNextPage, @NonNull List<ClientClueInfo> clues);

        void onMuteSuccess(ClientClueInfo customerInfo);

        void updateCount(String count);

        void finishRefresh(boolean cached);

        void setEnableLoadMore(boolean enable);

        void showSorterWindow(List<SorterSelectorPopup.Sorter<Config>> list);

        void showFilterWindow(List<FilterSelectorPopup.Filter<Config>> filters);

        void updateDefaultSorter(SorterSelectorPopup.Sorter<Config> haveMore);
    }
}
