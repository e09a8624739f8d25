/*
 * Holder hooks for highlighting an item while it is dragged and restoring it afterwards.
 */
package com.elberix.module_connector.mvp.ui.adapter.AppAdapter;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();


    void onItemClear();
}
