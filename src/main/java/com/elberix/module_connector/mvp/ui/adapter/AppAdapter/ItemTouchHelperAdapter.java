/*
 * Callbacks an adapter implements so a touch helper can move or remove items.
 */
package com.elberix.module_connector.mvp.ui.adapter.AppAdapter;

public interface ItemTouchHelperAdapter {

    void onItemDismiss(int position);

    boolean onItemMove(int fromPosition, int toPosition);
}
