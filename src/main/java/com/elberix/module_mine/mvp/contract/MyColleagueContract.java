/*
 * MVP contract for recommended colleagues. The model pages through the list, adds a batch and
 * deletes one entry. The view controls load-more and the empty state.
 */
package com.elberix.module_mine.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.model.entity.req.BatchGetEmployeesReq;
import com.elberix.module_mine.mvp.model.entity.req.PageSizeReq;

import io.reactivex.Observable;

import java.util.List;

public interface MyColleagueContract {
    interface View extends IView {
        Context getContext();
        void updateLoadMoreEnable(boolean enable);
        /**
         * The flag tells whether paging has reached its end.
         */
        void finishLoadMore(boolean loadMoreEnd);
        void updateEmptyView(boolean isEmpty);
    }

    interface Model extends IModel {

		/**
		 * Paging comes from the PageSizeReq, so the caller tracks the page.
		 */
		Observable<JTResp<List<Colleague>>> queryRecommendColleagueList(PageSizeReq pageSizeReq);

		Observable<JTResp<String>> addRecommendColleague(BatchGetEmployeesReq employees);

		/**
		 * Needs two ids, the municipalEmployeeId first and then the record id.
		 */
		Observable<JTResp<String>> deleteRecommendColleague(String municipalEmployeeId, String id);
	}
}
