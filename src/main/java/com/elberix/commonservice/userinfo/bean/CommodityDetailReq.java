/*
 * Request body naming one product and where the jump came from: 1 for a company product, 2 for an
 * externally purchased product.
 */
package com.elberix.commonservice.userinfo.bean;

public class CommodityDetailReq {

    // 跳转来源类型 type   1公司商品跳转  2外采商品跳转
    public int type;
    public String productId;

    public CommodityDetailReq(String productId, int type) {
        this.productId = productId;
        this.type = type;
    }

}
