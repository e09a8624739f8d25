/*
 * Activity-scoped model for useful expressions: it queries the category list, queries the
 * expressions of one category and reports a recently used expression, each through the Retrofit
 * Api service obtained from the repository manager. Every returned Observable is composed with
 * RxHttpUtil.applyScheduler(), and nothing is cached here. Gson and Application are field-injected
 * after construction and cleared in onDestroy.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionContract;
import com.elberix.im.module_im.mvp.model.api.Api;
import com.elberix.im.module_im.mvp.model.entity.ContentIdReq;
import com.elberix.im.module_im.mvp.model.entity.GroupIdReq;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UsefulExpressionModel extends BaseModel implements UsefulExpressionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UsefulExpressionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy() runs before the fields are nulled; after this, any use of mGson or
        // mApplication in this model sees null.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<JTResp<List<UsefulExpressionCategory>>> requestUsefulCategories() {
        // The category query takes no filter, so an empty JsonObject is passed as its argument.
        return mRepositoryManager.obtainRetrofitService(Api.class).queryUsefulExpressionCategories(new JsonObject())
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<UsefulExpression>>> requestUsefulContent(GroupIdReq req) {
        // The GroupIdReq is handed to the Api unchanged to select which category's expressions
        // come back.
        return mRepositoryManager.obtainRetrofitService(Api.class).queryUsefulExpressionContentByCategory(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<Void>> reportRecentUsefulExpression(ContentIdReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class).reportRecentUsefulExpression(req)
                .compose(RxHttpUtil.applyScheduler());
    }
}
