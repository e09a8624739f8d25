/*
 * Data-free list item for the add-tag cell; getBinderId returns the same layout id as
 * CustomerTagAddBinder, so the model and its binder agree.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class CustomerTagAdd implements JTBindableBaseAdapter.ItemModel {
    @Inject
    public CustomerTagAdd() {
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_add;
    }
}
