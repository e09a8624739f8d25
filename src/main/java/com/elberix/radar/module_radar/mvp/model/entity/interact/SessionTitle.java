/*
 * Row wrapper for a sectioned list: the String constructor makes a header row carrying a title,
 * and the other constructor wraps another entity.
 */
package com.elberix.radar.module_radar.mvp.model.entity.interact;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.elberix.radar.module_radar.R;

/**
 * <p>
 * Description: 分割线<br/>
 *
 */

public class SessionTitle extends SectionMultiEntity<MultiItemEntity> {
    public SessionTitle(String title){
        super(true,title);
    }
    public SessionTitle(MultiItemEntity entity){
        super(entity);
    }

    @Override
    public int getItemType() {
        // When t is null the title layout value is used; otherwise t's own item type is returned,
        // so a wrapped item keeps its row type.
        return t != null ? t.getItemType() : R.layout.radar_item_client_interaction_title;
    }
}
