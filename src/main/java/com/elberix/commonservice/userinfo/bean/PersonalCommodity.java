/*
 * Describes one product on a user's card, with shelf state, pictures, reference prices, and
 * creation and shelving times kept both as longs and as preformatted strings. Equality and hashing
 * depend only on productId, so hash-based collections treat two instances with the same productId
 * as one item even if every other field differs.
 */
package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户个人商品
 *
 */
public class PersonalCommodity implements Serializable {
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
    public List<String> prodcutInfo;
    public String refPriceOne;
    public int refPriceSet;
    public String refPriceTwo;

    /**
     * Exact class match is required, so an instance of a subclass is never equal to a
     * PersonalCommodity.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PersonalCommodity other = (PersonalCommodity) o;
            // Only productId is compared; names, prices and images are ignored.
            return this.productId.equals(other.productId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, and maps a null productId to 0.
        return productId == null ? 0 : productId.hashCode();
    }
}
