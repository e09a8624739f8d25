/*
 * Model behind the structure search screen. searchStructure fetches matching StructureEntity lists
 * from the Api service. setCheckValue merges each result with the parent and selection maps held
 * by the StructureDataManager singleton, and it reads and writes those maps, so entries stored by
 * one call affect later calls. calculateSelectedResult turns a selection into a head count and
 * summary text.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;
import android.util.Pair;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_connector.app.StructureDataManager;
import com.elberix.module_connector.mvp.contract.StructureSearchContract;
import com.elberix.module_connector.mvp.model.api.Api;
import com.elberix.module_connector.mvp.model.entity.req.StructureSearchReq;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class StructureSearchModel extends BaseModel implements StructureSearchContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StructureSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Pair<Integer, String>> calculateSelectedResult(final Collection<StructureEntity> selectedList) {

        // The counting runs inside subscribe, so it happens only when the Observable is
        // subscribed, not when this method returns.
        return Observable.create(new ObservableOnSubscribe<Pair<Integer, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<Integer, String>> emitter) throws Exception {
                int total = 0;
                if (selectedList != null && !selectedList.isEmpty()) {
                    int users = 0;
                    int depts = 0;
                    // Type 1 entries count as departments and add their userNum; type 2 entries
                    // add one person each; other types are ignored. For example, one department
                    // with userNum 5 plus two people gives users 7 and depts 1.
                    for (StructureEntity entity : selectedList) {
                        if (entity.type == 1) { // 部门
                            depts++;
                            users += entity.userNum;
                        } else if (entity.type == 2) { // 人员
                            users++;
                        }
                    }

                    String resultStr = "";
                    // total is the head count only; departments show up in the text but are not
                    // added to it.
                    total = users;
                    if (users > 0) {
                        resultStr += users + "人";
                    }
                    if (depts > 0) {
                        // With the example above, the text becomes "7人，其中有1个部门".
                        resultStr += String.format(Locale.getDefault(), "，其中有%d个部门", depts);
                    }

                    emitter.onNext(new Pair<>(total, resultStr));
                } else {
                    // A null or empty selection still emits one value, (0, "").
                    emitter.onNext(new Pair<>(total, ""));
                }
            }
        }).compose(RxUtil.<Pair<Integer, String>>io_main());
    }

    @Override
    public Observable<JTResp<List<StructureEntity>>> searchStructure(StructureSearchReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .searchStructure(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public List<StructureEntity> setCheckValue(List<StructureEntity> list) {

        // Null or empty input comes back unchanged, and the data manager is not touched.
        if (list == null || list.isEmpty()) {
            return list;
        }

        StructureDataManager dataManager = StructureDataManager.getInstance();
        for (StructureEntity e : list) {

            String id = e.id;
            // The first time an id is seen, or when its cached entry is null, this entity becomes
            // the cached parent entry. Otherwise the cached selectUserNum is copied onto it.
            if (dataManager.getParentList().containsKey(id)) {
                StructureEntity tmp = dataManager.getParentList().get(id);
                if (tmp != null) {
                    e.selectUserNum = tmp.selectUserNum;
                } else {
                    dataManager.getParentList().put(id, e);
                }
            } else {
                dataManager.getParentList().put(id, e);
            }

            // Selection state is applied after the parent step, so a selected entry's
            // selectUserNum overrides the one copied above. Entities are changed in place, and the
            // same list is returned.
            if (dataManager.getSelectedList().containsKey(id)) {
                StructureEntity tmp = dataManager.getSelectedList().get(id);
                if (tmp != null) {
                    e.setChecked(tmp.isChecked());
                    e.selectUserNum = tmp.selectUserNum;
                }
            }
        }

        return list;
    }
}
