/*
 * Another product shape carrying pricing, group-buy activity and shelf data, with the same
 * identity rule as Commodity: equals and hashCode depend only on productId. Most prices are
 * strings, but ordinaryPrice is an int, so it holds no fractional part and cannot carry text such
 * as a price range.
 */
package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;

/**
 * 商品
 */
public class CommodityVO implements Serializable {

    public String activityId;//拼团活动id
    public String activityPrice;
    public String discountPrice;
    public int groupProduct;
    public int isDiscount;
    public String mainPic;// 主图
    public String marketPrice; // 市场价
    /**
     * 0 means no online payment and 1 means supported; no other values are defined here.
     */
    public int onlinePayment; //是否支持在线支付：0-否，1-是
    public int ordinaryPrice; // 普通价
    public String priceStr;
    public String productId; // 商品id
    public String productName;
    public int productShelves;
    public int recommendProduct;
    public String recommendReason; // 推荐理由
    public String recommendText; // 推荐文案
    public String recordTime; // 推荐时间
    // 销量
    // 里面可能有单位计量 10件  ,  或者直接语义文字 3月售
    public String salesVolume;
    public String singlePrice;
    public int sort;
    public String upShelvesTime; //上架时间

    public int recommendArticleProduct;

    public String upShelvesTimeStr; //上架时间

    /**
     * Requires an exact class match plus equal productId. productId must be set on this object,
     * because the method calls equals on this object's id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommodityVO commodity = (CommodityVO) o;
        return productId.equals(commodity.productId);
    }

    /**
     * Hashes productId only, matching equals, so a product with id "p1" but different prices lands
     * in the same bucket and is treated as a duplicate.
     */
    @Override
    public int hashCode() {
        return productId.hashCode();
    }

    @Override
    public String toString() {
        return "CommodityVO{" +
                "activityId='" + activityId + '\'' +
                ", activityPrice='" + activityPrice + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", groupProduct=" + groupProduct +
                ", isDiscount=" + isDiscount +
                ", mainPic='" + mainPic + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", onlinePayment=" + onlinePayment +
                ", ordinaryPrice=" + ordinaryPrice +
                ", priceStr='" + priceStr + '\'' +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productShelves=" + productShelves +
                ", recommendProduct=" + recommendProduct +
                ", recommendReason='" + recommendReason + '\'' +
                ", recordTime='" + recordTime + '\'' +
                ", salesVolume='" + salesVolume + '\'' +
                ", singlePrice='" + singlePrice + '\'' +
                ", sort=" + sort +
                ", upShelvesTime='" + upShelvesTime + '\'' +
                ", upShelvesTimeStr='" + upShelvesTimeStr + '\'' +
                '}';
    }
}
