/*
 * Declares the shared messaging actions that the coupon contract builds on. The model sends a
 * coupon, marks a user as a client and reports a dial-button click, each returning an Observable
 * of the server's JTResp. The view is only told when marking as client succeeds.
 */
package com.elberix.im.module_im.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.CustomerInfo;
import com.elberix.commonservice.radar.entity.UserIdReq;
import com.elberix.im.module_im.mvp.model.entity.SendCouponReq;

import io.reactivex.Observable;

public interface MessageContract {

    interface View extends IView {

        /**
         * 转换为客户 成功
         */
        void showSetAsClientSuccess(CustomerInfo markAsClientResp);

    }

    interface Model extends IModel {

        /**
         * 发送优惠券
         */
        Observable<JTResp<Boolean>> sendCoupon(SendCouponReq req);

        /**
         * 标记为客户
         */
        Observable<JTResp<String>> setAsClient(UserIdReq req);

        /**
         * 上报电话按钮点击事件
         */
        Observable<JTResp<String>> reportDialEvent(String userId);

    }
}
