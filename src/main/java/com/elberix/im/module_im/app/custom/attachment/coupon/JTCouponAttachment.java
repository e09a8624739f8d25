/*
 * Coupon attachment: registers message type 5, which the parsers map to this class and a
 * CouponEntity body; getBody returns null unless the body is a CouponEntity.
 */
package com.elberix.im.module_im.app.custom.attachment.coupon;

import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.im.module_im.app.custom.attachment.JTContentBodyAttachment;

/**
 *  JTCouponAttachment
 *  卡券的附件消息
 */

public class JTCouponAttachment extends JTContentBodyAttachment<CouponEntity> {

    public JTCouponAttachment() {
        super(5);
    }

    @Override
    public CouponEntity getBody() {
        return getBody(CouponEntity.class);
    }
}
