/*
 * Computes all positions up front. onLayoutChildren measures every item once and stores its
 * rectangle in content coordinates in itemRects. fill then attaches only the items that overlap
 * the window from offsetY to offsetY plus the height. Scrolling moves offsetY within 0 and
 * contentHeight minus the view height, then refills.
 */
package com.elberix.jtcommonui.adapter.manager;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子项从左到右排列，一行放不下时换行，上下滚动。每行按 gravity（START、CENTER、END）对齐。
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final int gravity;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    /**
     * One rectangle per adapter position. Padding is included, and offsetY has not yet been
     * subtracted.
     */
    private final List<Rect> itemRects = new ArrayList<>();
    /**
     * The current vertical scroll, in pixels from the top of the content.
     */
    private int offsetY;
    private int contentHeight;

    /**
     * @param orientation only {@link RecyclerView#VERTICAL} (lines stacked top to bottom)
     */
    public FlowLayoutManager(int orientation) {
        this(orientation, Gravity.START, 0, 0);
    }

    public FlowLayoutManager(int orientation, int gravity, int horizontalSpacing, int verticalSpacing) {
        this.gravity = gravity;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, views are scrapped and the scroll is reset, so a later non-empty list
        // starts at the top.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            itemRects.clear();
            offsetY = 0;
            contentHeight = 0;
            return;
        }
        // Rectangles are built only in the real layout pass; the pre-layout pass leaves them as
        // they are.
        if (state.isPreLayout()) {
            return;
        }
        computeRects(recycler);
        // Clamped again because the content may have shrunk. For example, content 800 high in a
        // 400 view allows at most 400, so an offsetY of 500 becomes 400.
        offsetY = Math.max(0, Math.min(offsetY, maxOffset()));
        fill(recycler);
    }

    /**
     * Measures every item and places it, line by line.
     */
    private void computeRects(RecyclerView.Recycler recycler) {
        itemRects.clear();
        // The width between the paddings. An item wider than this still gets a line to itself.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int lineStart = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            // Each item is fetched and measured just to learn its size, so every layout binds
            // every item, including those off screen.
            View child = recycler.getViewForPosition(i);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            recycler.recycleView(child);
            // needed is the line's width if this item joins it. The gap is counted only between
            // items.
            int needed = lineWidth == 0 ? w : lineWidth + horizontalSpacing + w;
            // The lineWidth > 0 test keeps the first item on its line even when it alone is too
            // wide. Example with available 300, spacing 10 and widths 120, 120, 100: the third
            // needs 360, so the first line closes with 50 free and the third item starts a new
            // line.
            if (lineWidth > 0 && needed > available) {
                alignLine(lineStart, i, available - lineWidth);
                top += lineHeight + verticalSpacing;
                lineStart = i;
                lineWidth = 0;
                lineHeight = 0;
                needed = w;
            }
            // lineWidth is still the width before this item, so the item starts after the previous
            // item plus the gap, or at the left padding on a new line.
            int left = getPaddingLeft() + (lineWidth == 0 ? 0 : lineWidth + horizontalSpacing);
            itemRects.add(new Rect(left, top, left + w, top + h));
            lineWidth = needed;
            lineHeight = Math.max(lineHeight, h);
        }
        // The loop aligns a line only when it breaks, so the last line is aligned here.
        alignLine(lineStart, getItemCount(), available - lineWidth);
        // top is the top of the last line, so that line's height and the bottom padding complete
        // the content height.
        contentHeight = top + lineHeight + getPaddingBottom();
    }

    private void alignLine(int start, int end, int freeSpace) {
        // START and END are resolved against the layout direction to LEFT or RIGHT. Only the RIGHT
        // and CENTER_HORIZONTAL cases move items.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        // Example with 50 free: centering shifts by 25 and right alignment by 50. A negative free
        // space, from a single item that is too wide, shifts nothing.
        int shift = horizontal == Gravity.CENTER_HORIZONTAL ? freeSpace / 2 : (horizontal == Gravity.RIGHT ? freeSpace : 0);
        if (shift <= 0) {
            return;
        }
        for (int i = start; i < end; i++) {
            itemRects.get(i).offset(shift, 0);
        }
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        // When the height is unspecified, as while measuring for wrap_content, every item is
        // treated as visible.
        int visibleBottom = getHeightMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : offsetY + getHeight();
        for (int i = 0; i < itemRects.size() && i < getItemCount(); i++) {
            Rect rect = itemRects.get(i);
            // Items wholly above or below the window are skipped. The rest are placed shifted up
            // by offsetY.
            if (rect.bottom < offsetY || rect.top > visibleBottom) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, rect.left, rect.top - offsetY, rect.right, rect.bottom - offsetY);
        }
        // Views that were scrapped at the start and not reused are recycled here. The list is
        // copied because recycling removes each view from the scrap list.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int maxOffset() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: with offsetY 350, dy 100 and maxOffset 400, the target is 400 and 50 is
        // consumed, which tells RecyclerView the scroll hit the end.
        int target = Math.max(0, Math.min(offsetY + dy, maxOffset()));
        int consumed = target - offsetY;
        offsetY = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < itemRects.size()) {
            // Puts the item's line at the top. The requested layout clamps the offset to
            // maxOffset.
            offsetY = itemRects.get(position).top - getPaddingTop();
            requestLayout();
        }
    }
}
