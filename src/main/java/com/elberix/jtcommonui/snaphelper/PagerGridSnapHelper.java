/*
 * Implements the three SnapHelper hooks on the offset and page getters of PagerGridLayoutManager.
 * On a fling, findTargetSnapPosition picks the first position of a page. When scrolling settles,
 * findSnapView returns a child of the nearest page, and calculateDistanceToFinalSnap gives the
 * scroll that brings that page's start to the edge. Any other layout manager gets a zero distance,
 * a null view or NO_POSITION.
 */
package com.elberix.jtcommonui.snaphelper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * 配合 {@link PagerGridLayoutManager} 使用，滑动停止时对齐到整页，快速滑动时翻一页
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            // Measures to the start of the view's page, not to the view itself, so any child of a
            // page snaps to the same whole page.
            int distance = manager.distanceToPage(manager.getPosition(targetView));
            if (manager.isHorizontal()) {
                out[0] = distance;
            } else {
                out[1] = distance;
            }
        }
        return out;
    }

    /**
     * A view of the page nearest to the current offset.
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager) || layoutManager.getChildCount() == 0) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        // At least 1, so there is no division by zero before the layout has a size.
        int pageLength = Math.max(manager.getPageLength(), 1);
        // Rounds to the nearest page: length 300 at offset 160 gives 0.53, which rounds to page 1.
        int page = Math.round((float) manager.getOffset() / pageLength);
        int first = page * manager.getPageSize();
        View view = manager.findViewByPosition(first);
        if (view != null) {
            return view;
        }
        // A partly visible page may not have its first item attached, so any attached child of
        // that page will do; the first child is the last resort.
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (child != null && manager.getPosition(child) / manager.getPageSize() == page) {
                return child;
            }
        }
        return manager.getChildAt(0);
    }

    /**
     * The first position of the next page for a forward fling, of the current page otherwise.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        if (manager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = manager.isHorizontal() ? velocityX : velocityY;
        int pageLength = Math.max(manager.getPageLength(), 1);
        // Integer division floors, so this is the page whose start is at or before the offset.
        // Offset 450 at length 300 is page 1, and a forward fling makes it 2. A backward fling
        // needs no decrement, because flooring already lands on the earlier page.
        int page = manager.getOffset() / pageLength;
        if (velocity > 0) {
            page++;
        }
        // Clamped to the existing pages, so a fling past the last page stays on it.
        page = Math.max(0, Math.min(page, manager.getPageCount() - 1));
        return page * manager.getPageSize();
    }
}
