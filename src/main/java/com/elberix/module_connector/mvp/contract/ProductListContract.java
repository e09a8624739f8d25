/*
 * MVP contract for a paged commodity list. The view exposes the query inputs: keyword, type, sort
 * rule, recommend and share flags, and product type. The model fetches the full list with a
 * CommodityReq and post-processes fetched results.
 */
package com.elberix.module_connector.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;

import io.reactivex.Observable;

import java.util.List;

public interface ProductListContract {
    interface View extends IView {
        String getKeyWord();

        int getType();

        int sortRule();

        int needRecommend();

        int needShare();

        void onDataLoaded(boolean needClear, List<Commodity> mProductList);

        void updateTotal(String num);

        void updateLoadMoreEnable(boolean b);

        void finishLoadMore(boolean loadMoreLastATime);

        int productType();
    }

    interface Model extends IModel {

        /**
         * Takes one commodity and a list and returns nothing, so its effect lands on those
         * arguments or on model state.
         */
        void handlerFetchResult(Commodity needRestCommodityVO, List<Commodity> blackList);

        Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(CommodityReq req);
    }
}
