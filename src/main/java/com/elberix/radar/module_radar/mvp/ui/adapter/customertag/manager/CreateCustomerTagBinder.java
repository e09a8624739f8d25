/*
 * Binds the create-tag row, which has no content to fill; the only work is attaching the binder's
 * click listener for this holder and item.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class CreateCustomerTagBinder extends JTBindableBaseAdapter.JTBinder<CreateCustomerTag> {
    @Inject
    public CreateCustomerTagBinder(){}

    @Override
    public int getBinderId() {
        return R.layout.radar_item_create_customer_tag;
    }

    @Override
    public void convert(BaseViewHolder holder, CreateCustomerTag item) {
        // Reattached on each bind so a recycled view reports the item it now shows.
        holder.itemView.setOnClickListener(new JTBindableBaseAdapter.JTBinder.BinderClickListener(holder,item));
    }
}
