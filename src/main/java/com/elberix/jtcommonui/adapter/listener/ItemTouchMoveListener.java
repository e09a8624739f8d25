package com.elberix.jtcommonui.adapter.listener;

/**
 * Told when a dragged item moves over another; see {@link ItemTouchHelperCallback}.
 */
public interface ItemTouchMoveListener {

    /**
     * @return true if the item was moved (the adapter has moved and notified it)
     */
    boolean onItemMove(int fromPosition, int toPosition);
}
