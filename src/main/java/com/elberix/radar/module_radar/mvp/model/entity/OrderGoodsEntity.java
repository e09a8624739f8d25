/*
 * One line item of an order: count, price, title, main picture and the order it belongs to.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.google.gson.annotations.Expose;

public class OrderGoodsEntity {
    public String count;
    public String price;
    public String title;
    public String mainPic;
    @Expose
    public String orderId;
}
