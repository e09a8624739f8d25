// Stand-in for vlayout (com.alibaba.android.vlayout): only the members this project calls.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** One item per row. */
public class LinearLayoutHelper extends LayoutHelper {
    public LinearLayoutHelper() {
    }
}
