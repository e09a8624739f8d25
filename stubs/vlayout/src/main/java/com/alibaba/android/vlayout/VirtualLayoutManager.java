// Stand-in for vlayout (com.alibaba.android.vlayout): only the members this project calls.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Layout manager for a DelegateAdapter: a grid whose span count and span sizes follow the
 * LayoutHelpers of the sub-adapters (the DelegateAdapter sets them).
 */
public class VirtualLayoutManager extends GridLayoutManager {

    public VirtualLayoutManager(Context context) {
        this(context, VERTICAL);
    }

    public VirtualLayoutManager(Context context, int orientation) {
        this(context, orientation, false);
    }

    public VirtualLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
    }
}
