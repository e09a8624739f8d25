// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): only the members this project calls.
package com.scwang.smartrefresh.layout.api;

/** The view shown while refreshing. */
public interface RefreshHeader extends RefreshInternal {
}
