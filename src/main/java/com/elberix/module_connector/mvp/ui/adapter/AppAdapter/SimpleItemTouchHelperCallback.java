/*
 * Drives drag reordering for AppAdapter. Long-press dragging is turned off here, so a drag has to
 * be started by code, such as the listener AppAdapter calls on a long press. onMove accepts only
 * moves between app cells inside the range from the header count to the more-apps entry, then lets
 * the adapter swap them. Selecting and clearing toggle the holder highlight, and clearView
 * restores any alpha a swipe changed.
 */
package com.elberix.module_connector.mvp.ui.adapter.AppAdapter;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import timber.log.Timber;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public static final float ALPHA_FULL = 1.0f;

    private final AppAdapter mAdapter;

    public SimpleItemTouchHelperCallback(AppAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid items can be dragged in all four directions but never swiped. Other layouts drag
        // vertically and carry start/end swipe flags.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        Timber.d("min:%s \uff0cmax:%s",mAdapter.getHeaderLayoutCount(), mAdapter.moreAppItemPosition());
        Timber.d("from:%s , to:%s",source.getAdapterPosition(), target.getAdapterPosition());
        // Only app cells (type 2) move, and only onto another app cell, so titles and headers stay
        // in place.
        if (source.getItemViewType() != 2) {
            return false;
        }
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Both positions must be at least the header count and at most moreAppItemPosition, the
        // data index of the more-apps entry. With one header and that entry at index 5, moves
        // among positions 1 to 5 pass.
        if (target.getAdapterPosition() < mAdapter.getHeaderLayoutCount()
            || source.getAdapterPosition() < mAdapter.getHeaderLayoutCount()) {
            Timber.d("target less than Min");
            return false;
        }
        if (target.getAdapterPosition() > mAdapter.moreAppItemPosition()
            || source.getAdapterPosition() > mAdapter.moreAppItemPosition()) {
            Timber.d("target more than Max");
            return false;
        }
        // Returning false rejects the move and leaves the list as it is; here the adapter swap
        // always returns true.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // fade the item out as it is swiped away
            float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            // Alpha falls linearly with distance: on a 400-pixel-wide item, a dX of -100 gives
            // 0.75, and a full-width swipe gives 0.
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
                    isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state means a drag or swipe has begun on this holder, so the holder is
        // highlighted.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder =
                        (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Alpha is reset because a swipe lowers it in onChildDraw; the highlight is cleared after
        // that.
        viewHolder.itemView.setAlpha(ALPHA_FULL);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder =
                    (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
