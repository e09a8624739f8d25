/*
 * Coupon page request: list type plus a nextId cursor, null on refresh.
 */
package com.elberix.im.module_im.mvp.model.entity;

public class CouponReq {
    public int listType;
    public String nextId;
}
