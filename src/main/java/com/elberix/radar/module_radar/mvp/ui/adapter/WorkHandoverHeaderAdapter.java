/*
 * Shows one header line for each HandoverParams item, naming the department and person the work
 * was handed over from and the number of customers. The layout helper is passed in through
 * injection.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.connector.entity.HandoverParams;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

/**
 * 工作交接头适配器
 */
public class WorkHandoverHeaderAdapter extends JTRecyclerAdapter<HandoverParams> {

    @Inject
    public WorkHandoverHeaderAdapter(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_work_handover_header;
    }

    /**
     * The three %s slots are filled in order with department, name and count.
     */
    @Override
    protected void bindView(JTViewHolder holder, HandoverParams item, int pos) {
        ((TextView)holder.get(R.id.tv_header)).setText(StringUtils.format("以下为来自“%s-%s”工作交接的全部%s个客户", item.handoverDepartment, item.handoverName, item.handoverCount));
    }
}
