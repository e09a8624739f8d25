// Stand-in for PinnedSectionItemDecoration (com.oushangfeng.pinnedsectionitemdecoration): only the members this project calls.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the header of the section at the top of a vertical list on top of the items; the next
 * header pushes it up. Headers are the items of the given view type.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerType;
    private RecyclerView.ViewHolder pinnedHolder;
    private RecyclerView.Adapter pinnedAdapter;

    private PinnedHeaderItemDecoration(Builder builder) {
        this.headerType = builder.headerType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (firstPosition == RecyclerView.NO_POSITION) return;
        int headerPosition = -1;
        for (int i = Math.min(firstPosition, adapter.getItemCount() - 1); i >= 0; i--) {
            if (adapter.getItemViewType(i) == headerType) {
                headerPosition = i;
                break;
            }
        }
        if (headerPosition < 0) return;

        if (pinnedHolder == null || pinnedAdapter != adapter) {
            pinnedHolder = adapter.createViewHolder(parent, headerType);
            pinnedAdapter = adapter;
        }
        adapter.bindViewHolder(pinnedHolder, headerPosition);
        View header = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        // The next visible header pushes the pinned one up.
        int offset = 0;
        int height = header.getMeasuredHeight();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position > headerPosition
                    && adapter.getItemViewType(position) == headerType) {
                if (child.getTop() < height) {
                    offset = child.getTop() - height;
                }
                break;
            }
        }

        int save = c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        // The header is only drawn onto the canvas, so touches on it reach the list items beneath.
        // The real decoration can report clicks on the pinned header through a listener set on its
        // Builder.
        header.draw(c);
        c.restoreToCount(save);
    }

    public static class Builder {
        private final int headerType;

        /** @param headerType the adapter view type of header items */
        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
