/*
 * MVP contract for the user's own commodity list. The model lists, deletes and shelves commodities
 * using Gson JsonObject parameters. The view supplies a sort rule and handles paging, totals and
 * updates at a given position.
 */
package com.elberix.module_mine.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.PersonalCommodity;

import io.reactivex.Observable;

import java.util.List;

public interface PersonalCommodityContract {
	interface View extends IView {

		int sortRule();

		/**
		 * The position indexes the item that is replaced with the updated commodity.
		 */
		void updateItem(int position, PersonalCommodity commodity);

		/**
		 * The flag separates a first page from a later page.
		 */
		void onDataLoaded(boolean isFirstPage, List<PersonalCommodity> beanList);

		/**
		 * The total arrives as a String, not a number.
		 */
		void updateTotal(String totalCount);

		void updateLoadMoreEnable(boolean enable);

		void finishLoadMore(boolean loadMoreEnd);

		/**
		 * 删除商品
		 */
		void deleteCommodity(int position);

		void shelfSuccess();
	}

	interface Model extends IModel {

		Observable<JTResp<List<PersonalCommodity>>> fetchPersonalCommodityList(JsonObject params);

		Observable<JTResp<String>> personalCommodityDelete(JsonObject params);

		Observable<JTResp<String>> personalCommodityShelf(JsonObject params);
	}
}
