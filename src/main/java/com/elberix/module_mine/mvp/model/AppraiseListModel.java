/*
 * Fragment-scoped model for a comment list, with a query call and display, stick and delete calls
 * that each act on one comment. Every method obtains the Api Retrofit service from the repository
 * manager, makes one call, and composes RxHttpUtil.applyScheduler() onto the Observable. Callers
 * therefore receive each response wrapped in JTResp. Gson and Application are injected into fields
 * and nulled in onDestroy.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.module_mine.mvp.contract.AppraiseListContract;
import com.elberix.module_mine.mvp.model.api.Api;
import com.elberix.module_mine.mvp.model.entity.req.CommentDisplayReq;
import com.elberix.module_mine.mvp.model.entity.req.CommentQueryReq;
import com.elberix.module_mine.mvp.model.entity.req.CommentStickReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AppraiseListModel extends BaseModel implements AppraiseListContract.Model {
    /**
     * Injected only after the constructor returns, so these fields are null during construction.
     */
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public AppraiseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases this model's references to the injected objects.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<List<Comment>>> queryCommentList(CommentQueryReq req) {
        // Nothing is cached here: each call builds a new Observable for the given CommentQueryReq,
        // and the list arrives inside JTResp.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryCommentList(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> displayComment(CommentDisplayReq req) {
        // The request object is passed unchanged, and the result is only a String payload inside
        // JTResp.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .displayComment(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> stickComment(CommentStickReq req) {
        // Follows the same pattern as displayComment but calls a different Api method and takes a
        // CommentStickReq.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .stickComment(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> deleteComment(String commentId) {
        // Unlike display and stick, deletion takes a bare comment id rather than a request object.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .deleteComment(commentId)
                .compose(RxHttpUtil.applyScheduler());
    }
}
