/*
 * Binds submitted-form entries into rows of one layout. Each row shows the form name and its
 * submit time, and the layout helper supplied by injection decides how the rows are arranged.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class ClientFormAdapter extends JTRecyclerAdapter<FormEntity>{

    @Inject
    public ClientFormAdapter(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id, and the base adapter uses it as the view
        // type, so all rows share one holder pool.
        return R.layout.radar_item_client_form;
    }

    @Override
    protected void bindView(JTViewHolder holder, FormEntity item, int position) {
        ((TextView) holder.get(R.id.tv_title)).setText(item.formName);
        ((TextView) holder.get(R.id.tv_datetime)).setText(item.formSubmitTime);
    }
}
