/*
 * Supplies StructureEntity entries for a tab list. getFirstTab builds a first entry locally from
 * the card's company name. queryStructure fetches a list of entries for a given entry by sending
 * its id and type in a StructureReq, through the Retrofit Api with RxHttpUtil's scheduler applied.
 * gsonFormat parses one entry from JSON with the injected Gson, which onDestroy later clears.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_connector.mvp.contract.StructureListContract;
import com.elberix.module_connector.mvp.model.api.Api;
import com.elberix.module_connector.mvp.model.entity.req.StructureReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StructureListModel extends BaseModel implements StructureListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StructureListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public StructureEntity getFirstTab(CardInfo cardInfo) {
        StructureEntity entity = new StructureEntity();
        // Sets a fixed id of "0" and leaves type at StructureEntity's default. When this entry is
        // passed to queryStructure, the request carries those values.
        entity.id = "0";
        entity.name = cardInfo.companyName;

        return entity;
    }

    @Override
    public Observable<JTResp<List<StructureEntity>>> queryStructure(StructureEntity entity) {

        // Only id and type go into the request, and the entity's name and any other fields are not
        // sent.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryStructure(new StructureReq(entity.id, entity.type))
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public StructureEntity gsonFormat(JsonObject jsonObject) {
        // Must not be called after onDestroy, which sets mGson to null.
        return mGson.fromJson(jsonObject, StructureEntity.class);
    }
}
