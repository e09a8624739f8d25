/*
 * Product data used to build a local chat record when an order is pushed, readable by Gson from
 * several JSON shapes.
 */
package com.elberix.commonservice.userinfo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 下单推送， 用于本地拼接聊天记录
 */
public class PushProductVO implements Serializable {

    public String productDesc;
    //productType	商品类型：1普通商品；2课程；3会议；	固定值int(5)
    public int productType;

    public String productId;              //商品ID
    /**
     * Gson fills this from "mainPic" or "url" when reading, and always writes it as "mainPic".
     */
    @SerializedName(value = "mainPic", alternate = "url")
    public String mainPic;
    public String ordinaryPrice;
    public int forwardCount;
    public List<String> forwardImages;
    //是否开团 1-人数满 0-人数不满足
    public String groupPersonCount;

    /**
     * Any of three keys may supply the current price when parsing; output always uses "priceStr".
     */
    @SerializedName(value = "priceStr", alternate = {"price", "productPriceString"})
    public String priceStr;                 //商品现价

    /**
     * Accepts "title" as an alternate key on input, so sources that name the product "title" still
     * fill productName.
     */
    @SerializedName(value = "productName", alternate = "title")
    public String productName;
    public boolean isChecked; //商城中是否被选中
}
