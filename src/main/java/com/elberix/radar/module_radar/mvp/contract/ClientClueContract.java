/*
 * Shared contract for actions on one customer or clue. The model returns Rx observables of JTResp
 * with a string payload for marking as client, muting and reporting a dial, and screens bind the
 * view to their own CustomerInfo subtype.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.CustomerInfo;
import com.elberix.commonservice.radar.entity.UserIdReq;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;

import io.reactivex.Observable;

public interface ClientClueContract {
    interface Model extends IModel {
        Observable<JTResp<String>> setAsClient(UserIdReq req);

        Observable<JTResp<String>> muteClue(MuteReq req);

        Observable<JTResp<String>> reportDialEvent(String customerId);
    }

    /**
     * INFO is bounded by CustomerInfo, so the type a screen passes to setAsClient is the same one
     * it receives in showSetAsClientSuccess.
     */
    interface View<INFO extends CustomerInfo> extends IView {
        void setAsClient(INFO info);

        void showSetAsClientSuccess(INFO info);

        void mutedClue(String msg);

        void showAlertOnMuteClue(String msg);

        JTBaseActivity getViewContext();
    }
}
