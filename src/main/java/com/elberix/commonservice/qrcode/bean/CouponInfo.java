/*
 * Coupon data carried in a ShareCouponEntity, with every field a string.
 */
package com.elberix.commonservice.qrcode.bean;

public class CouponInfo {
    public String couponGroupId;
    public String discount;
    public String scopeType;
    public String useLimit;
}
