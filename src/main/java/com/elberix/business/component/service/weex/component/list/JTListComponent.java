/*
 * Weex list component whose host view is a bounce recycler inside a swipe layout. It adds
 * pull-to-refresh and load-more, driven either by WXRefresh and WXLoading child components or by
 * the showRefresh and showLoading attributes. Column count, gap, width, padding and span offsets
 * are re-read from the attributes by updateRecyclerAttr, and the inner view is then re-initialised
 * with the new values. One refresh listener and one load-more listener are created and shared;
 * later hook-ups only change which child they point at. Refresh or load calls from script that
 * arrive before the host and inner view exist are kept as one pending runnable and run when the
 * view reports it is attached to the window.
 */
package com.elberix.business.component.service.weex.component.list;

import android.content.Context;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elberix.business.component.service.weex.component.JTBounceRecyclerView;
import com.elberix.business.component.service.weex.component.JTSwipeLayout;
import com.elberix.business.component.service.weex.component.ViewAttachStatusListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXErrorCode;
import com.taobao.weex.common.WXThread;
import com.taobao.weex.ui.ComponentCreator;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXBaseRefresh;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXLoading;
import com.taobao.weex.ui.component.WXRefresh;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.component.list.BasicListComponent;
import com.taobao.weex.ui.component.list.WXPagerSnapHelper;
import com.taobao.weex.utils.WXExceptionUtils;
import com.taobao.weex.utils.WXLogUtils;
import com.taobao.weex.utils.WXUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * The annotation turns off Weex lazy loading for this component, and the class listens for attach
 * and detach of its own host view.
 */
@Component(lazyload = false)
public class JTListComponent extends BasicListComponent<JTBounceRecyclerView> implements ViewAttachStatusListener {
    private String TAG = "WXListComponent";
    /**
     * Last paddings read by updateRecyclerAttr; updateProperties compares incoming padding props
     * against these to decide whether to rebuild the layout.
     */
    private float mPaddingLeft, mPaddingRight;

    /**
     * Parsed from the spanOffsets JSON array, or null when that attribute is empty;
     * JTGapItemDecoration reads it through getSpanOffsets.
     */
    private Float[] mSpanOffsets;
    /**
     * Raw spanOffsets string from the last updateRecyclerAttr, compared by setSpanOffsets to skip
     * unchanged values.
     */
    private String mSpanOffsetsStr;
    /**
     * Keeps the gap item decoration from being added more than once, because updateRecyclerAttr
     * runs on every column or padding change.
     */
    private boolean hasSetGapItemDecoration = false;

    /**
     * Both listeners are created lazily by the generate methods and then reused; only their child
     * field changes.
     */
    private JTLoadMoreListener loadMoreListener;
    private JTRefreshListener refreshListener;
    // Pending refresh/load action, run once the host view is attached
    private Runnable runnable;

    /**
     * Only the deprecated constructor creates this, so it may be null.
     */
    private Handler handler;


