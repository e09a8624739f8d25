// Stand-in for vlayout (com.alibaba.android.vlayout): only the members this project calls.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** A single item that takes the whole row. */
public class SingleLayoutHelper extends LayoutHelper {
    public SingleLayoutHelper() {
    }
}
