/*
 * Values for GoodsEntity.negotiate: 0 for a normal product, 1 for ask-for-price.
 */
package com.elberix.commonservice.im.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NegotiateType {

    //正常
    int TYPE_NORMAL = 0;

    //请咨询
    int TYPE_NEGOTIATE = 1;

}
