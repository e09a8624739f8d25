/*
 * Backs a sectioned app list that can be reordered by dragging. Section headers, title rows (type
 * 1) and app cells (type 2) all come from one list of AppItemEntity, and moreAppItem splits that
 * list in two. A long press on a cell above the split asks OnStartDragListener to start a drag.
 * SimpleItemTouchHelperCallback then calls onItemMove, which swaps data entries. Cells before the
 * split show a delete icon, and cells after it show an add icon.
 */
package com.elberix.module_connector.mvp.ui.adapter.AppAdapter;

import android.view.View;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.module_connector.R;
import com.elberix.module_connector.mvp.model.AppItemEntity;

import java.util.Collections;
import java.util.List;

public class AppAdapter
        extends BaseSectionMultiItemQuickAdapter<AppItemEntity, AppAdapter.ViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * Told to start a drag when a cell above the more-apps entry is long pressed.
     */
    private final OnStartDragListener mDragStartListener;
    /**
     * Marks the split point in the data; every lookup finds it again by equality through indexOf.
     */
    private AppItemEntity moreAppItem;

    public AppAdapter(List<AppItemEntity> list, OnStartDragListener mDragStartListener,
            AppItemEntity moreAppItem) {
        super(R.layout.connector_item_app_manage_header, list);
        this.moreAppItem = moreAppItem;
        this.mDragStartListener = mDragStartListener;
        addItemType(1, R.layout.connector_item_app_manage_list_title);
        addItemType(2, R.layout.connector_item_app_manage_cell);
    }

    @Override
    protected void convertHead(ViewHolder helper, AppItemEntity item) {
        helper.setText(R.id.header, item.header);
        // showTop is false only for the header sitting headerPosition adapter rows after the
        // more-apps entry; that header gets no top view.
        boolean showTop = helper.getAdapterPosition()
                != moreAppItemAdapterPosition() + item.headerPosition;
        boolean visible = item.isVisible;
        // setGone shows a view when its flag is true and hides it otherwise, so a header whose
        // isVisible is false hides all three views.
        helper.setGone(R.id.top, visible && showTop);
        helper.setGone(R.id.header, visible).setGone(R.id.bottom, visible);
    }

    @Override
    protected void convert(ViewHolder helper, AppItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.title, item.header);
                break;
            case 2:
                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // only items before the "more apps" entry can be dragged
                        if (helper.getAdapterPosition() < moreAppItemAdapterPosition()) {
                            mDragStartListener.onStartDrag(helper);
                        }
                        // Returning false leaves the long click unconsumed.
                        return false;
                    }
                });
                helper.setText(R.id.name, item.getItem().name);
                helper.setImageDrawable(R.id.icon, item.getItem().getResDrawable(mContext));
                // Compares data indices: with moreAppItem at index 5, an item at index 7 gets the
                // add icon and one at index 3 gets the delete icon.
                helper.setImageResource(R.id.right_icon,
                        getData().indexOf(item) > moreAppItemPosition() ?
                                R.drawable.public_ic_app_item_add :
                                R.drawable.public_ic_app_item_del);
                break;
            default:
                break;
        }

    }

    /**
     * Adding the header view count to the data index gives the adapter position, so index 4 with
     * one header view is position 5. If moreAppItem is absent, this is -1 plus the header count.
     */
    public int moreAppItemAdapterPosition(){
        return moreAppItemPosition() + getHeaderLayoutCount();
    }

    public int moreAppItemPosition(){
        return getData().indexOf(moreAppItem);
    }

    @Override
    public void onItemDismiss(int position) {
        remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adapter positions include header views, so they are shifted to data indices before the
        // swap; with one header view, a move from 3 to 4 swaps data entries 2 and 3.
        Collections.swap(getData(), fromPosition - getHeaderLayoutCount(), toPosition - getHeaderLayoutCount());
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * A light grey background marks the holder while it is dragged, and clearing sets the
     * background back to transparent.
     */
    class ViewHolder extends BaseViewHolder implements ItemTouchHelperViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(0xFFCCCCCC);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }
}
