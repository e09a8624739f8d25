/*
 * Values for GoodsEntity.shelves: 0 for a normal product, 1 for one taken off sale.
 */
package com.elberix.commonservice.im.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShelveStatus {

    //正常
    int STATUS_NORMAL = 0;

    //已下架
    int STATUS_SHELVED = 1;

}
