/*
 * Turns a content snapshot into a bound view holder and sends publish requests. The JsonObject
 * overload of handleContentData parses TuiContentParams, copies its id and type into the TuiReq,
 * and then goes through the params-only overload to the Context overload using the Application.
 * That last overload chooses a holder by contentType, parses contentSnapshot into the matching
 * entity with the shared Gson, and binds it. publishTui posts through the Retrofit Api with
 * RxHttpUtil's scheduler applied, and millisTransDateString formats a timestamp as text.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.connector.entity.DynamicResp;
import com.elberix.commonservice.connector.entity.EnterpriseAlbum;
import com.elberix.commonservice.connector.entity.TuiContentParams;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.module_connector.mvp.contract.PublishTuiContract;
import com.elberix.module_connector.mvp.model.api.Api;
import com.elberix.module_connector.mvp.model.entity.ArticleEntity;
import com.elberix.module_connector.mvp.model.entity.PosterEntity;
import com.elberix.module_connector.mvp.model.entity.req.TuiReq;
import com.elberix.module_connector.mvp.ui.holder.ArticleHolder;
import com.elberix.module_connector.mvp.ui.holder.DefaultHolder;
import com.elberix.module_connector.mvp.ui.holder.DynamicHolder;
import com.elberix.module_connector.mvp.ui.holder.EnterpriseAlbumHolder;
import com.elberix.module_connector.mvp.ui.holder.PosterHolder;
import com.elberix.module_connector.mvp.ui.holder.ProductHolder;

import io.reactivex.Observable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class PublishTuiModel extends BaseModel implements PublishTuiContract.Model {
    /**
     * Starts as a fresh Gson, and the factory's field injection then replaces it. onDestroy sets
     * it to null, so the parsing paths of handleContentData must not run after teardown.
     */
    @Inject
    Gson mGson = new Gson();
    @Inject
    Application mApplication;

    @Inject
    public PublishTuiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public BaseHolder handleContentData(TuiReq req, JsonObject jsonObject) {
        // A missing or JSON-null object gives null and leaves req unchanged.
        if (jsonObject != null && !jsonObject.isJsonNull()) {
            TuiContentParams params = mGson.fromJson(jsonObject, TuiContentParams.class);
            // req is updated before the holder is built. Even when the Context overload returns
            // null or a DefaultHolder, req already carries the parsed id and type.
            contentTransReq(req, params);
            return handleContentData(params);
        } else {
            return null;
        }
    }

    @Override
    public BaseHolder handleContentData(TuiContentParams params) {
        // Uses the injected Application as the Context. After onDestroy it is null, so the Context
        // overload returns null.
        return handleContentData(params, mApplication);
    }

    @Override
    public BaseHolder handleContentData(TuiContentParams params, Context context) {
        // Without a context no holder can be built, so this returns before params is read. A null
        // params with a non-null context fails on the next line.
        if (null == context) {
            return null;
        }
        int contentType = params.contentType;
        String json = params.contentSnapshot;
        // Types 3 and 4 both parse a Commodity into a ProductHolder and differ only in the second
        // constructor argument, 1 versus 0. Any other value gets a DefaultHolder that is never
        // bound, and the snapshot is not parsed.
        switch (contentType) {
            case 1://文章
                ArticleEntity articleEntity = mGson.fromJson(json, ArticleEntity.class);
                ArticleHolder articleHolder = new ArticleHolder(context);
                articleHolder.bindData(articleEntity);
                return articleHolder;
            case 2://海报
                PosterEntity posterEntity = mGson.fromJson(json, PosterEntity.class);
                PosterHolder posterHolder = new PosterHolder(context);
                posterHolder.bindData(posterEntity);
                return posterHolder;
            case 3://种草单品推荐
                Commodity commodity = mGson.fromJson(json, Commodity.class);
                ProductHolder productHolder = new ProductHolder(context, 1);
                productHolder.bindData(commodity);
                return productHolder;
            case 4://推荐商品
                // Reuses the variables declared under case 3, because all case labels share one
                // switch scope.
                commodity = mGson.fromJson(json, Commodity.class);
                productHolder = new ProductHolder(context, 0);
                productHolder.bindData(commodity);
                return productHolder;
            case 5://动态
                DynamicResp dynamicResp = mGson.fromJson(json, DynamicResp.class);
                DynamicHolder dynamicHolder = new DynamicHolder(context);
                dynamicHolder.bindData(dynamicResp);
                return dynamicHolder;
            case 6://相册
                EnterpriseAlbum enterpriseAlbum = mGson.fromJson(json, EnterpriseAlbum.class);
                EnterpriseAlbumHolder albumHolder = new EnterpriseAlbumHolder(context);
                albumHolder.bindData(enterpriseAlbum);
                return albumHolder;
            default:
                return new DefaultHolder(context);

        }
    }

    @Override
    public void contentTransReq(TuiReq req, TuiContentParams params) {
        // Copies only the id and type, and the other fields of req are left as they are.
        req.contentId = params.contentId;
        req.contentType = params.contentType;
    }

    @Override
    public String millisTransDateString(long millis) {
        // Makes a new SimpleDateFormat on each call, using the default locale and time zone. This
        // keeps calls independent, since a SimpleDateFormat holds mutable state. For example,
        // millis 0 under a UTC zone gives "1970-01-01 00:00:00".
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(new Date(millis));
    }

    @Override
    public Observable<JTResp<Void>> publishTui(TuiReq tuiReq) {
        // The response body type is Void, so only the JTResp wrapper carries information back.
        return mRepositoryManager.obtainRetrofitService(Api.class).publishTui(tuiReq)
                .compose(RxHttpUtil.applyScheduler());
    }

}
