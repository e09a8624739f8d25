/*
 * Lets a Weex component drive a JTRefreshLayout: it sets header and footer sizes and colors,
 * attaches the scrolled content view, and starts refresh or load-more from code. Both color
 * setters reach the header or footer through getters that return null unless it is the JT type, so
 * on any other type they do nothing. startRefresh and startLoadMore keep the two modes from
 * running together: each first ends the other mode, then starts its own only if it is not already
 * running.
 */
package com.elberix.business.component.service.weex.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elberix.business.component.service.weex.component.list.JTRefreshFooter;
import com.elberix.business.component.service.weex.component.list.JTRefreshHeader;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;

public class JTSwipeLayout extends JTRefreshLayout {
    private float refreshViewFlowHeight;
    private float loadingViewFlowHeight;
    private boolean isLoadMoreListenerSetup;
    private int refreshViewHeight;
    private int loadingViewHeight;
    /**
     * Multiplier from a set height to its flow height; at 1.0f they are equal, so
     * setRefreshHeight(80) gives refreshViewFlowHeight 80.0.
     */
    private static final float overFlow = 1.0f;

    public JTSwipeLayout(Context context) {
        super(context);
    }

    public JTSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JTSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null when no header is installed or it is of another type, which setRefreshBgColor
     * relies on to skip coloring.
     */
    JTRefreshHeader getHeaderView() {
        if (mRefreshHeader instanceof JTRefreshHeader) {
            return (JTRefreshHeader) mRefreshHeader;
        }
        return null;
    }

    JTRefreshFooter getFooterView() {
        if (mRefreshFooter instanceof JTRefreshFooter) {
            return (JTRefreshFooter) mRefreshFooter;
        }
        return null;
    }

    public void setRefreshHeight(int refreshHeight) {
        this.refreshViewHeight = refreshHeight;
        refreshViewFlowHeight = refreshHeight * overFlow;
    }

    public void setLoadingHeight(int loadingHeight) {
        this.loadingViewHeight = loadingHeight;
        loadingViewFlowHeight = loadingHeight * overFlow;
    }

    void setRefreshBgColor(int bgColor) {
        JTRefreshHeader header = getHeaderView();
        if (header != null) {
            header.setBackgroundColor(bgColor);
        }
    }

    void setLoadingBgColor(int bgColor) {
        JTRefreshFooter refreshFooter = getFooterView();
        if (refreshFooter != null) {
            refreshFooter.setBackgroundColor(bgColor);
        }
    }

    /**
     * A null view is ignored, so the content already set stays in place.
     */
    void addTargetView(View view) {
        if (view != null) {
            setRefreshContent(view);
        }
    }

    /**
     * Calling this while loading ends the load first, and calling it during a refresh does not
     * restart it.
     */
    void startRefresh() {
        if (isLoading()) {
            finishLoadMore();
        }
        if (!isRefreshing()) {
            autoRefresh();
        }
    }

    /**
     * Calling this during a refresh ends the refresh first, and calling it while loading does not
     * restart the load.
     */
    void startLoadMore() {
        if (isRefreshing()) {
            finishRefresh();
        }
        if (!isLoading()) {
            autoLoadMore();
        }
    }
}
