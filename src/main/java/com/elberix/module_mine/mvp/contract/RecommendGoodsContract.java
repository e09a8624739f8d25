/*
 * MVP contract for recommending goods. The model fetches commodity lists in several forms, adds or
 * cancels recommendations, and adds or removes recommendation records. The view supplies query
 * inputs such as the sort rule, keyword, type and several int flags, and it handles paging, totals
 * and item updates.
 */
package com.elberix.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.RecommendGoodsReq;
import com.elberix.module_mine.mvp.model.entity.AddRecommendReq;
import com.elberix.module_mine.mvp.model.entity.RemoveRecommendReq;
import com.elberix.module_mine.mvp.model.entity.resp.RecommendResp;

import io.reactivex.Observable;

import java.util.List;

public interface RecommendGoodsContract {

	interface View extends IView {

		int sortRule();

		String getKeyWord();

		void updateItem(int position, Commodity commodity);

		void onDataLoaded(boolean isFirstPage, List<Commodity> commodityVOList);

		void updateTotal(String totalCount);

		void updateLoadMoreEnable(boolean enable);

		void finishLoadMore(boolean loadMoreEnd);

		int getType();

		@Override
		void showToast(String message);

		/**
		 * Like needShare and needRecommend, this returns an int rather than a boolean.
		 */
		int productType();

		int needShare();

		int needRecommend();
	}

	interface Model extends IModel {

		Observable<JTResp<List<CommodityVO>>> fetchCommodityList(RecommendGoodsReq recommendGoodsReq);

		/**
		 * Takes the same request type and returns the same list type as fetchCommodityList.
		 */
		Observable<JTResp<List<CommodityVO>>> fetchCommodityListLimit(RecommendGoodsReq recommendGoodsReq);

		/**
		 * Returns Commodity rather than CommodityVO and takes a CommodityReq.
		 */
		Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(CommodityReq paramsMap);

		Observable<JTResp<List<Commodity>>> fetchRecommendList(RecommendGoodsReq paramsMap);

		/**
		 * Adding and cancelling both take a RecommendGoodsReq and emit a RecommendResp.
		 */
		Observable<JTResp<RecommendResp>> addRecommendGoods(RecommendGoodsReq paramsMap);

		Observable<JTResp<RecommendResp>> cancelRecommendGoods(RecommendGoodsReq paramsMap);

		/**
		 * The record calls use their own request beans and emit a String payload.
		 */
		Observable<JTResp<String>> addRecommendRecord(AddRecommendReq recommendReq);

		Observable<JTResp<String>> removeRecommendRecord(RemoveRecommendReq recommendReq);
	}
}
