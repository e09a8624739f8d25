/*
 * Shows the chosen StructureEntity items as tabs, and each tab's delete control reports its
 * position and item to a DelClickListener. Taps are ignored while no listener is set.
 */
package com.elberix.module_connector.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.module_connector.R;

public class SelectedAdapter extends BaseQuickAdapter<StructureEntity, BaseViewHolder> {
    private DelClickListener tabClickListener;

    public SelectedAdapter() {
        super(R.layout.connector_item_department_selected, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StructureEntity item) {
        // indexOf returns the first equal element, so duplicate entries report the first one's
        // index. The index counts data items only, not headers.
        int position = mData.indexOf(item);
        helper.setText(R.id.tab, item.name);
        helper.getView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tabClickListener != null) {
                    tabClickListener.onDel(position, item);
                }
            }
        });
    }

    public void setDelClickListener(DelClickListener listener) {
        this.tabClickListener = listener;
    }

    public interface DelClickListener {
        void onDel(int position, StructureEntity item);
    }
}
