/*
 * Request body naming a product id and an int type.
 */
package com.elberix.module_mine.mvp.model.entity;

public class RemoveRecommendReq {

    public String productId;
    public int type;
}
