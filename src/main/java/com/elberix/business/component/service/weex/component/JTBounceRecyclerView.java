package com.elberix.business.component.service.weex.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elberix.business.component.service.weex.component.list.JTRefreshFooter;
import com.elberix.business.component.service.weex.component.list.JTRefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.weex.ui.component.WXComponent;

/**
 * Host view of JTListComponent: a JTSwipeLayout (pull-to-refresh and load-more, with the Weex
 * list's JTRefreshHeader and JTRefreshFooter) around an inner RecyclerView. Refresh and load-more start disabled; the list's "showRefresh"/"showLoading"
 * attributes or a refresh/loading child switch them on. Window attach and detach are reported to
 * the listener so that work asked for before the view existed can run.
 */
public class JTBounceRecyclerView extends FrameLayout {

    private final JTSwipeLayout swipeLayout;
    private final InnerRecyclerView innerView;
    private ViewAttachStatusListener attachStatusListener;

    /**
     * @param type        1 list, 2 grid, 3 waterfall
     * @param orientation RecyclerView.HORIZONTAL (0) or VERTICAL (1), as Weex numbers them
     */
    public JTBounceRecyclerView(Context context, int type, int columnCount, float columnGap, int orientation) {
        super(context);
        innerView = new InnerRecyclerView(context);
        innerView.initView(context, type, columnCount, columnGap, orientation);
        swipeLayout = new JTSwipeLayout(context);
        swipeLayout.setRefreshHeader(new JTRefreshHeader(context));
        swipeLayout.setRefreshFooter(new JTRefreshFooter(context));
        swipeLayout.setEnableRefresh(false);
        swipeLayout.setEnableLoadMore(false);
        swipeLayout.addTargetView(innerView);
        addView(swipeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public JTSwipeLayout getSwipeLayout() {
        return swipeLayout;
    }

    public InnerRecyclerView getInnerView() {
        return innerView;
    }

    public void setOnAttachStatusChangeListener(ViewAttachStatusListener listener) {
        this.attachStatusListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachStatusListener != null) {
            attachStatusListener.onAttachToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachStatusListener != null) {
            attachStatusListener.onDetachFromWindow();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        swipeLayout.setOnRefreshListener(listener);
    }

    public void setOnLoadingListener(OnLoadMoreListener listener) {
        swipeLayout.setOnLoadMoreListener(listener);
    }

    public void setRefreshEnable(boolean enable) {
        swipeLayout.setEnableRefresh(enable);
    }

    public void setLoadmoreEnable(boolean enable) {
        swipeLayout.setEnableLoadMore(enable);
    }

    public boolean isEnableRefresh() {
        return swipeLayout.isEnableRefresh();
    }

    /**
     * Takes a refresh child as the pull-to-refresh header: refresh is switched on, the header gets
     * the child's view, height and background colour.
     */
    public void setHeaderView(WXComponent child) {
        View view = child == null ? null : child.getHostView();
        if (view == null) {
            return;
        }
        setRefreshEnable(true);
        swipeLayout.setRefreshHeight(heightOf(view));
        if (view.getBackground() instanceof ColorDrawable) {
            swipeLayout.setRefreshBgColor(((ColorDrawable) view.getBackground()).getColor());
        }
        JTRefreshHeader header = swipeLayout.getHeaderView();
        if (header != null) {
            header.setRefreshView(view);
        }
    }

    /**
     * Takes a loading child as the load-more footer, like setHeaderView.
     */
    public void setFooterView(WXComponent child) {
        View view = child == null ? null : child.getHostView();
        if (view == null) {
            return;
        }
        setLoadmoreEnable(true);
        swipeLayout.setLoadingHeight(heightOf(view));
        if (view.getBackground() instanceof ColorDrawable) {
            swipeLayout.setLoadingBgColor(((ColorDrawable) view.getBackground()).getColor());
        }
        JTRefreshFooter footer = swipeLayout.getFooterView();
        if (footer != null) {
            footer.setRefreshView(view);
        }
    }

    /** A removed refresh child switches pull-to-refresh off. */
    public void removeHeaderView(WXComponent child) {
        swipeLayout.finishRefresh();
        setRefreshEnable(false);
    }

    /** A removed loading child switches load-more off. */
    public void removeFooterView(WXComponent child) {
        swipeLayout.finishLoadMore();
        setLoadmoreEnable(false);
    }

    public void startPullRefresh() {
        swipeLayout.startRefresh();
    }

    public void startPullLoad() {
        swipeLayout.startLoadMore();
    }

    public void finishPullRefresh() {
        swipeLayout.finishRefresh();
    }

    public void finishPullLoad() {
        swipeLayout.finishLoadMore();
    }

    /** After a refresh ends the list shows its first item again. */
    public void onRefreshingComplete() {
        if (innerView.getAdapter() != null && innerView.getAdapter().getItemCount() > 0) {
            innerView.scrollToPosition(0);
        }
    }

    /** After a load ends the swipe layout may load again when the end is reached. */
    public void onLoadmoreComplete() {
        swipeLayout.setNoMoreData(false);
    }

    private static int heightOf(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            return params.height;
        }
        return view.getHeight();
    }

    /**
     * The list's RecyclerView. initView picks the layout manager from the Weex layout type and
     * columns; setScrollable(false) makes it ignore touches.
     */
    public static class InnerRecyclerView extends RecyclerView {
        private boolean scrollable = true;

        public InnerRecyclerView(Context context) {
            super(context);
        }

        public void initView(Context context, int type, int columnCount, float columnGap, int orientation) {
            int columns = Math.max(1, columnCount);
            if (type == 2) {
                setLayoutManager(new GridLayoutManager(context, columns, orientation, false));
            } else if (type == 3) {
                setLayoutManager(new StaggeredGridLayoutManager(columns, orientation));
            } else {
                setLayoutManager(new LinearLayoutManager(context, orientation, false));
            }
        }

        public void setScrollable(boolean scrollable) {
            this.scrollable = scrollable;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return scrollable && super.onInterceptTouchEvent(e);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return scrollable && super.onTouchEvent(e);
        }
    }
}
