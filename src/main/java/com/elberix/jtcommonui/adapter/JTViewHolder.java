/*
 * Row holder that caches child views by id, so repeated lookups skip the view tree search.
 */
package com.elberix.jtcommonui.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class JTViewHolder extends RecyclerView.ViewHolder {
    // SparseArray 比HashMap更省内存，在某些条件下性能更好，只能存储key为int类型的数据，用来存
    // 放View
    private SparseArray<View> cache;

    public JTViewHolder(View itemView) {
        super(itemView);
        cache = new SparseArray<View>();
    }

    /**
     * Only found views are cached, so a missing id is searched again on each call; the result is
     * cast unchecked to the caller's type.
     */
    public <T extends View> T get(@IdRes int id) {
        View view = cache.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return (T) view;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Empties the cache; later lookups search the view tree again.
     */
    public void destroy() {
        cache.clear();
    }

    public View getItemView() {
        return itemView;
    }
}
