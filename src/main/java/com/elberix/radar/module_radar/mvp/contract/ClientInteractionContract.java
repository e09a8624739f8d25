/*
 * Contract for a customer's interaction history. The model offers two queries, card interactions
 * by user id and follow-up records by a ShowAllPagedReq, while the view exposes the customer id
 * and client flag and takes the loaded interactions.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpEntity;
import com.elberix.radar.module_radar.mvp.model.entity.InteractionEntity;
import com.elberix.radar.module_radar.mvp.model.entity.InteractionReq;
import com.elberix.radar.module_radar.mvp.model.entity.ShowAllPagedReq;

import io.reactivex.Observable;

import java.util.List;

public interface ClientInteractionContract {
    interface Model extends IModel {
        Observable<JTResp<List<InteractionEntity>>> queryCardInteraction(String userId, InteractionReq req);
        Observable<JTResp<List<FollowUpEntity>>> queryFollowUpRecord(ShowAllPagedReq req);
    }

    interface View extends IView {

        String userId();
        int isClient();
        /**
         * The view's only data callback takes InteractionEntity lists, so FollowUpEntity results
         * cannot be passed to it as they are.
         */
        void updateInteractionUI(boolean cacheData, boolean hasNextPage, List<InteractionEntity> records);
    }
}
