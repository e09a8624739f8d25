/*
 * Item model holding a CustomerTag in a public field rather than through a base class, and naming
 * the deletable-tag layout that DeletableCustomerTagBinder also returns.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

public class DeletableCustomerTag implements JTBindableBaseAdapter.ItemModel{

    public CustomerTag tag;

    public DeletableCustomerTag(CustomerTag tag) {
        this.tag = tag;
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_tag_deletable;
    }
}
