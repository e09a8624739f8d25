/*
 * Declares the MVP contract for a goods picker. The view supplies the filter and sort settings
 * (type, keyword, product type, share, sort and recommend values), receives loaded commodities and
 * shows a total. The model offers two queries: a goods list paged by cursor, and a commodity list
 * driven by a CommodityReq.
 */
package com.elberix.im.module_im.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsContract {

    interface View extends IView {

        /**
         * 刷新UI
         *
         * @param isRefresh 是否刷新
         * @param data      刷新的内容
         */
        void onDataLoaded(boolean isRefresh, List<Commodity> data);

        void updateLoadMoreEnable(boolean enable);

        /**
         * 显示确认框
         */
        void showConfirmDialog(GoodsEntity data);

        int getType();

        String getKeyWord();

        int productType();

        int needShare();

        int sortRule();

        int needRecommend();

        /**
         * Tells the view to end a load-more pass; success says whether the request succeeded.
         */
        void finishLoadMore(boolean success);

        /**
         * The total arrives as a String, so the view shows it without formatting a number.
         */
        void updateTotal(String total);
    }

    interface Model extends IModel {

        /**
         * 查询商品
         *
         * @param nextId      分页标识
         */
        Observable<JTResp<List<GoodsEntity>>> fetchGoodsList(int rangeLimit, int sortLimit, String nextId);

        Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(CommodityReq req);

    }
}
