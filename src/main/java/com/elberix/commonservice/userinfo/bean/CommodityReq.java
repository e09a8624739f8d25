/*
 * Paged product query. nextId carries the last id of the previous page, and four int options
 * default to 1.
 */
package com.elberix.commonservice.userinfo.bean;

/**
 * 查询参数
 */
public class CommodityReq {

    // 上一次查询最后一个数据的id
    public String nextId;
    // 关键字，用于搜索
    public String keyWord;
    // 1 用户商品 2 公司商品
    public int type;
    // 是否需要推荐信息
    public int needRecommendInfo = 1;
    // 是否需要分享信息
    public int needShareInfo = 1;
    public int rangeLimit = 1;
    public int sortLimit = 1;
}
