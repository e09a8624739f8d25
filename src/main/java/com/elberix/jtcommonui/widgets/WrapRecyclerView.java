/*
 * Makes a RecyclerView measure to its full content height and leave scrolling to the container
 * around it.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 高度随内容撑开的 RecyclerView，用于嵌在 ScrollView 等可滚动的布局中
 */
public class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(Context context) {
        this(context, null);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Nested scrolling is off because the list always measures to its full content height and
        // so has nothing of its own to scroll.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An unbounded AT_MOST height lets every item be laid out.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MeasureSpec keeps the mode in the top two bits, so the size must fit in 30 bits;
        // Integer.MAX_VALUE >> 2 is 536870911. The width spec passes through unchanged.
        super.onMeasure(widthSpec, expandSpec);
    }
}
