/*
 * Contract for a customer or clue detail screen: the model fetches a ClientClueInfo by customer
 * id, either as a clue or as a client, and can mute a client. The view redraws its personal,
 * client, clue and mute sections separately.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;

import io.reactivex.Observable;

public interface ClientClueInfoContract {
    interface Model extends IModel {
        Observable<JTResp<ClientClueInfo>> fetchClueInfo(String customerId);

        Observable<JTResp<ClientClueInfo>> fetchClientInfo(String customerId);

        Observable<JTResp<String>> muteClient(MuteReq req);
    }

    /**
     * Through ClientClueContract.View fixed to ClientClueInfo, the view also gets the
     * set-as-client and mute callbacks, and from MiniProgramContract.View the hooks that already
     * have default bodies.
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
