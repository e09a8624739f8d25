// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): only the members this project calls.
package com.scwang.smartrefresh.layout.api;

/** The view shown while loading more. */
public interface RefreshFooter extends RefreshInternal {
    /** Shows (or hides) the "no more data" state; returns true if the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
