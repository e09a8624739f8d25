/*
 * Item model wrapping a ClientClueInfo; it returns the same layout id as CustomerInfoBinder, so
 * the model and binder refer to one row layout.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.jtcommonui.adapter.BindableItemModel;
import com.elberix.radar.module_radar.R;

public class CustomerInfoModel extends BindableItemModel<ClientClueInfo> {


    public CustomerInfoModel(ClientClueInfo data) {
        super(data);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_manager_header;
    }
}
