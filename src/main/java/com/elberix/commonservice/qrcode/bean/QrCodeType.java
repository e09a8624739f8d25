package com.elberix.commonservice.qrcode.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>二维码生成 枚举
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QrCodeType {
    /**
     * Values are plain ints in no order; TYPE_DEFAULT is 0.
     */
    int TYPE_CARD_POSTER2 = 2;//四款海报传 2
    int TYPE_CARD_POSTER = 1;//名片海报、分享名片 传 1
    int TYPE_COUPON = 3;// 分享优惠券 传 3
    int TYPE_PRODUCT = 4;// 分享产品 传 4
    /**
     * SOURCE retention means the annotation is gone at run time; only the int values remain.
     */
    int TYPE_MINI = 5;// 小程序
    int TYPE_DEFAULT = 0;

}
