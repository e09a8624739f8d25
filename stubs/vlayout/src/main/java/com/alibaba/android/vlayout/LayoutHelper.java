// Stand-in for vlayout (com.alibaba.android.vlayout): only the members this project calls.
package com.alibaba.android.vlayout;

/** How the rows of one sub-adapter are laid out. Here: how many grid spans each row takes. */
public abstract class LayoutHelper {
    /** The spans one item takes out of totalSpans (the whole width by default). */
    public int getSpanSize(int totalSpans) {
        return totalSpans;
    }

    /** How many columns this helper lays its items in. */
    public int getColumnCount() {
        return 1;
    }
}
