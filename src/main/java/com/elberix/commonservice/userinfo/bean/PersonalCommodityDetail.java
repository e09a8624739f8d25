/*
 * Carries the same product fields as PersonalCommodity plus an introduction text. The image-info
 * list is named productInfo here, and the class defines no equals or hashCode, so instances
 * compare by identity.
 */
package com.elberix.commonservice.userinfo.bean;

import java.util.List;

public class PersonalCommodityDetail {
    public String cardId;
    public String cardName;
    public String companyId;
    public long createTime;
    public String createTimeStr;
    public int productShelves;
    public String discussValue;
    public String mainPic;
    public String productId;
    public String productName;
    public long upShelvesTime;
    public String upShelvesTimeStr;
    public List<String> productImage;
    public List<String> productInfo;
    public String refPriceOne;
    public int refPriceSet;
    public String refPriceTwo;
    public String introduction;
}