    /**
     * Used by Creator; unlike the deprecated constructor, it does not create the handler.
     */
    public JTListComponent(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    /**
     * Registering here lets onAttachToWindow run a refresh or load that was requested before the
     * view existed.
     */
    @Override
    protected void onHostViewInitialized(final JTBounceRecyclerView host) {
        super.onHostViewInitialized(host);
        host.setOnAttachStatusChangeListener(this);
    }

    /**
     * Also creates a Handler bound to the Looper of the thread running the constructor.
     */
    @Deprecated
    public JTListComponent(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData basicComponentData) {
        this(instance, parent, isLazy, basicComponentData);
        handler = new Handler();
    }

    @Override
    public void onAttachToWindow() {
        // The field is cleared before running, so a stored action runs only once even if the view
        // is attached again.
        if (runnable != null) {
            Runnable pending = runnable;
            runnable = null;
            pending.run();
        }
    }

    @Override
    public void onDetachFromWindow() {
        Timber.d("onDetachFromWindow");
    }

    /**
     * Builds the view with the current layout type, column count and gap. nestedScrollingEnabled
     * and pagingEnabled both default to false. When paging is on, a non-empty pageSize attribute
     * selects WXPagerSnapHelper and anything else selects PagerSnapHelper. Only the presence of
     * pageSize matters here, not its value.
     */
    @Override
    protected JTBounceRecyclerView generateListView(Context context, int orientation) {
        JTBounceRecyclerView listView = new JTBounceRecyclerView(context, mLayoutType, mColumnCount, mColumnGap, orientation);
        JTSwipeLayout swipeLayout = listView.getSwipeLayout();
        if (swipeLayout != null && WXUtils.getBoolean(getAttrs().get("nestedScrollingEnabled"),false)) {
            swipeLayout.setEnableNestedScroll(true);
        }
        if (WXUtils.getBoolean(getAttrs().get("pagingEnabled"), false)) {
            SnapHelper pageSnapHelper;
            Object size = getAttrs().get("pageSize");
            String pageSizeStr = WXUtils.getString(size, null);
            if (!TextUtils.isEmpty(pageSizeStr)) {
                pageSnapHelper = new WXPagerSnapHelper();
            } else {
                pageSnapHelper = new PagerSnapHelper();
            }
            pageSnapHelper.attachToRecyclerView(listView.getInnerView());
        }
        return listView;
    }


    /**
     * The base class adds the child first. The child is then skipped if it is null or the index is
     * below -1. Refresh and loading children are hooked into the swipe layout. If any column
     * attribute differs from the stored field, the layout is re-read and rebuilt.
     */
    @Override
    public void addChild(final WXComponent child, final int index) {
        super.addChild(child, index);
        if (child == null || index < -1) {
            return;
        }

        setRefreshOrLoading(child);
        if(getHostView()!=null && hasColumnPros()){
            updateRecyclerAttr();
            getHostView().getInnerView().initView(getContext(), mLayoutType, mColumnCount, mColumnGap, getOrientation());
        }
    }

    /**
     * True when columnWidth, columnCount or columnGap is present and parses to a value different
     * from the stored field. For example, columnCount "2" with mColumnCount 1 gives true, and an
     * attribute that is absent never counts.
     */
    private boolean hasColumnPros(){
        return (getAttrs().containsKey("columnWidth") && mColumnWidth!= WXUtils.parseFloat(getAttrs().get("columnWidth")))
                || (getAttrs().containsKey("columnCount") && mColumnCount != WXUtils.parseInt(getAttrs().get("columnCount")))
                || (getAttrs().containsKey("columnGap") && mColumnGap != WXUtils.parseFloat(getAttrs().get("columnGap")));
    }

    /**
     * Returns true when a refresh or loading child was hooked up and false for any other child.
     * With no host view it only logs and still returns true. The header or footer view is set 100
     * ms later on the host's queue, wrapped by WXThread.secure.
     */
    private boolean setRefreshOrLoading(final WXComponent child) {
        if (getHostView() == null) {
            WXLogUtils.e(TAG, "setRefreshOrLoading: HostView == null !!!!!! check list attr has append =tree");
        } else {
            if (child instanceof WXRefresh) {
                JTRefreshListener listener = generateRefreshIfNeed(child);
                getHostView().setOnRefreshListener(listener);
                getHostView().postDelayed(WXThread.secure(new Runnable() {
                    @Override
                    public void run() {
                        getHostView().setHeaderView(child);
                    }
                }), 100);
                return true;
            } else if (child instanceof WXLoading) {
                getHostView().setOnLoadingListener(generateLoadMoreIfNeed(child));
                getHostView().postDelayed(WXThread.secure(new Runnable() {
                    @Override
                    public void run() {
                        getHostView().setFooterView(child);
                    }
                }), 100);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Sets the shared listener's child, replacing any earlier one. A null child makes the listener
     * fire the script "refresh" event instead of calling WXRefresh.onRefresh.
     */
    private JTRefreshListener generateRefreshIfNeed(WXComponent component) {
        if (refreshListener == null) {
            refreshListener = new JTRefreshListener();
        }
        refreshListener.child = component;
        return refreshListener;
    }

    /**
     * Works the same way as generateRefreshIfNeed: a null child makes the listener fire the
     * "loading" event.
     */
    private JTLoadMoreListener generateLoadMoreIfNeed(WXComponent component) {
        if (loadMoreListener == null) {
            loadMoreListener = new JTLoadMoreListener();
        }
        loadMoreListener.child = component;
        return loadMoreListener;
    }

    /**
     * Re-reads every layout attribute into the fields. It does not touch the view, except for
     * adding the gap decoration once.
     */
    private void updateRecyclerAttr() {
        mColumnCount = WXUtils.parseInt(getAttrs().get("columnCount"));
        // Layout type 1 is exempt from this check. For any other type, a count of zero or below is
        // reported and replaced: columnCount "0" on a waterfall (type 3) is reported as a critical
        // error and becomes 1.
        if (mColumnCount <= 0 && mLayoutType != 1) {
            Map<String, String> exception = new ArrayMap<>();
            exception.put("componentType", getComponentType());
            exception.put("attribute", getAttrs().toString());
            // The current stack trace goes into the report so the call that set the bad count can
            // be found.
            exception.put("stackTrace", Arrays.toString(Thread.currentThread().getStackTrace()));
            WXExceptionUtils.commitCriticalExceptionRT(getInstanceId(),
                    WXErrorCode.WX_RENDER_ERR_LIST_INVALID_COLUMN_COUNT,
                    "columnCount",
                    String.format(Locale.ENGLISH, "You are trying to set the list/recycler/vlist/waterfall's column to %d, " +
                            "which is illegal. The column count should be a positive integer", mColumnCount), exception);
            mColumnCount = 1;
        }
        mColumnGap = WXUtils.parseFloat(getAttrs().get("columnGap"));
        mColumnWidth = WXUtils.parseFloat(getAttrs().get("columnWidth"));
        mPaddingLeft = WXUtils.parseFloat(getAttrs().get("paddingLeft"));
        mPaddingRight = WXUtils.parseFloat(getAttrs().get("paddingRight"));
        mSpanOffsetsStr = (String) getAttrs().get("spanOffsets");
        // A parse failure is only logged and keeps the previous mSpanOffsets, even though
        // mSpanOffsetsStr already holds the new string.
        try {
            if (!TextUtils.isEmpty(mSpanOffsetsStr)) {
                List<Float> offsets = JSON.parseArray(mSpanOffsetsStr, Float.class);
                int size = offsets.size();
                // The existing array is reused when the length matches. For example, "[0,10]"
                // yields a two-element array that toArray fills in place.
                if (mSpanOffsets == null || mSpanOffsets.length != size) {
                    mSpanOffsets = new Float[size];
                }
                offsets.toArray(mSpanOffsets);
            } else {
                mSpanOffsets = null;
            }
        } catch (Throwable t) {
            WXLogUtils.w("Parser SpanOffsets error ", t);
        }
        // Needs non-null offsets and a ready inner view; until then, a later call can still add
        // the decoration.
        if (!hasSetGapItemDecoration && getSpanOffsets() != null && getHostView() != null && getHostView().getInnerView() != null) {
            hasSetGapItemDecoration = true;
            getHostView().getInnerView().addItemDecoration(new JTGapItemDecoration(this));
        }
    }

    /**
     * The four column setters share one pattern: they act only when the value changed, then reload
     * every attribute and re-initialise the inner view. updateRecyclerAttr reads from the
     * attributes, not from the argument. These setters expect the host view to exist.
     */
    @WXComponentProp(name = "spanOffsets")
    public void setSpanOffsets(String spanOffsets) {
        if (!TextUtils.equals(spanOffsets, mSpanOffsetsStr)) {
            markComponentUsable();
            updateRecyclerAttr();
            this.getHostView().getInnerView().initView(getContext(), mLayoutType, mColumnCount, mColumnGap, getOrientation());
        }
    }

    /**
     * Compares against mColumnWidth; equal values do nothing.
     */
    @WXComponentProp(name = "columnWidth")
    public void setColumnWidth(float columnWidth) {
        if (columnWidth != mColumnWidth) {
            markComponentUsable();
            updateRecyclerAttr();
            this.getHostView().getInnerView().initView(getContext(), mLayoutType, mColumnCount, mColumnGap, getOrientation());
        }
    }

    /**
     * Compares against mColumnCount, which updateRecyclerAttr may have forced to 1.
     */
    @WXComponentProp(name = "columnCount")
    public void setColumnCount(int columnCount) {
        if (columnCount != mColumnCount) {
            markComponentUsable();
            updateRecyclerAttr();
            this.getHostView().getInnerView().initView(getContext(), mLayoutType, mColumnCount, mColumnGap, getOrientation());
        }
    }

    /**
     * Compares against mColumnGap; equal values skip the rebuild.
     */
    @WXComponentProp(name = "columnGap")
    public void setColumnGap(float columnGap) throws InterruptedException {
        if (columnGap != mColumnGap) {
            markComponentUsable();
            updateRecyclerAttr();
            this.getHostView().getInnerView().initView(getContext(), mLayoutType, mColumnCount, mColumnGap, getOrientation());
        }
    }

    /**
     * Passes the flag straight to the inner recycler view and expects the host view to exist.
     */
    @WXComponentProp(name = "scrollable")
    @Override
    public void setScrollable(boolean scrollable) {
        getHostView().getInnerView().setScrollable(scrollable);
    }

    @Override
    public void updateProperties(Map<String, Object> props) {
        super.updateProperties(props);

        // Only waterfall, recycle-list and recycler types refresh the layout type: waterfall is
        // fixed at 3, and the others take it from the attributes.
        if (isRecycler(this)) {
            if ("waterfall".equals(getComponentType())) {
                mLayoutType = 3;
            } else {
                mLayoutType = getAttrs().getLayoutType();
            }
        }
        // The rebuild runs only when a padding key is present in this update and the new left or
        // right padding differs from the stored value.
        if ((props.containsKey("padding") || props.containsKey("paddingLeft") || props.containsKey("paddingRight"))
                && (mPaddingLeft != WXUtils.parseFloat(props.get("paddingLeft"))
                || mPaddingRight != WXUtils.parseFloat(props.get("paddingRight")))) {
            markComponentUsable();
            updateRecyclerAttr();
            this.getHostView().getInnerView().initView(getContext(), mLayoutType, mColumnCount, mColumnGap, getOrientation());
        }
    }


    /**
     * A negative index means the last child, and an empty list returns at once. Refresh and
     * loading children get their own views created and are attached as header or footer, not as
     * list cells, so super is skipped for them.
     */
    @Override
    public void createChildViewAt(int index) {
        if (index < 0) {
            index = childCount() - 1;
            if (index < 0) {
                return;
            }
        }
        final WXComponent child = getChild(index);
        if (child instanceof WXBaseRefresh) {
            child.createView();
            if (child instanceof WXRefresh) {
                getHostView().setOnRefreshListener(generateRefreshIfNeed(child));
                getHostView().postDelayed(WXThread.secure(new Runnable() {
                    @Override
                    public void run() {
                        getHostView().setHeaderView(child);
                    }
                }), 100);
            } else if (child instanceof WXLoading) {
                getHostView().setOnLoadingListener(generateLoadMoreIfNeed(child));
                getHostView().postDelayed(WXThread.secure(new Runnable() {
                    @Override
                    public void run() {
                        getHostView().setFooterView(child);
                    }
                }), 100);
            }
        } else {
            super.createChildViewAt(index);
        }
    }

    /**
     * After the base removal, a loading or refresh child is also taken off the swipe layout's
     * footer or header.
     */
    @Override
    public void remove(WXComponent child, boolean destroy) {
        super.remove(child, destroy);
        removeFooterOrHeader(child);
    }

    private void removeFooterOrHeader(WXComponent child) {
        if (child instanceof WXLoading) {
            getHostView().removeFooterView(child);
        } else if (child instanceof WXRefresh) {
            getHostView().removeHeaderView(child);
        }

    }


    /**
     * Matches only these three component type names; any other type, such as a plain list, returns
     * false.
     */
    private boolean isRecycler(WXComponent component) {
        return "waterfall".equals(component.getComponentType())
                || "recycle-list".equals(component.getComponentType())
                || "recycler".equals(component.getComponentType());
    }


    /**
     * Returns the field itself, which is null when no span offsets are set.
     */
    public Float[] getSpanOffsets() {
        return mSpanOffsets;
    }


    /**
     * Runs at once when the host and inner view exist. Otherwise it is stored as the pending
     * action and run by onAttachToWindow.
     */
    @JSMethod
    public void beginRefresh(){
        Runnable runnable = new JTListComponent.RefreshRunnable();
        if (!checkEnv()) {
            this.runnable = runnable;
        } else {
            runnable.run();
        }
    }

    /**
     * Each instance does its work at most three times, because retryTimes only counts down. It
     * turns refresh on if it is disabled, then posts autoRefresh to the swipe layout unless a
     * refresh is already running.
     */
    private final class RefreshRunnable implements Runnable{
        private int retryTimes = 3;
        @Override
        public void run() {
            if (retryTimes <= 0) {
                return;
            }
            retryTimes--;
            // The host view is assumed non-null here; a missing swipe layout ends the run.
            final JTSwipeLayout swipeLayout = getHostView().getSwipeLayout();
            if (swipeLayout == null) {
                return;
            }
            if(!swipeLayout.isEnableRefresh()) {
                setRefreshEnable("true");
            }
            if (checkEnv() && !swipeLayout.isRefreshing()) {
                swipeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeLayout.autoRefresh();
                    }
                });
            }
        }
    }

    /**
     * Ends the header refresh through refreshUI; it does nothing without a host, inner view or
     * swipe layout.
     */
    @JSMethod
    public void endRefresh() {
        if (checkEnv() && getHostView().getSwipeLayout() != null) {
            refreshUI("headerRefresh", "end");
        }
    }

    /**
     * Uses the same single pending slot as beginRefresh, so whichever of the two was called last
     * is the one that runs on attach.
     */
    @JSMethod
    public void beginLoading() {
        Runnable runnable = new JTListComponent.LoadmoreRunnable();
        if (!checkEnv()) {
            this.runnable = runnable;
        } else {
            runnable.run();
        }
    }

    /**
     * Works like RefreshRunnable, with three attempts per instance, but calls autoLoadMore
     * directly without checking whether loading is already in progress.
     */
    private final class LoadmoreRunnable implements Runnable {
        private int retryTimes = 3;

        @Override
        public void run() {
            if (retryTimes <= 0) {
                return;
            }
            retryTimes--;
            JTSwipeLayout swipeLayout = getHostView().getSwipeLayout();
            if (swipeLayout == null) {
                return;
            }
            if(!swipeLayout.isEnableLoadMore()) {
                setLoadmoreEnable("true");
            }
            if (checkEnv()) {
                swipeLayout.autoLoadMore();
            }
        }
    }

    /**
     * Drops every queued callback and message on the handler, if it exists, before the base
     * teardown.
     */
    @Override
    public void onActivityDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onActivityDestroy();
    }

