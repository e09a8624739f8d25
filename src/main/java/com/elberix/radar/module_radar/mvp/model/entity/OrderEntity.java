/*
 * One order with its date, description, status code, totals as strings and the list of goods it
 * contains.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class OrderEntity {
    public String datetime;
    public String desc;
    public int status;
    public String orderId;
    public String totalCount;
    public String totalPrice;
    /**
     * Each OrderGoodsEntity in this list also repeats its orderId.
     */
    public List<OrderGoodsEntity> orderData;

    /**
     * Source-retention annotation that names status codes; only unpaid (0) is named, so any other
     * status code has no constant here.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        /**
         * 未支付
         */
        int STATUS_UNPAID = 0;
    }
}
