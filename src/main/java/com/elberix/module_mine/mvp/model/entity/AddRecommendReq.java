/*
 * Request body holding a product id, record time, record URL and recommendation text.
 */
package com.elberix.module_mine.mvp.model.entity;

public class AddRecommendReq {

    public String productId;
    public String recordTime;
    public String recordUrl;
    public String recommendText;
}