    @JSMethod
    public void endLoading() {
        if (checkEnv() && getHostView().getSwipeLayout() != null) {
            refreshUI("footerRefresh", "end");
        }
    }

    /**
     * True only when both the host view and its inner recycler exist; every begin and end call
     * depends on this.
     */
    private boolean checkEnv() {
        return getHostView() != null && getHostView().getInnerView() != null;
    }

    /**
     * Only the states "begin" and "end" act; an empty or unknown state does nothing. For "end",
     * the header calls finishPullRefresh then onRefreshingComplete, and the footer calls
     * onLoadmoreComplete then finishPullLoad.
     */
    private void refreshUI(String refreshType, String state) {
        if (TextUtils.isEmpty(state)) {
            return;
        }
        JTBounceRecyclerView view = getHostView();
        if (view == null) {
            return;
        }
        if ("begin".equals(state)) {
            if ("headerRefresh".equals(refreshType)) {
                view.startPullRefresh();
            }
            if ("footerRefresh".equals(refreshType)) {
                view.startPullLoad();
            }
        } else if ("end".equals(state)) {
            if ("headerRefresh".equals(refreshType)) {
                view.finishPullRefresh();
                view.onRefreshingComplete();
            } else if ("footerRefresh".equals(refreshType)) {
                view.onLoadmoreComplete();
                getHostView().finishPullLoad();
            }
        }
    }


