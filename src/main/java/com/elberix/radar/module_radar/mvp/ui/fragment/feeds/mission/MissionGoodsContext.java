/*
 * Plain data holder for a goods-style mission attachment. Every field is public, and each Goods
 * getter returns its field unchanged, with no formatting, defaults or null handling.
 * getSubContentId returns the mission goods layout id, which matches
 * MissionGoodsBinder.getBinderId.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Goods;

public class MissionGoodsContext extends MissionContext implements Goods {

    // 商品成品图url地址
    public String url;
    // 商品标题
    public String title;
    // 显示价格
    public String price;
    // 商品类型
    public int productType;
    /**
     * Returned as it is by getProductPriceString. It is a separate field from price, so the two
     * values can differ.
     */
    public String productPriceString;
    // 原价文本
    public String marketPrice;
    // 参团人数文本
    public String groupPersonCount;
    // 普通价价格
    public String ordinaryPrice;

    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_mission_goods;
    }

    @Override
    public String getUrl() {
        // Returns null until url is assigned, because no field here has an initial value.
        return url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public int getProductType() {
        // Defaults to zero when productType has not been assigned.
        return productType;
    }

    @Override
    public String getProductPriceString() {
        return productPriceString;
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    @Override
    public String getGroupPersonCount() {
        return groupPersonCount;
    }

    @Override
    public String getOrdinaryPrice() {
        return ordinaryPrice;
    }
}
