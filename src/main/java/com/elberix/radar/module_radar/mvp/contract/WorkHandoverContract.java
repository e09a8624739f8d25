/*
 * The model fetches handover records as a list of ClientClueInfo for a WorkHandoverReq; the view
 * supplies a preselected card id and redraws the list.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.model.entity.WorkHandoverReq;

import io.reactivex.Observable;

import java.util.List;

public interface WorkHandoverContract {
    /**
     * Inherits the shared client clue view methods, fixed to ClientClueInfo items.
     */
    interface View extends ClientClueContract.View<ClientClueInfo> {
        // 获取默认选中客户
        String cardId();

        // 更新列表界面
        void refreshUI(boolean showEmpty, boolean searchMode, List<ClientClueInfo> data);
    }

    interface Model extends IModel {
        // 交接列表查询
        Observable<JTResp<List<ClientClueInfo>>> fetchWorkHandoverData(WorkHandoverReq params);
    }
}
