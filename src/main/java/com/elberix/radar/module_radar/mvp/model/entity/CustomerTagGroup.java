/*
 * Named group of tags belonging to one card and company. It also serves as an item model for
 * JTBindableBaseAdapter, which takes the row layout from getBinderId.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerTagGroup implements JTBindableBaseAdapter.ItemModel {

    public String cardId;
    public String companyId;
    public String createDate;
    public String groupId;
    public String groupName;
    /**
     * Starts as an empty list, so an instance built in code never holds a null labels list.
     */
    public List<CustomerTag> labels = new ArrayList<>();

    /**
     * Every group binds to the same tag-label item layout.
     */
    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_label;
    }
}
