/*
 * MVP contract for a commodity list that also carries recommended products. The view supplies the
 * same query inputs as the plain product list. The model fetches the full Commodity list with a
 * CommodityReq and CommodityVO recommendations with a RecommendGoodsReq. The view can refresh one
 * row through its ProductAdapter, toggle load-more and show a limit message for a given size.
 */
package com.elberix.module_connector.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.RecommendGoodsReq;
import com.elberix.module_connector.mvp.ui.adapter.ProductAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface RecommendProductContract {
    interface View extends IView {
        String getKeyWord();

        int getType();

        int sortRule();

        int needRecommend();

        int needShare();

        void setResultOk(List<Commodity> commodityList);

        void onDataLoaded(boolean needRefresh, List<Commodity> mProductList);

        void updateTotal(String num);

        void refreshItem(int recommendItemPosition);

        void finishLoadMore(boolean productRecommend);

        ProductAdapter getAdapter();

        void updateLoadMoreEnable(boolean enableLoadMore);

        void showLimitMessage(int size);

        int productType();
    }


    interface Model extends IModel {
        Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(CommodityReq req);

        Observable<JTResp<List<CommodityVO>>> fetchCommodityList(RecommendGoodsReq req);

        /**
         * Takes a list to adjust and a backup list; being void, it works through those arguments
         * or model state.
         */
        void handlerFetchResult(List<Commodity> needRestList, List<Commodity> backupList);
    }
}
