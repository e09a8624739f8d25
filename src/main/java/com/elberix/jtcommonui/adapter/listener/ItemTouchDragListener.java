package com.elberix.jtcommonui.adapter.listener;

/**
 * A view holder that shows when it is being dragged; see {@link ItemTouchHelperCallback}.
 */
public interface ItemTouchDragListener {

    /**
     * The drag of this item started.
     */
    void onItemSelected();

    /**
     * The drag of this item ended.
     */
    void onItemFinish();
}
