/*
 * MVP contract for browsing the organisation tree without selection. The model queries a node's
 * children, converts a Gson JsonObject into a StructureEntity and builds the root tab from the
 * user's CardInfo.
 */
package com.elberix.module_connector.mvp.contract;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 仅处于浏览状态
 */
public interface StructureListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    //提供给外部使用
    interface View extends IView {
        //加载子级失败,显示错误页面
        void setErrorView();

        /**
         * Typed as Context despite the name, so callers get only Context methods unless they cast.
         */
        Context getActivity();
    }


    //提供给外部使用
    interface Model extends IModel {
        //查询子组织
        Observable<JTResp<List<StructureEntity>>> queryStructure(StructureEntity departmentEntity);

        //将JsonObject转换为组织节点
        StructureEntity gsonFormat(JsonObject object);

        //获取根目录信息
        StructureEntity getFirstTab(CardInfo userInfo);
    }
}
