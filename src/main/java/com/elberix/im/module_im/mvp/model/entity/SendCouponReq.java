package com.elberix.im.module_im.mvp.model.entity;

/**
 * Body of sendCoupon: names the coupon group to send and the user who receives it.
 */
public class SendCouponReq {
    public String couponGroupId;
    public String destUserId;
}
