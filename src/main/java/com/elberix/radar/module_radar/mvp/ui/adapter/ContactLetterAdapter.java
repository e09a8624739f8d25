/*
 * Shows each string in its data as one row, set as the text of the row's root TextView.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class ContactLetterAdapter extends JTRecyclerAdapter<String> {

    @Inject
    public ContactLetterAdapter(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_contact_letter;
    }

    /**
     * Casts the row root directly, so the row layout's root view must be a TextView.
     */
    @Override
    protected void bindView(JTViewHolder holder, String data, int position) {
        ((TextView)holder.itemView).setText(data);
    }
}
