/*
 * Carries the time and visit count shown above a card's browsing history, with chaining setters
 * and an item type fixed to the R.layout session header value. It mirrors the time and visit
 * fields of CardInteraction but names the count visitCount, so copying between the two must map
 * visitTimes to visitCount by hand.
 */
package com.elberix.radar.module_radar.mvp.model.entity.interact;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elberix.radar.module_radar.R;

/**
 * <p>
 * Description: 卡片显示的 历史浏览<br/>
 *
 */
public class CardInteractionHeader implements MultiItemEntity {
    /**
     * 交互时间
     */
    private long datetime;

    /**
     * 访问次数
     */
    private int visitCount;

    public int getVisitCount() {
        return visitCount;
    }

    public CardInteractionHeader setVisitCount(int visitCount) {
        this.visitCount = visitCount;
        return this;
    }

    public long getDatetime() {
        return datetime;
    }

    public CardInteractionHeader setDatetime(long datetime) {
        this.datetime = datetime;
        return this;
    }
    
    @Override
    public int getItemType() {
        return R.layout.radar_item_client_interaction_session_header;
    }
}
