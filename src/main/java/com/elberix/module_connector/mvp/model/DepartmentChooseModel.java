/*
 * Model for choosing departments from the company tree. getFirstTab builds the root node, and
 * queryStructure fetches child nodes with searchType 1. calculateSelectedResult summarises the
 * selection, and setCheckValue reconciles fetched nodes with the StructureDataManager singleton's
 * parent and selection maps. Here the summary's number is the count of selected entries.
 * setCheckValue replaces stored selection entries with the fresh nodes and leaves check-all flags
 * untouched. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;
import android.util.Pair;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.connector.entity.ColleagueEntity;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_connector.app.StructureDataManager;
import com.elberix.module_connector.mvp.contract.DepartmentChooseContract;
import com.elberix.module_connector.mvp.model.api.Api;
import com.elberix.module_connector.mvp.model.entity.req.BatchStructureQueryReq;
import com.elberix.module_connector.mvp.model.entity.req.StructureReq;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Description: 部门选择（Model）
 */
@ActivityScope
public class DepartmentChooseModel extends BaseModel implements DepartmentChooseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DepartmentChooseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected Gson and Application when the owner is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 根据公司信息生产第一个目录（即最顶层目录）
     */
    @Override
    public StructureEntity getFirstTab(CardInfo cardInfo) {
        // Only id "0" and the company name are set on the root.
        StructureEntity structureEntity = new StructureEntity();
        structureEntity.id = "0";
        structureEntity.name = cardInfo.companyName;
        return structureEntity;
    }

    /**
     * Every request from this model has searchType set to 1, along with the node's id and type.
     */
    @Override
    public Observable<JTResp<List<StructureEntity>>> queryStructure(StructureEntity structureEntity) {
        StructureReq req = new StructureReq(structureEntity.id, structureEntity.type);
        req.searchType = 1;
        return mRepositoryManager.obtainRetrofitService(Api.class).queryStructure(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * 计算已选的人员总数量和相关描述文案
     */
    @Override
    public Observable<Pair<Integer, String>> calculateSelectedResult(Collection<StructureEntity> selectedList) {
        // The work runs at subscription time, so later changes to selectedList before subscribing
        // are counted. RxUtil.io_main is composed onto the result.
        return Observable.create(new ObservableOnSubscribe<Pair<Integer, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<Integer, String>> emitter) throws Exception {
                if (selectedList != null && !selectedList.isEmpty()) {
                    int userCount = 0;
                    int departmentCount = 0;
                    for (StructureEntity entity : selectedList) {
                        // A department adds its userNum and counts as one department, and a person
                        // adds one user; other types add nothing.
                        if (entity.type == 1) {
                            departmentCount++;
                            userCount += entity.userNum;
                        } else if (entity.type == 2) {
                            userCount++;
                        }
                    }
                    String desc = userCount > 0 ? userCount + "人" : "";
                    if (departmentCount > 0) {
                        desc += String.format(Locale.getDefault(), "，其中有%d个部门", departmentCount);
                    }
                    // Emits selectedList.size(), not userCount. Example: one department of 5 users
                    // plus 2 people emits 3 with desc 7人，其中有1个部门.
                    emitter.onNext(new Pair<>(selectedList.size(), desc));
                } else {
                    emitter.onNext(new Pair<>(0, ""));
                }
            }
        }).compose(RxUtil.io_main());
    }

    /**
     * Mutates and returns the given list, and returns null for null input. There is no parent
     * argument, so no check-all flag is changed here.
     */
    @Override
    public List<StructureEntity> setCheckValue(List<StructureEntity> result) {
        if (result == null) {
            return null;
        }
        StructureDataManager manager = StructureDataManager.getInstance();
        for (StructureEntity entity : result) {
            String dataId = entity.id;
            // A new id, or a null cached entry, stores this node in parentList. A cached node
            // passes its selectUserNum to the fresh one.
            if (manager.getParentList().containsKey(dataId)) {
                final StructureEntity parentEntity = manager.getParentList().get(dataId);
                if (parentEntity != null) {
                    entity.selectUserNum = parentEntity.selectUserNum;
                } else {
                    manager.getParentList().put(dataId, entity);
                }
            } else {
                manager.getParentList().put(dataId, entity);
            }

            // For a selected node, the checked flag is copied and the fresh node then replaces the
            // stored entry, so later changes to these list objects show in the selection map.
            // selectUserNum is not copied from the selection entry.
            if (manager.getSelectedList().containsKey(dataId)) {
                final StructureEntity checkEntity = manager.getSelectedList().get(dataId);
                if (checkEntity != null) {
                    entity.setChecked(checkEntity.isChecked());
                    manager.getSelectedList().put(dataId, entity);
                }
            }
        }
        return result;
    }

    /**
     * Sends the batch request unchanged with RxHttpUtil.applyScheduler composed.
     */
    @Override
    public Observable<JTResp<List<ColleagueEntity>>> batchQueryStructure(BatchStructureQueryReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class).batchQueryStructure(req)
                .compose(RxHttpUtil.applyScheduler());
    }
}
