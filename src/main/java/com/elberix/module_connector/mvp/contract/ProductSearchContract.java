/*
 * MVP contract for keyword search over commodities, with refresh and load-more. The model queries
 * CommodityVO lists with a RecommendGoodsReq and merges each result into the current data. The
 * view hands back its ProductAdapter so a single row can be refreshed by position.
 */
package com.elberix.module_connector.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.RecommendGoodsReq;
import com.elberix.module_connector.mvp.ui.adapter.ProductAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface ProductSearchContract {

    interface View extends IView {
        void setResultOk(List<CommodityVO> list);

        void refreshItem(int position);

        ProductAdapter getAdapter();

        void onLoadDataFinish(boolean isLoadMore, List<CommodityVO> vos);

        void setLoadMoreEnable(boolean b);

        void finishRefreshAndLoad(boolean isLoadMore);
    }


    interface Model extends IModel {

        Observable<JTResp<List<CommodityVO>>> queryProductListByKey(RecommendGoodsReq req);

        /**
         * Gets the fetched list and the current list; being void, it works by changing those lists
         * or model state.
         */
        void handlerNetResult(List<CommodityVO> resultList, List<CommodityVO> mDatas);
    }
}
