// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): only the members this project calls.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

/** Shared part of a refresh header and footer: the layout tells it when work starts and ends. */
public interface RefreshInternal {
    @NonNull
    View getView();

    /** The refresh (or load) has started. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh (or load) has ended; returns how long (ms) the finish animation lasts. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
