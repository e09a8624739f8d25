// Stand-in for flexbox-layout (com.google.android.flexbox): only the members this project calls.
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView layout manager that places items left to right and wraps them onto new lines
 * (an item whose LayoutParams say wrapBefore starts a new line). All items are laid out; the
 * list scrolls vertically.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexDirection = FlexDirection.ROW;
    private int mFlexWrap = FlexWrap.WRAP;
    private int mAlignItems = AlignItems.FLEX_START;

    private final List<Rect> mFrames = new ArrayList<>();
    private int mContentHeight;
    private int mScrollOffset;

    public FlexboxLayoutManager(Context context) {
    }

    /**
     * These setters store their value and request a layout, but onLayoutChildren never reads
     * mFlexDirection, mFlexWrap or mAlignItems, so every list comes out as wrapping rows with
     * items at the top of their line; the library's manager lays out columns and other alignments
     * from these settings.
     */
    public void setFlexDirection(int flexDirection) {
        mFlexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        mFrames.clear();
        int itemCount = state.getItemCount();
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        // Binds and attaches a view for every item, where the library's manager lays out only the
        // views that fit on screen and recycles the rest; scrollVerticallyBy here only shifts the
        // attached views and recycles none.
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            boolean wrapBefore = lp instanceof LayoutParams && ((LayoutParams) lp).isWrapBefore();
            if (left > getPaddingLeft() && (wrapBefore || left + w > maxRight)) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            mFrames.add(new Rect(left + lp.leftMargin, top + lp.topMargin,
                    left + w - lp.rightMargin, top + h - lp.bottomMargin));
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
        mContentHeight = top + lineHeight + getPaddingBottom();
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));
        for (int i = 0; i < getChildCount(); i++) {
            Rect frame = mFrames.get(i);
            layoutDecorated(getChildAt(i), frame.left, frame.top - mScrollOffset, frame.right, frame.bottom - mScrollOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        int target = Math.max(0, Math.min(mScrollOffset + dy, maxOffset));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < mFrames.size()) {
            mScrollOffset = mFrames.get(position).top;
            requestLayout();
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        private boolean mWrapBefore;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** This item starts a new line. */
        public void setWrapBefore(boolean wrapBefore) {
            mWrapBefore = wrapBefore;
        }

        public boolean isWrapBefore() {
            return mWrapBefore;
        }
    }
}
