/*
 * Submits a follow-up for a customer: the view supplies the customer id and the entered text, and
 * the model sends a FollowUpReq and returns a JTResp with a string payload.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpReq;

import io.reactivex.Observable;

public interface FollowUpClientContract {
    interface Model extends IModel {
        /**
         * 跟进客户
         *
         * @param followUpReq 跟进信息
         */
        Observable<JTResp<String>> followUpClient(FollowUpReq followUpReq);
    }

    interface View extends IView {
        /**
         * 区分线索
         *
         * @return 客户id
         */
        String userId();

        /**
         * 获取输入的跟进信息
         *
         * @return 跟进内容
         */
        String getRemark();



    }
}
