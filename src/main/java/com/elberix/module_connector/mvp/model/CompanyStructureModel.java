/*
 * Model for browsing a company's organization tree and picking departments and people from it.
 * getFirstTab makes a root node with id "0", named after the card's company. queryStructure and
 * batchQueryStructure fetch nodes through Retrofit with RxHttpUtil.applyScheduler composed.
 * setCheckValue reconciles freshly fetched nodes with the parent and selection maps held by the
 * StructureDataManager singleton. calculateSelectedResult turns the current selection into a user
 * count and summary text. Gson and Application are injected after construction and cleared in
 * onDestroy.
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
import com.elberix.module_connector.mvp.contract.CompanyStructureContract;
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
 * Description: 公司组织架构（Model）
 */
@ActivityScope
public class CompanyStructureModel extends BaseModel implements CompanyStructureContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompanyStructureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected Gson and Application so the activity-scoped model keeps no references
     * once its owner is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public StructureEntity getFirstTab(CardInfo cardInfo) {
        StructureEntity structureEntity = new StructureEntity();
        structureEntity.id = "0";
        structureEntity.name = cardInfo.companyName;
        return structureEntity;
    }

    @Override
    public Observable<JTResp<List<StructureEntity>>> queryStructure(StructureEntity structureEntity, int pushMission) {
        StructureReq req = new StructureReq(structureEntity.id, structureEntity.type);
        req.pushMission = pushMission;
        return mRepositoryManager.obtainRetrofitService(Api.class).queryStructure(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * 计算已选的人员总数量和相关描述文案
     */
    @Override
    public Observable<Pair<Integer, String>> calculateSelectedResult(Collection<StructureEntity> selectedList) {
        // The counting runs inside the Observable, so selectedList is read at subscription time,
        // not when this method is called. RxUtil.io_main is composed onto the result.
        return Observable.create(new ObservableOnSubscribe<Pair<Integer, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<Integer, String>> emitter) throws Exception {
                if (selectedList != null && !selectedList.isEmpty()) {
                    int userCount = 0;
                    int departmentCount = 0;
                    for (StructureEntity entity : selectedList) {
                        // A department (type 1) adds one to departmentCount and its whole userNum
                        // to userCount. A person (type 2) adds one user. Other types are skipped.
                        // Example: one department of 5 users plus 2 people gives 7 users and 1
                        // department.
                        if (entity.type == 1) {
                            departmentCount++;
                            userCount += entity.userNum;
                        } else if (entity.type == 2) {
                            userCount++;
                        }
                    }
                    // For the example, desc becomes 7人，其中有1个部门. If all selected departments have 0
                    // users, desc holds only the department clause.
                    String desc = userCount > 0 ? userCount + "人" : "";
                    if (departmentCount > 0) {
                        desc += String.format(Locale.getDefault(), "，其中有%d个部门", departmentCount);
                    }
                    // The first value is userCount, not the number of selected entries.
                    emitter.onNext(new Pair<>(userCount, desc));
                } else {
                    emitter.onNext(new Pair<>(0, ""));
                }
            }
        }).compose(RxUtil.io_main());
    }

    /**
     * Updates each fetched node in place from two StructureDataManager maps and returns the same
     * list; a null list passes through. parentList caches nodes by id so that a revisited node
     * inherits selectUserNum. selectedList restores the checked state. Unselected children can
     * also clear the parent's check-all flag.
     */
    @Override
    public List<StructureEntity> setCheckValue(StructureEntity parent, List<StructureEntity> result) {
        if (result == null) {
            return result;
        }
        StructureDataManager manager = StructureDataManager.getInstance();
        for (StructureEntity entity : result) {
            String dataId = entity.id;
            // On the first sight of an id, or when the cached value is null, this node is stored
            // in parentList. Otherwise only selectUserNum is copied from the cached node, which
            // stays in the map.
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

            // For a node already selected, checked and selectUserNum are copied from the stored
            // selection entry; the map keeps the older object.
            if (manager.getSelectedList().containsKey(dataId)) {
                final StructureEntity checkEntity = manager.getSelectedList().get(dataId);
                if (checkEntity != null) {
                    entity.setChecked(checkEntity.isChecked());
                    entity.selectUserNum = checkEntity.selectUserNum;
                }
            } else {
                // 没有被选中，但是父级是选中状态，那么需要将父级在内存保存的待确认选择取消
                if (manager.getCheckAll(parent.id)) {
                    // 没有成员的部门不影响父级的全选状态
                    if ((entity.type == 1 && entity.userNum > 0)
                            || entity.type == 2) {
                        // parent.id is read only on this branch, so parent may be null only when
                        // every fetched child is already in selectedList.
                        manager.updateCheckAllList(parent.id, false);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Sends the batch request as given, with the same applyScheduler composition as
     * queryStructure.
     */
    @Override
    public Observable<JTResp<List<ColleagueEntity>>> batchQueryStructure(BatchStructureQueryReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class).batchQueryStructure(req)
                .compose(RxHttpUtil.applyScheduler());
    }
}
