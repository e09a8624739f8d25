/*
 * Carries the editable fields of one personal product: name, price, main picture, introduction,
 * shelf state and image lists.
 */
package com.elberix.commonservice.userinfo.bean;

import java.util.List;

public class PersonalCommodityReq {
    public String productId;
    public String productName;
    public String refPriceTwo;
    public String mainPic;
    public String introduction; //介绍
    public int productShelves;
    public List<String> productImage;
    public List<String> productInfo;
}
