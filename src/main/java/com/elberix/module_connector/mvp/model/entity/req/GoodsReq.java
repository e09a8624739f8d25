/*
 * Paging, product type and sort fields for a goods list request; page numbering starts at 1.
 */
package com.elberix.module_connector.mvp.model.entity.req;

public class GoodsReq {

    /** 每页大小 */
    public int pageSize;
    /** 页码，1开始 */
    public int page;
    /** 产品类型，0:我的产品，1:产品集市，2:全文浏览 */
    public int productType;
    /** 排序规则，0:人气（不传默认），1:更新（sorts按照2,3转成降序），2:新增时间倒序，3:发布时间倒序 */
    public int sortRules;
}
