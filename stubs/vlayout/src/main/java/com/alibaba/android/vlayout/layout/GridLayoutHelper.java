// Stand-in for vlayout (com.alibaba.android.vlayout): only the members this project calls.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** Items in spanCount columns. */
public class GridLayoutHelper extends LayoutHelper {
    private final int mSpanCount;
    private boolean mAutoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this(spanCount, 0, 0);
    }

    /** itemCount is taken from the adapter; gap is the space between cells in px. */
    public GridLayoutHelper(int spanCount, int itemCount, int gap) {
        this.mSpanCount = spanCount < 1 ? 1 : spanCount;
    }

    public void setAutoExpand(boolean isAutoExpand) {
        this.mAutoExpand = isAutoExpand;
    }

    @Override
    public int getSpanSize(int totalSpans) {
        return totalSpans / mSpanCount;
    }

    @Override
    public int getColumnCount() {
        return mSpanCount;
    }
}
