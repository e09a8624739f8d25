/*
 * Adapter for the header row of a client's order, showing the order's date-time text and its
 * status description in one layout.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.order;

import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.OrderEntity;

import javax.inject.Inject;

/**
 * 客户关联订单header
 */
public class ClientOrderHeader extends JTRecyclerAdapter<OrderEntity> {

    @Inject
    public ClientOrderHeader(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_client_order_header;
    }

    @Override
    protected void bindView(JTViewHolder holder, OrderEntity data, int position) {
        ((TextView) holder.get(R.id.tv_datetime)).setText(data.datetime);
        TextView tvStatus = (TextView) holder.get(R.id.tv_status);
        tvStatus.setText(data.desc);
        // The view is selected only when status is 0. Any other status sets it to false
        // explicitly, so a recycled row never keeps the selected state of an earlier order.
        tvStatus.setSelected(data.status == 0);
    }

}