    /**
     * showRefresh, showLoading and refreshAtCreated are handled here and return true, so the base
     * class never sees them. Enabling refresh or loading resets the shared listener's child to
     * null, so from then on that listener fires script events rather than calling a WXRefresh or
     * WXLoading child.
     */
    @Override
    protected boolean setProperty(String key, Object param) {
        JTBounceRecyclerView host = getHostView();
        if (TextUtils.equals(key, "showRefresh")) {
            if (host != null) {
                Boolean refresh = WXUtils.getBoolean(param, false);
                host.setRefreshEnable(refresh);
                JTSwipeLayout swipeLayout = host.getSwipeLayout();
                if (refresh && swipeLayout != null) {
                    swipeLayout.setOnRefreshListener(generateRefreshIfNeed(null));
                }
            }
            return true;
        } else if (TextUtils.equals(key, "showLoading")) {
            if (host != null) {
                Boolean load = WXUtils.getBoolean(param, false);
                host.setLoadmoreEnable(load);
                JTSwipeLayout swipeLayout = host.getSwipeLayout();
                if (load && swipeLayout != null) {
                    swipeLayout.setOnLoadMoreListener(generateLoadMoreIfNeed(null));
                }
            }
            return true;
        } else if(TextUtils.equals(key, "refreshAtCreated")){
            // A missing value defaults to "false", which stops any running refresh.
            setAutoRefresh(WXUtils.getString(param, "false"));
            return true;
        }
        return super.setProperty(key, param);
    }

