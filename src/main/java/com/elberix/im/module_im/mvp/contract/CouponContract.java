/*
 * Declares the MVP contract for a coupon list screen. The view receives pages of coupons and
 * supplies the context, user id and coupon type the presenter needs. The model returns a coupon
 * query built from a CouponReq.
 */
package com.elberix.im.module_im.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.im.module_im.mvp.model.entity.CouponReq;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {

    /**
     * Extending MessageContract.View means every coupon view must also implement
     * showSetAsClientSuccess.
     */
    interface View extends IView, MessageContract.View {

        /**
         * 刷新UI
         *
         * @param isRefresh 是否刷新
         * @param data      刷新的内容
         */
        void refreshUI(boolean isRefresh, List<CouponEntity> data);

        void updateLoadMoreEnable(boolean enable);

        /**
         * 显示发送消息框
         */
        void showSendMsgDialog(CouponEntity data);

        Context getmContext();

        String getUserId();

        int getCouponType();
    }

    /**
     * Extending MessageContract.Model brings in sendCoupon, setAsClient and reportDialEvent, which
     * CouponModel inherits from MessageModel.
     */
    interface Model extends IModel, MessageContract.Model {

        /**
         * 查询优惠券
         */
        Observable<JTResp<List<CouponEntity>>> fetchCouponList(CouponReq req);

    }
}
