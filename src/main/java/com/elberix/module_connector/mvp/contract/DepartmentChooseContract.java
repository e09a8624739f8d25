/*
 * MVP contract for choosing departments from the organisation tree. It has the same model calls as
 * the company structure contract, with three differences: queryStructure takes no showType,
 * setCheckValue gets only the fetched list and no existing selection, and the view has no
 * check-all or push-value methods.
 */
package com.elberix.module_connector.mvp.contract;

import android.util.Pair;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.connector.entity.ColleagueEntity;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_connector.mvp.model.entity.req.BatchStructureQueryReq;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

public interface DepartmentChooseContract {

    interface View extends IView {

        //设置列表数据
        void setResultOk(StructureResult result);

        void setErrorView();

        /**
         * Takes the pair that Model.calculateSelectedResult emits: an Integer count and a String.
         */
        void updateSelectedResult(Pair<Integer, String> result);
    }


    interface Model extends IModel {
        //查询子组织的接口
        Observable<JTResp<List<StructureEntity>>> queryStructure(StructureEntity parentNodeEntity);

        //获取根目录信息
        StructureEntity getFirstTab(CardInfo userInfo);

        //设置选中状态
        List<StructureEntity> setCheckValue(List<StructureEntity> result);

        //选中结果获取人数
        Observable<Pair<Integer, String>> calculateSelectedResult(Collection<StructureEntity> list);

        /**
         * Batch lookup returning ColleagueEntity items, separate from the per-node queryStructure.
         */
        Observable<JTResp<List<ColleagueEntity>>> batchQueryStructure(BatchStructureQueryReq req);
    }
}
