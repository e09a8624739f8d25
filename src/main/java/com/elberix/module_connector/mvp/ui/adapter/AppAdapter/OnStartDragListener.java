/*
 * Lets a view holder ask its host to begin a manual drag.
 */
package com.elberix.module_connector.mvp.ui.adapter.AppAdapter;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
