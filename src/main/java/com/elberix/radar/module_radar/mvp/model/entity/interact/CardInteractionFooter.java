/*
 * Keeps the expanded or collapsed state for the end row of a card section. setExpanded returns
 * this for chaining, and the item type is the R.layout session footer value, so this row is told
 * apart from content rows.
 */
package com.elberix.radar.module_radar.mvp.model.entity.interact;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elberix.radar.module_radar.R;

/**
 * <p>
 * 会话表-TYPE_CARD卡片的底部item（展开/收起）
 *
 */
public class CardInteractionFooter implements MultiItemEntity {
    /**
     * 是否被展开
     */
    private boolean isExpanded;

    public boolean isExpanded() {
        return isExpanded;
    }

    public CardInteractionFooter setExpanded(boolean expanded) {
        isExpanded = expanded;
        return this;
    }
    
    @Override
    public int getItemType() {
        return R.layout.radar_item_client_interaction_session_footer;
    }
}
