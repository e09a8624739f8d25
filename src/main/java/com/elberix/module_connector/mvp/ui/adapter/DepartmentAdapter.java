package com.elberix.module_connector.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.module_connector.R;

import java.util.Locale;

/**
 * Department rows of the department picker: check state, member count and a next-level button
 * reported through the child click listener.
 */
public class DepartmentAdapter extends BaseQuickAdapter<StructureEntity, BaseViewHolder> {

    public DepartmentAdapter() {
        super(R.layout.connector_item_department, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StructureEntity item) {
        helper.setText(R.id.name, StringUtils.nullToEmpty(item.name));
        helper.getView(R.id.iv_checkStatus).setSelected(item.isChecked());
        helper.setText(R.id.number, String.format(Locale.getDefault(), "(%d人)", item.userNum));

        helper.addOnClickListener(R.id.next_level);
        // A checked department is chosen as a whole, so its sub-departments are not offered.
        boolean hasNextLevel = !item.isChecked();
        TextView nextLevel = helper.getView(R.id.next_level);
        nextLevel.setEnabled(hasNextLevel);
        nextLevel.setVisibility(hasNextLevel ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.vertical_divider).setVisibility(hasNextLevel ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Takes a data index and adds the header count; out-of-range indexes are ignored.
     */
    public void notifyItemChange(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        notifyItemChanged(position + getHeaderLayoutCount());
    }
}
