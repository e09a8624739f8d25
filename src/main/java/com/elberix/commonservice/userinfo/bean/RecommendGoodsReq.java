/*
 * Query parameters for recommended goods: range and sort limits, a product, a keyword and a nextId
 * cursor.
 */
package com.elberix.commonservice.userinfo.bean;

public class RecommendGoodsReq {
    public int rangeLimit;
    public int sortLimit;
    public String productId;
    public String keyWord;
    public String nextId;
}
