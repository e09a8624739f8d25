/*
 * Item model wrapping one CustomerTag and naming the plain tag layout, distinct from the layouts
 * the checkable and deletable tag models return.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.jtcommonui.adapter.BindableItemModel;
import com.elberix.radar.module_radar.R;

public class CustomerTagModel extends BindableItemModel<CustomerTag> {


    public CustomerTagModel(CustomerTag data) {
        super(data);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_tag;
    }
}
