/*
 * Defines the two sides of the sort and filter screen. The View tells the presenter which list
 * type is shown and receives the resulting popup items or the default sorter. The Model supplies
 * customer and clue sort and filter configs as observables of JTResp.
 */
package com.elberix.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.entity.SearchConfig;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.jtcommonui.widgets.popup.FilterSelectorPopup;
import com.elberix.jtcommonui.widgets.popup.SorterSelectorPopup;

import io.reactivex.Observable;

import java.util.List;

public interface ClientClueSorterContract {

    interface View extends IView {

        /**
         * 客户或者线索类型
         */
        int getCustomerType();

        /**
         * Receives one flattened list in which each filter group is followed directly by its value
         * entries.
         */
        void showFilterWindow(List<FilterSelectorPopup.Filter<Config>> filters);

        void showSorterWindow(List<SorterSelectorPopup.Sorter<Config>> sorters);

        /**
         * 更新默认值
         */
        void updateDefaultSorter(SorterSelectorPopup.Sorter<Config> defaultItem);
    }

    interface Model extends IModel {

        Observable<JTResp<List<Config>>> queryCustomerSorters();

        Observable<JTResp<List<SearchConfig>>> queryCustomerFilters();

        Observable<JTResp<List<Config>>> queryClueSorters();

        Observable<JTResp<List<SearchConfig>>> queryClueFilters();
    }
}