    /**
     * RefreshRunnable calls this; without a host view or context it does nothing, and a false
     * value disables refresh.
     */
    @WXComponentProp(name = "showRefresh")
    public void setRefreshEnable(String param) {
        JTBounceRecyclerView host = getHostView();
        Context context = getContext();
        if (host != null && context != null) {
            host.setRefreshEnable(WXUtils.getBoolean(param, false));
        }
    }

    /**
     * Only enabling takes effect: a false value leaves load-more as it was.
     */
    @WXComponentProp(name = "showLoading")
    public void setLoadmoreEnable(String param) {
        JTBounceRecyclerView host = getHostView();
        Context context = getContext();
        Boolean enabled = WXUtils.getBoolean(param, false);
        if (host != null && context != null && enabled) {
            host.setLoadmoreEnable(enabled);
        }
    }

    /**
     * False finishes any refresh and load in progress. True enables refresh through setProperty if
     * it is off, then starts one through beginRefresh. The host view must exist.
     */
    @WXComponentProp(name = "refreshAtCreated")
    public void setAutoRefresh(String param){
        JTBounceRecyclerView host = getHostView();
        if (!WXUtils.getBoolean(param, false)) {
            JTSwipeLayout swipeLayout = host.getSwipeLayout();
            if (swipeLayout != null && swipeLayout.isRefreshing()) {
                swipeLayout.finishRefreshAndLoad();
            }
            return;
        }
        if (!host.isEnableRefresh()) {
            setProperty("showRefresh", "true");
        }
        beginRefresh();
    }

