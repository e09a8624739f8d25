/*
 * Builds the network calls behind a card-editing screen: one delete of a home-town entry and four
 * list queries for colleagues, labels, comments and commodities. Each method gets the Retrofit
 * service for Api from the repository manager inherited from BaseModel, calls one endpoint, and
 * returns the Observable after composing it with RxHttpUtil.applyScheduler(). These methods never
 * read the injected Gson and Application, and onDestroy clears both.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.module_mine.mvp.contract.CardEditContract;
import com.elberix.module_mine.mvp.model.api.Api;
import com.elberix.module_mine.mvp.model.entity.req.PageSizeReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CardEditModel extends BaseModel implements CardEditContract.Model {

    @Inject
    public CardEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected references are set to null after the base cleanup, so any code that reads
        // them after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<String>> deleteHomeTown(String homeTownId) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .deleteHomeTown(homeTownId)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<Colleague>>> queryMyColleague() {
        // A new request object is built on every call, so no paging position carries over between
        // calls; each call sends page number "0" as a string and a page size of 8.
        PageSizeReq pageSizeReq = new PageSizeReq();
        pageSizeReq.pageNum = "0";
        pageSizeReq.pageSize = 8;
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryRecommendColleagueList(pageSizeReq)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<LabelVO>>> queryMyLabel() {
        // The label, comment and commodity queries each send a fresh empty JsonObject, which Gson
        // writes as {}, and no filter values.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryLabels(new JsonObject())
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<Comment>>> queryComments() {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryComment(new JsonObject())
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<CommodityVO>>> queryCommodities() {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryMall(new JsonObject())
                .compose(RxHttpUtil.applyScheduler());
    }
}
