/*
 * Holds the single text value of the last row in a follow-up list. setFooter returns this for
 * chaining, and the item type is the R.layout follow-up footer value.
 */
package com.elberix.radar.module_radar.mvp.model.entity.interact;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elberix.radar.module_radar.R;

/**
 * <p>
 * Description: 跟进记录底部item<br/>
 *
 */
public class FollowUpFooter  implements MultiItemEntity {
    /**
     * Null until setFooter is called.
     */
    private String footer;

    public String getFooter() {
        return footer;
    }

    public FollowUpFooter setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    @Override
    public int getItemType() {
        return R.layout.radar_item_client_follow_up_footer;
    }
}
