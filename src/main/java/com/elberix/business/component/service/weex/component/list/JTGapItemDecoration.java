/*
 * Shifts each non-full-span cell in a staggered grid sideways by an offset chosen per span from
 * the list component. The offset array is indexed by span index, read from the other end in RTL
 * layouts, and converted from Weex units to pixels using the viewport width. The item's width
 * stays the same.
 */
package com.elberix.business.component.service.weex.component.list;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.list.WXCell;
import com.taobao.weex.utils.WXViewUtils;

public class JTGapItemDecoration extends RecyclerView.ItemDecoration {
    private JTListComponent listComponent;

    public JTGapItemDecoration(JTListComponent listComponent) {
        this.listComponent = listComponent;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Float[] spanOffsets = listComponent.getSpanOffsets();
        // With no span offsets configured, no item is decorated.
        if (spanOffsets == null) return;
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position get a negative value and no offset.
        if (position < 0) return;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            if (lp.isFullSpan()) return;
            // The adapter position is also used as the index of the child cell in the list
            // component.
            WXComponent component = listComponent.getChild(position);
            if (component instanceof WXCell) {
                //满足fixed和sticky的Recycle不需要设置边距
                WXCell cell = (WXCell) component;
                if (cell.isFixed() || cell.isSticky()) {
                    return;
                }
                // A span index past the end of the array gets no offset.
                if (lp.getSpanIndex() >= spanOffsets.length) return;
                // Example: with 3 offsets, span 0 in RTL uses index 2 and span 2 uses index 0.
                int fixPos = listComponent.isLayoutRTL() ? spanOffsets.length - lp.getSpanIndex() - 1 : lp.getSpanIndex();
                int px = Math.round(WXViewUtils.getRealPxByWidth(listComponent.getSpanOffsets()[fixPos], listComponent.getViewPortWidth()));
                if (listComponent.isLayoutRTL()) {
                    // Equal and opposite insets move the item by px without changing its width. In
                    // RTL it moves left.
                    outRect.left = -px;
                    outRect.right = px;
                } else {
                    outRect.left = px;
                    outRect.right = -px;
                }

            }
        }
    }
}
