/*
 * Declares the view and model halves of an MVP screen for walking an organisation tree and
 * selecting nodes in it. The model fetches a node's children, builds the root tab from the user's
 * CardInfo, and marks check state against an existing selection. It also reduces a selection to an
 * Integer and String pair, which is the type updateSelectedResult takes. The view also reports a
 * check-all flag and an int push value.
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

/**
 * 企业组织架构
 */
public interface CompanyStructureContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    //提供给外部使用
    interface View extends IView {
        //获取当前推送版本
        int getPushMission();

        /**
         * Receives loaded tree data wrapped in a StructureResult.
         */
        void setResultOk(StructureResult result);

        //加载子级失败,显示错误页面
        void setErrorView();

        //更新选择结果
        void updateSelectedResult(Pair<Integer, String> result);

        //全选状态变化
        void updateCheckAllState(boolean checkAll);
    }


    //提供给外部使用
    interface Model extends IModel {
        //查询子组织
        Observable<JTResp<List<StructureEntity>>> queryStructure
                (StructureEntity parentNodeEntity, int showType);

        //获取根目录信息
        StructureEntity getFirstTab(CardInfo userInfo);

        //设置选中状态
        List<StructureEntity> setCheckValue(StructureEntity departmentEntity, List<StructureEntity> existSelected);

        //选中结果获取人数
        Observable<Pair<Integer, String>> calculateSelectedResult(Collection<StructureEntity> list);

        /**
         * Sends one BatchStructureQueryReq and gets back colleague entries, not structure nodes.
         */
        Observable<JTResp<List<ColleagueEntity>>> batchQueryStructure(BatchStructureQueryReq req);
    }
}
