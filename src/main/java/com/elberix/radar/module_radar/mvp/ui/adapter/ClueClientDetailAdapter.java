/*
 * Shows a list of Label items, each as one label and value widget that may be editable. When a row
 * leaves the window, any edited text is copied back into its Label, so edits outlive view
 * recycling.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.support.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.Label;

import javax.inject.Inject;

public class ClueClientDetailAdapter extends JTRecyclerAdapter<Label> {

    @Inject
    public ClueClientDetailAdapter(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_clue_client_info;
    }

    @Override
    protected void bindView(JTViewHolder holder, Label label, int position) {
        LabelEditText labelEditText = holder.get(R.id.let_item);
        labelEditText.setLabel(label.label);
        labelEditText.setEditText(label.content);
        // Editability is set on every bind, because a recycled widget may move between read-only
        // and editable rows.
        labelEditText.setEditable(label.isEditable);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull JTViewHolder holder) {
        LabelEditText labelEditText = holder.get(R.id.let_item);
        // A detached holder may have no adapter position (RecyclerView reports -1), so the range
        // check keeps the write-back inside the data list.
        int position = holder.getAdapterPosition();
        if (0 <= position && position < getItemCount()) {
            Label item = getData().get(position);
            item.content = labelEditText.getEditText().toString();
        }
    }
}
