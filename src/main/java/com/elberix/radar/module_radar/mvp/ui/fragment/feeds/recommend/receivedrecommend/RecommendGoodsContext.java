/*
 * Plain data holder for a recommended goods item, read through the Goods interface and by
 * RecommendGoodsBinder. Every getter returns its field unchanged. The binder branches on
 * productType and, by the case, reads price, marketPrice, productPriceString and groupPersonCount.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Goods;

public class RecommendGoodsContext extends RecommendContext implements SubContent, Goods {
    public String url;
    public String title;
    public String price;
    /**
     * RecommendGoodsBinder compares this with 1, 2, 3, 4 and 6. Any other value gets a two-line
     * name and productPriceString at the normal size.
     */
    public int productType;
    public String productPriceString;
    public String marketPrice;
    public String groupPersonCount;
    public String ordinaryPrice;

    @Override
    public String getUrl() {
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

    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_recommend_goods;
    }
}
