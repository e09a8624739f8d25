/*
 * MVP contract for browse-only search of the organisation tree. The model runs a search with a
 * StructureSearchReq and converts JsonObject data to StructureEntity. The view toggles load-more,
 * ends refresh and load, and shows an empty state.
 */
package com.elberix.module_connector.mvp.contract;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_connector.mvp.model.entity.req.StructureSearchReq;

import io.reactivex.Observable;

import java.util.List;

/**
 * 仅处于浏览状态
 */
public interface StructureListSearchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    //提供给外部使用
    interface View extends IView {
        /**
         * Returns Context, not Activity, despite the name.
         */
        Context getActivity();

        void setEnableLoadMore(boolean enable);

        void finishRefreshAndLoad();

        void showEmptyView();
    }


    //提供给外部使用
    interface Model extends IModel {
        //查询组织的接口
        Observable<JTResp<List<StructureEntity>>> searchStructure(StructureSearchReq req);

        //将JsonObject转换为组织节点
        StructureEntity gsonFormat(JsonObject object);
    }
}
