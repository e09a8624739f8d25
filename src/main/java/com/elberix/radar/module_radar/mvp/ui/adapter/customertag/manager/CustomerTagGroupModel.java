/*
 * Item model for a tag group title row, pairing a CustomerTagGroup with the flag that
 * CustomerTagGroupBinder reads for the divider and the top margin.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagGroup;

public class CustomerTagGroupModel implements JTBindableBaseAdapter.ItemModel{

    /**
     * Defaults to true, so the one-argument constructor always gives a row with the divider shown.
     */
    public boolean showTopDivider = true;
    public CustomerTagGroup tagGroup;


    public CustomerTagGroupModel(CustomerTagGroup data) {
        this.tagGroup = data;
    }

    public CustomerTagGroupModel(boolean showTopDivider, CustomerTagGroup data) {
        this.showTopDivider = showTopDivider;
        this.tagGroup = data;
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_group;
    }
}
