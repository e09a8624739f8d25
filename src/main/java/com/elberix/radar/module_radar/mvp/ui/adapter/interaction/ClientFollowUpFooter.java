/*
 * Footer adapter with one placeholder null item, shown or hidden by a flag. getItemCount reports
 * zero until show() is called, and show and hide flip the flag and notify that position 0 appeared
 * or vanished.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;

import java.util.Collections;

import javax.inject.Inject;

public class ClientFollowUpFooter extends JTRecyclerAdapter<Void> {

    private boolean isShow;

    @Inject
    public ClientFollowUpFooter() {
        super(new SingleLayoutHelper(), Collections.<Void>singletonList(null));
    }

    @Override
    public int getItemCount() {
        return isShow ? super.getItemCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_client_follow_up_footer;
    }

    public void show() {
        // The flag is set before notifying, so the count that the RecyclerView reads back already
        // includes the row.
        isShow = true;
        notifyItemInserted(0);
    }

    public void hide() {
        isShow = false;
        notifyItemRemoved(0);
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    protected void bindView(JTViewHolder holder, Void item, int position) {
    }
}
