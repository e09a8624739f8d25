/*
 * Detail contract for a clue or client: the model loads a ClientClueInfo for a customer id by the
 * clue path or the client path, and mutes through a MuteReq. The view splits its redraw into
 * common, client, clue and mute parts.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;

import io.reactivex.Observable;

public interface ClueInfoContract {
    interface Model extends IModel {
        Observable<JTResp<ClientClueInfo>> fetchClueInfo(String customerId);

        Observable<JTResp<ClientClueInfo>> fetchClientInfo(String customerId);

        Observable<JTResp<String>> muteClient(MuteReq req);
    }

    /**
     * Bound to ClientClueInfo, the inherited ClientClueContract callbacks work on the same record
     * type that the refresh methods take, and the mini-program hooks come with defaults.
     */
    interface View extends IView, ClientClueContract.View<ClientClueInfo>, MiniProgramContract.View {
        String userId();

        int type();

        void refreshCommonUI(ClientClueInfo info);//用于个人信息更新

        void refreshClientUI(ClientClueInfo info);//用于刷新客户特有信息

        void refreshClueUI(ClientClueInfo info);//用于刷新线索特有信息

        void refreshMuteUI(ClientClueInfo info);//用于刷新屏蔽状态
    }
}
