/*
 * Binds the add-tag cell by attaching one shared click listener to each row's item view. The
 * listener comes from setClickListener, which returns the binder so the call can be chained.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class CustomerTagAddBinder extends JTBindableBaseAdapter.JTBinder<CustomerTagAdd> {;
    private View.OnClickListener clickListener;

    @Inject
    public CustomerTagAddBinder() {
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_add;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomerTagAdd data) {
        // Rows bound before setClickListener is called get a null listener. A later call only
        // affects rows bound after it, so set the listener before the adapter binds.
        baseViewHolder.itemView.setOnClickListener(clickListener);
    }

    public CustomerTagAddBinder setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
