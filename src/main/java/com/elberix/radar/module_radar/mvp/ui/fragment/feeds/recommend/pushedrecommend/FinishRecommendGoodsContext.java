/*
 * Carries one goods item of the finished-recommendation feed as public fields. The Goods getters
 * return each field unchanged.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Goods;

public class FinishRecommendGoodsContext extends FinishRecommendContext implements Goods {

    public String url;
    public String title;
    /**
     * A string that the goods binder passes to StringUtils.formatPrice only in digit mode. In
     * every other visible case, productPriceString is shown instead.
     */
    public String price;
    /**
     * Drives FinishRecommendGoodsBinder together with the user's mall switch. Type 2 marks a group
     * item, type 4 can hide the price, types 3 and 6 select the small price style, and types 1 and
     * 2 select the digit price.
     */
    public int productType;
    public String productPriceString;
    public String marketPrice;
    public String groupPersonCount;
    public String ordinaryPrice;

    /**
     * The same layout id that FinishRecommendGoodsBinder.getBinderId returns.
     */
    @Override
    public int getSubContentId() {
        return R.layout.radar_item_recommend_finish_goods;
    }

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
}
