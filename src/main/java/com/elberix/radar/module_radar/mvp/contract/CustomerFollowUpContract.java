/*
 * Pages through a customer's follow-up records: the model queries by customer id and a lastId
 * cursor, and the view receives each page with cache and next-page flags and stops its loading
 * animation through a separate call.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CustomerFollowUpContract {
    interface Model extends IModel {
        Observable<JTResp<List<FollowUpEntity>>> queryFollowUpRecord(String customerId, String lastId);
    }

    interface View extends IView {

        String userId();

        void refreshUI(boolean cacheData, boolean hasNextPage, List<FollowUpEntity> follows);

        void finishLoadAnim();
    }
}
