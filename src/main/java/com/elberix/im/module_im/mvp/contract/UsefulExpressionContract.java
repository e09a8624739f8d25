/*
 * Declares the MVP contract for browsing saved phrases. The model loads the categories, loads the
 * phrases of one group given a GroupIdReq, and reports a phrase as recently used. The view shows
 * the categories as checkable items and the phrases of a group.
 */
package com.elberix.im.module_im.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.mvp.model.entity.ContentIdReq;
import com.elberix.im.module_im.mvp.model.entity.GroupIdReq;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;

import io.reactivex.Observable;

import java.util.List;

public interface UsefulExpressionContract {
    interface View extends IView {
        /**
         * Categories arrive already wrapped in CheckableData rather than as raw
         * UsefulExpressionCategory values.
         */
        void refreshCategory(List<CheckableData<UsefulExpressionCategory>> data);
        /**
         * 刷新UI
         *
         * @param customized 是否自定义分组（管理页据此显示“新增”行）
         * @param data       刷新的内容
         */
        void refreshContent(boolean customized, List<UsefulExpression> data);

    }

    interface Model extends IModel {
        /**
         * Takes no argument, so the whole category list is fetched in one call, not paged.
         */
        Observable<JTResp<List<UsefulExpressionCategory>>> requestUsefulCategories();

        Observable<JTResp<List<UsefulExpression>>> requestUsefulContent(GroupIdReq groupIdReq);

        //上报最近使用的常用语
        Observable<JTResp<Void>> reportRecentUsefulExpression(ContentIdReq contentIdReq);

    }
}