    /**
     * The shared refresh callback calls the WXRefresh child's onRefresh when one is set. Otherwise
     * it fires the "refresh" event, but only if script registered it and the component is not
     * destroyed.
     */
    private class JTRefreshListener implements OnRefreshListener {
        private WXComponent child;

        public JTRefreshListener() {
            this(null);
        }

        public JTRefreshListener(WXComponent child) {
            this.child = child;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            if (child instanceof WXRefresh) {
                ((WXRefresh) child).onRefresh();
            } else {
                if(isDestoryed()){
                    return;
                }
                if (getEvents().contains("refresh")) {
                    fireEvent("refresh");
                }
            }
        }
    }

    /**
     * The load-more counterpart: it calls the WXLoading child's onLoading, or fires the "loading"
     * event under the same checks.
     */
    private class JTLoadMoreListener implements OnLoadMoreListener {

        private WXComponent child;
        public JTLoadMoreListener() {
            this(null);
        }

        public JTLoadMoreListener(WXComponent child) {
            this.child = child;
        }
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            if(child instanceof WXLoading){
                ((WXLoading) child).onLoading();
            } else {
                if (isDestoryed()) {
                    return;
                }
                if (getEvents().contains("loading")) {
                    fireEvent("loading");
                }
            }
        }
    }



    /**
     * Always uses the four-argument constructor, so components built here have no handler.
     */
    static public class Creator implements ComponentCreator {
        @Override
        public WXComponent createInstance(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) throws IllegalAccessException, InvocationTargetException, InstantiationException {
            return new JTListComponent(instance, parent, true, basicComponentData);
        }
    }
}
