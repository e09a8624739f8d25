/*
 * Activity-scoped model for the third make-card step that issues five remote requests. One deletes
 * the home town entry for a staff key, and the others fetch colleagues, labels, comments and mall
 * commodities. Each method obtains the Api Retrofit service from the repository manager and
 * composes RxHttpUtil.applyScheduler onto the resulting Observable before returning it.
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
import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;
import com.elberix.module_mine.mvp.model.api.Api;
import com.elberix.module_mine.mvp.model.entity.req.PageSizeReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MakeCardThirdModel extends BaseModel implements MakeCardThirdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MakeCardThirdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BaseModel's teardown; none of the request methods below read these fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<String>> deleteHomeTown(String staffKey) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteHomeTown(staffKey).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<Colleague>>> queryMyColleague() {
        // The page request is rebuilt on every call with pageNum as the string "0" and pageSize 8,
        // so no paging position is kept between calls.
        PageSizeReq pageSizeReq = new PageSizeReq();
        pageSizeReq.pageNum = "0";
        pageSizeReq.pageSize = 8;
        // Routed to queryRecommendColleagueList on the Api service.
        return mRepositoryManager.obtainRetrofitService(Api.class).queryRecommendColleagueList(pageSizeReq).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<LabelVO>>> queryMyLabel() {
        // An empty JsonObject is passed as the only argument, so the label, comment and mall
        // queries take no filters from the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class).queryLabels(new JsonObject()).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<Comment>>> queryComment() {
        return mRepositoryManager.obtainRetrofitService(Api.class).queryComment(new JsonObject()).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<CommodityVO>>> queryCommodities() {
        return mRepositoryManager.obtainRetrofitService(Api.class).queryMall(new JsonObject()).compose(RxHttpUtil.applyScheduler());
    }
}
