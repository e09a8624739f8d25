/*
 * Represents a product as Gson reads it, where mainPic and productName also accept the alternate
 * keys url and title, so payloads using either key parse into one class. Identity rests on
 * productId alone: equals and hashCode both use it, so collections treat two objects with the same
 * id as one product whatever their prices or flags.
 */
package com.elberix.commonservice.userinfo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 商品
 */
public class Commodity implements Serializable {
    public String commission; // 佣金
    public String disCommission; // 显示的佣金
    public int forwardCount; // 转发过的分享者个数
    public String groupEndTime; //拼团结束时间
    public String groupPersonCount; // 参团人数 每个团人数  2 ,3
    public String groupTag;
    /**
     * Gson reads either mainPic or url into this field but writes it back only as mainPic.
     */
    @SerializedName(value = "mainPic", alternate = {"url"})
    public String mainPic;
    public String marketPrice; // 市场价
    public String offlineCommission; // 内购佣金
    public String ordinaryPrice; // 普通价
    public String productId; // 商品id
    @SerializedName(value = "productName", alternate = {"title"})
    public String productName;
    public String productPriceString; // 展示价格，区间价格 10.0-20.0
    public String productTag;
    public int productType; // 商品类型
    public int recommendProduct; //是否是推荐商品
    public String recommendReason; // 推荐理由
    public String recommendText; // 推荐文案
    public String recordTime; // 推荐时间

    // 销量
    // 里面可能有单位计量 10件  ,  或者直接语义文字 3月售
    public String salesVolume;

    public String productUnit; //商品单位
    public List<String> forwardImages; // 转发头像列表
    /**
     * Marks a product as selected while editing; the field is not transient, so Gson and Java
     * serialization carry it along with the product data.
     */
    public boolean isChecked; //是否选中,编辑状态



    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a Commodity.
     * productId must be set on this object, since equals is called on it directly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Commodity commodity = (Commodity) o;
        return productId.equals(commodity.productId);
    }

    /**
     * Stays consistent with equals: two commodities with productId "p1" hash alike and collapse to
     * one entry in a HashSet.
     */
    @Override
    public int hashCode() {
        return productId.hashCode();
    }

    @Override
    public String toString() {
        return "Commodity{" +
                "commission='" + commission + '\'' +
                ", disCommission='" + disCommission + '\'' +
                ", forwardCount=" + forwardCount +
                ", groupEndTime='" + groupEndTime + '\'' +
                ", groupPersonCount='" + groupPersonCount + '\'' +
                ", groupTag='" + groupTag + '\'' +
                ", mainPic='" + mainPic + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", ordinaryPrice='" + ordinaryPrice + '\'' +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productPriceString='" + productPriceString + '\'' +
                ", productTag='" + productTag + '\'' +
                ", productType=" + productType +
                ", recommendProduct=" + recommendProduct +
                ", recommendReason='" + recommendReason + '\'' +
                ", recommendText='" + recommendText + '\'' +
                ", recordTime='" + recordTime + '\'' +
                ", salesVolume='" + salesVolume + '\'' +
                ", productUnit=" + productUnit +
                ", forwardImages=" + forwardImages +
                ", isChecked=" + isChecked +
                '}';
    }

}
