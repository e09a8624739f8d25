/*
 * Configures an ItemTouchHelper so that a long press starts a drag and swiping is off. The allowed
 * directions are read from the RecyclerView's current layout manager on each drag. Each pass over
 * another holder is forwarded with both adapter positions, and the helper treats the move as done
 * only when the listener returns true. The dragged holder itself is told when its drag starts and
 * when it ends.
 */
package com.elberix.jtcommonui.adapter.listener;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 长按拖动排序：网格等布局可向四个方向拖动，列表只能沿列表方向拖动，不能侧滑。
 * 移动交给 {@link ItemTouchMoveListener}，拖动的开始和结束告诉实现了 {@link ItemTouchDragListener} 的 ViewHolder。
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchMoveListener moveListener;

    public ItemTouchHelperCallback(ItemTouchMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags;
        // GridLayoutManager extends LinearLayoutManager, so it must be excluded here for grids to
        // fall through to the four-direction case.
        if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
            dragFlags = ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL
                    ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                    : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // The swipe flags are 0, which matches isItemViewSwipeEnabled returning false, so onSwiped
        // has nothing to do.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // With no listener the move is refused, so dragged items keep their places.
        return moveListener != null && moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // At the end of a drag the helper calls this with a null holder and the idle state, which
        // this check skips. The end of the drag is reported from clearView instead.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof ItemTouchDragListener) {
            ((ItemTouchDragListener) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // clearView runs once the dropped item has settled. onItemFinish follows the superclass
        // call, so the holder sees the view already restored.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchDragListener) {
            ((ItemTouchDragListener) viewHolder).onItemFinish();
        }
    }
}
