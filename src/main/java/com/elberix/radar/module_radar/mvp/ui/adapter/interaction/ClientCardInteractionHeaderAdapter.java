/*
 * Header adapter that holds a single string item and is laid out by the injected LayoutHelper.
 * setData replaces the list with that one item, and the session header layout is used at every
 * position.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;

import java.util.Collections;

import javax.inject.Inject;

public class ClientCardInteractionHeaderAdapter extends JTRecyclerAdapter<String> {

    @Inject
    public ClientCardInteractionHeaderAdapter(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_client_interaction_session_header;
    }

    /**
     * Nothing is bound here, so the header shows only what its layout defines and the string item
     * is never written to a view.
     */
    @Override
    protected void bindView(JTViewHolder holder, String item, int position) {
    }

    public void setData(String data) {
        setNewData(Collections.singletonList(data));
    }
}
