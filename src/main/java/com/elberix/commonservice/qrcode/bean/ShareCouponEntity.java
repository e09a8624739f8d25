/*
 * Pairs coupon data with the QR options used to share that coupon.
 */
package com.elberix.commonservice.qrcode.bean;

/**
 * 分享优惠券，标准数据对象
 */

public class ShareCouponEntity {

    public CouponInfo couponInfo;

    public QrCodeOptions qrCodeOptions;
}
