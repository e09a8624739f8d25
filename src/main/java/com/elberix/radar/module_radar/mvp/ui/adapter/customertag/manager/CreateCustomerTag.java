/*
 * Item model for the create-tag row; its data type is Void, which has no instances, so the stored
 * data can only be null.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.elberix.jtcommonui.adapter.BindableItemModel;
import com.elberix.radar.module_radar.R;

public class CreateCustomerTag extends BindableItemModel<Void> {


    public CreateCustomerTag(Void data) {
        super(data);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_create_customer_tag;
    }
}
