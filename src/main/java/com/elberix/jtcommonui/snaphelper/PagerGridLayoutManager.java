/*
 * Places items in pages of rows × columns cells, filling each page row by row, with the pages set
 * side by side along the paging axis. Scrolling only moves offsetX or offsetY, kept within 0 and
 * the start of the last page, and every scroll or layout rebuilds the attached children from
 * scratch through fill. itemRect gives each cell in content coordinates, and fill shifts it by the
 * current offset. The package-level getters and distanceToPage are what PagerGridSnapHelper uses
 * to pick a page and reach its start.
 */
package com.elberix.jtcommonui.snaphelper;

import android.graphics.PointF;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分页网格：每页 rows 行 columns 列，页与页沿 orientation 排列（HORIZONTAL 横向翻页）。
 * 配合 {@link PagerGridSnapHelper} 使用可一次滑动一页。
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Only HORIZONTAL is tested for; any other value behaves as vertical.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offsetX;
    private int offsetY;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Forced to at least 1 so getPageSize is never 0, since itemRect, getPageCount and
        // distanceToPage divide by it.
        this.rows = Math.max(rows, 1);
        this.columns = Math.max(columns, 1);
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    int getPageSize() {
        return rows * columns;
    }

    int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    int getPageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Ceiling division: 10 items at 2 × 3 gives (10 + 5) / 6 = 2 pages, and 0 items gives 0 pages.
     */
    int getPageCount() {
        return (getItemCount() + getPageSize() - 1) / getPageSize();
    }

    boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    /**
     * Current scroll offset along the paging direction.
     */
    int getOffset() {
        return isHorizontal() ? offsetX : offsetY;
    }

    int getPageLength() {
        return isHorizontal() ? getPageWidth() : getPageHeight();
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        // When the height isn't fixed, the wanted height is rows times the first item's height
        // measured at one column's width. For example, width 300 with no padding and 3 columns
        // measures the item at 100 wide, and a 40-pixel item in 2 rows asks for 80.
        if (heightMode != View.MeasureSpec.EXACTLY && getItemCount() > 0 && state.getItemCount() > 0) {
            // height of one row, measured with the first item
            View child = recycler.getViewForPosition(0);
            int itemWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(itemWidth, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int wanted = child.getMeasuredHeight() * rows + getPaddingTop() + getPaddingBottom();
            // The view was only fetched for measuring and never added, so it goes straight back to
            // the recycler.
            recycler.recycleView(child);
            // AT_MOST caps the wanted height at the given size; UNSPECIFIED takes it as it is.
            height = heightMode == View.MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        } else if (heightMode != View.MeasureSpec.EXACTLY) {
            // No items to measure, so only the padding is asked for.
            height = getPaddingTop() + getPaddingBottom();
        }
        if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            // An UNSPECIFIED width has no size to split into columns, so only the padding is used.
            width = getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With an empty adapter every view is dropped and both offsets are reset, so the next fill
        // starts at page 0.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            offsetX = 0;
            offsetY = 0;
            return;
        }
        // Nothing is laid out in the pre-layout pass; children are placed only in the real pass.
        if (state.isPreLayout()) {
            return;
        }
        // Pulls the offset back when the page count shrinks: with 400-pixel pages, going from 3
        // pages to 2 lowers an offset of 800 to 400. The offset across the paging axis is forced
        // to 0.
        int max = maxOffset();
        offsetX = Math.min(offsetX, isHorizontal() ? max : 0);
        offsetY = Math.min(offsetY, isHorizontal() ? 0 : max);
        fill(recycler);
    }

    /**
     * Example with 2 rows × 3 columns and 300 × 200 pages without padding: position 8 is page 1,
     * index 2, so column 2 and row 0. The cell is 100 × 100, at left 200 + 300 = 500 when
     * horizontal.
     */
    private Rect itemRect(int position) {
        int page = position / getPageSize();
        int index = position % getPageSize();
        // Integer division leaves any remainder of the page width or height blank at the end of
        // each page.
        int itemWidth = getPageWidth() / columns;
        int itemHeight = getPageHeight() / rows;
        int left = getPaddingLeft() + (index % columns) * itemWidth;
        int top = getPaddingTop() + (index / columns) * itemHeight;
        if (isHorizontal()) {
            left += page * getPageWidth();
        } else {
            top += page * getPageHeight();
        }
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        // The visible window is in content coordinates and spans the whole view, padding included;
        // only children whose cells intersect it are added.
        Rect visible = new Rect(offsetX, offsetY, offsetX + getWidth(), offsetY + getHeight());
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRect(i);
            if (!Rect.intersects(rect, visible)) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            // Passing getWidth() minus the cell width as used space leaves the child at most the
            // cell's size less the layout's padding and its margins. The next call places it in
            // the cell, shifted back by the current offset.
            measureChildWithMargins(child, getWidth() - rect.width(), getHeight() - rect.height());
            layoutDecoratedWithMargins(child, rect.left - offsetX, rect.top - offsetY,
                    rect.right - offsetX, rect.bottom - offsetY);
        }
        // views scrapped above and not reused go back to the pool
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            // The loop runs over a copy because recycleView removes each holder from the scrap
            // list being read.
            recycler.recycleView(holder.itemView);
        }
    }

    private int maxOffset() {
        // The offset at which the last page starts; 0 for zero or one page.
        return Math.max(0, (getPageCount() - 1) * getPageLength());
    }

    @Override
    public boolean canScrollHorizontally() {
        return isHorizontal();
    }

    @Override
    public boolean canScrollVertically() {
        return !isHorizontal();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps the new offset to 0..maxOffset and returns only the part applied, so at an edge
        // the RecyclerView sees less consumed. For example, offset 700, max 800 and dx 250 give
        // target 800 and return 100.
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same clamping as the horizontal case, on offsetY.
        int target = Math.max(0, Math.min(offsetY + dy, maxOffset()));
        int consumed = target - offsetY;
        offsetY = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the page holding the position, clamped to existing pages: with 6 per page,
        // position 13 gives page 2. requestLayout then runs onLayoutChildren, which clamps the
        // offset again and fills.
        int page = Math.max(0, Math.min(position / getPageSize(), getPageCount() - 1));
        if (isHorizontal()) {
            offsetX = page * getPageWidth();
        } else {
            offsetY = page * getPageHeight();
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Once the target view is laid out, the scroller asks for the distance that makes it
        // visible and scrolls by the negative of that. Returning minus distanceToPage therefore
        // scrolls exactly to the start of the target's page, not just until the view shows.
        android.support.v7.widget.LinearSmoothScroller scroller = new android.support.v7.widget.LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return isHorizontal() ? -distanceToPage(getPosition(view)) : 0;
            }

            @Override
            public int calculateDyToMakeVisible(View view, int snapPreference) {
                return isHorizontal() ? 0 : -distanceToPage(getPosition(view));
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Distance to scroll so the page of position starts at the left (or top).
     */
    int distanceToPage(int position) {
        int page = position / getPageSize();
        // Positive means scroll forward. For example, page length 300 at offset 450: position 8
        // with 6 per page is page 1, so 300 − 450 = −150, and the scroll goes back 150.
        return page * getPageLength() - getOffset();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign of the vector is used, pointing toward the target's page while the target
        // isn't laid out; it is 0 when already at that page's start.
        int distance = distanceToPage(targetPosition);
        int direction = distance == 0 ? 0 : (distance > 0 ? 1 : -1);
        return isHorizontal() ? new PointF(direction, 0) : new PointF(0, direction);
    }
}
