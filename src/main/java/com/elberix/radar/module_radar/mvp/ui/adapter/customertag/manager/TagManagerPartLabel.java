/*
 * Item model holding a String as its data and naming the part-label layout; desc is a separate
 * public field that the constructor leaves null.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.elberix.jtcommonui.adapter.BindableItemModel;
import com.elberix.radar.module_radar.R;

public class TagManagerPartLabel extends BindableItemModel<String> {

    public String desc;

    public TagManagerPartLabel(String data) {
        super(data);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_tag_manager_part_label;
    }
}
