/*
 * Serializable summary of a product with integer price, sales, payment and type fields, and a
 * single image string.
 */
package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;

public class PushGoodsVO implements Serializable {
    public String productId;
    public String productName;
    public int marketPrice;
    public String productImage;
    public int onlinePayment;
    public int salesVolume;
    public int productType;
    public String shareCount;


    @Override
    public String toString() {
        // Lists all eight fields, with string fields wrapped in single quotes and numbers
        // unquoted.
        return "PushGoodsVO{" +
                "productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", marketPrice=" + marketPrice +
                ", productImage='" + productImage + '\'' +
                ", onlinePayment=" + onlinePayment +
                ", salesVolume=" + salesVolume +
                ", productType=" + productType +
                ", shareCount='" + shareCount + '\'' +
                '}';
    }
}
