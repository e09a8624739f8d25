/*
 * MVP contract for a comment list. The model queries, displays, deletes and pins comments. The
 * view reports its list type and is told how to refresh, how to page and when to show an empty
 * state.
 */
package com.elberix.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.module_mine.mvp.model.entity.req.CommentDisplayReq;
import com.elberix.module_mine.mvp.model.entity.req.CommentQueryReq;
import com.elberix.module_mine.mvp.model.entity.req.CommentStickReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface AppraiseListContract {
    interface View extends IView {

		int getType();

		/**
		 * Receives a count for the title of the displayed list.
		 */
		void updateDisplayTitle(int count);

		void showEmptyView();
		/**
		 * Ends a load-more; the flag tells whether the page came back empty.
		 */
		void finishLoadMore(boolean isEmpty);
		void updateLoadMoreEnable(boolean enable);

		/**
		 * Together with the next two callbacks, this lets a change refresh the displayed list, the
		 * other list, or all lists.
		 */
		void notifyDisplayRefresh();
		void notifyOtherListRefresh();
		void notifyAllListRefresh();

		void showSuccess();
    }

    interface Model extends IModel {

		Observable<JTResp<List<Comment>>> queryCommentList(CommentQueryReq displayReq);

		Observable<JTResp<String>> displayComment(@Body CommentDisplayReq displayReq);

		/**
		 * Deletes by comment id alone, while the display and stick calls take request beans.
		 */
		Observable<JTResp<String>> deleteComment(String id);

		Observable<JTResp<String>> stickComment(@Body CommentStickReq stickReq);
	}
}
