/*
 * A product attachment exposed only through getters, which GoodsBinder reads to fill a card's
 * image, title, group badge and price.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

public interface Goods extends Attachment {
    int getProductType();
    String getTitle();
    String getUrl();
    String getPrice();
    String getMarketPrice();
    String getOrdinaryPrice();
    String getGroupPersonCount();
    String getProductPriceString();
}
