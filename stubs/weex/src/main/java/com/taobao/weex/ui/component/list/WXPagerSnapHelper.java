// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.ui.component.list;

import android.support.v7.widget.PagerSnapHelper;

/** Snaps a paged list to one page at a time. */
public class WXPagerSnapHelper extends PagerSnapHelper {
}
