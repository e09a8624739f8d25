/*
 * Wraps a CustomerTag in CheckableData so a tag carries a checked flag, and names the addable-tag
 * layout that CheckableCustomerTagBinder also returns, so the model and binder refer to one row
 * layout.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

public class CheckableCustomerTag extends CheckableData<CustomerTag> implements JTBindableBaseAdapter.ItemModel{

    public CheckableCustomerTag(CustomerTag data) {
        super(data);
    }

    public CheckableCustomerTag() {
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_tag_addable;
    }
}
