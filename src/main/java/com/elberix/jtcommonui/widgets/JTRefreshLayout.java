/*
 * Adds one call to SmartRefreshLayout that ends whichever load-more or refresh is in progress.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class JTRefreshLayout extends SmartRefreshLayout {

    public JTRefreshLayout(Context context) {
        super(context);
    }

    public JTRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JTRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void finishRefreshAndLoad(boolean success){
        // Loading is checked before Refreshing; when neither state is active the call does
        // nothing.
        if (getState() == RefreshState.Loading){
            finishLoadMore(success);
        }
        if (getState() == RefreshState.Refreshing){
            finishRefresh(success);
        }
    }

    /**
     * Same as passing true, so the finished action is reported as successful.
     */
    public void finishRefreshAndLoad(){
        finishRefreshAndLoad(true);
    }
}
