/*
 * MVP contract for reordering card modules: the view exposes its Context and receives a list of
 * ModuleInfo, and the model declares no methods.
 */
package com.elberix.module_mine.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.userinfo.bean.ModuleInfo;

import java.util.List;

public interface CardDragSortContract {
    interface View extends IView {
        Context getContext();
        void fetchModuleInfo(List<ModuleInfo> moduleInfos);
    }

    interface Model extends IModel {
    }
}
