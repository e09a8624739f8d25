/*
 * Chat message whose payload is a CouponEntity; it adds no behavior beyond the base class.
 */
package com.elberix.commonservice.im.entity.message;

import android.support.annotation.NonNull;

import com.elberix.commonservice.im.entity.CouponEntity;

/**
 * 优惠券消息数据
 */
public class CouponMessage extends AbstractMessage<CouponEntity> {
    public CouponMessage(@NonNull String targetId) {
        super(targetId);
    }
}
