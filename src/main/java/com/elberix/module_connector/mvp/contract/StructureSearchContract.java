/*
 * MVP contract for searching organisation nodes while selecting them. The model searches with a
 * StructureSearchReq, marks check state on results, and reduces a selection to the Integer and
 * String pair that updateSelectedResult takes. The view can close, confirm a result and manage
 * paging.
 */
package com.elberix.module_connector.mvp.contract;

import android.util.Pair;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_connector.mvp.model.entity.req.StructureSearchReq;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

public interface StructureSearchContract {


    interface View extends IView {

        void setResultClose();

        void setResultOk();

        void setEnableLoadMore(boolean b);

        void finishRefreshAndLoad();

        void showEmptyView();

        void updateSelectedResult(Pair<Integer, String> result);
    }


    interface Model extends IModel {
        List<StructureEntity> setCheckValue(List<StructureEntity> result);

        Observable<JTResp<List<StructureEntity>>> searchStructure(StructureSearchReq req);

        //选中结果获取人数
        Observable<Pair<Integer, String>> calculateSelectedResult(Collection<StructureEntity> list);
    }
}
