/*
 * Contract for editing a customer or clue. The view tracks whether fields changed and hands the
 * edits over as a Gson JsonObject, which the model sends along with the user id. The model can
 * also mark the record as a client. The view reports recognition results or errors and exposes the
 * edited phone, email and remark phone.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.UserIdReq;
import com.elberix.radar.module_radar.mvp.model.entity.RecognizedResult;

import io.reactivex.Observable;

import java.util.List;

public interface ClueClientEditContract {
    interface Model extends IModel {
        Observable<JTResp<String>> updateClientClueInfo(String userId, JsonObject obj);
        Observable<JTResp<String>> markAsClient(UserIdReq req);
    }

    interface View extends IView {
        String userId();

        int type();

        void refreshUI(ClientClueInfo clientClueInfo);

        void changeToClient();

        boolean isModified();

        void refreshModified();

        JsonObject modifiedData();

        void showRecognizedError();

        void showRecognizedResult(String name, List<RecognizedResult> list);

        ClientClueInfo data();

        String getModifiedPhone();

        String getModifiedEmail();

        String getRemarkPhone();
    }
}
