// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.taobao.weex.bridge.WXModuleManager;
import com.taobao.weex.common.WXErrorCode;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.ui.component.NestedContainer;
import com.taobao.weex.ui.view.WXFrameLayout;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One page. No JS engine exists here, so rendering shows an empty root view and then reports
 * {@link WXErrorCode#WX_ERR_ENGINE_NOT_AVAILABLE} through {@link IWXRenderListener#onException}.
 * Module methods of the page can be run with {@link WXModuleManager#callModuleMethod}.
 */
public class WXSDKInstance {
    private static final AtomicInteger sInstanceId = new AtomicInteger();

    private final Context mContext;
    private final String mInstanceId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IWXRenderListener mRenderListener;
    private NestedInstanceInterceptor mNestedInstanceInterceptor;
    private ComponentObserver mComponentObserver;
    private WXFrameLayout mRootView;
    private String mBundleUrl = "";
    private boolean mDestroyed;

    public WXSDKInstance(Context context) {
        mContext = context;
        mInstanceId = String.valueOf(sInstanceId.incrementAndGet());
    }

    public Context getContext() {
        return mContext;
    }

    public Context getUIContext() {
        return mContext;
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    public String getBundleUrl() {
        return mBundleUrl;
    }

    /** Width in page units that the screen width stands for. */
    public int getInstanceViewPortWidth() {
        // The stub always returns 750. Weex also defaults to 750 but lets setInstanceViewPortWidth
        // change it.
        return 750;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        mRenderListener = listener;
    }

    public void setNestedInstanceInterceptor(NestedInstanceInterceptor interceptor) {
        mNestedInstanceInterceptor = interceptor;
    }

    public void setComponentObserver(ComponentObserver observer) {
        mComponentObserver = observer;
    }

    public ComponentObserver getComponentObserver() {
        return mComponentObserver;
    }

    /** The page's root view: a frame holding one (empty) content view. */
    public View getRootView() {
        if (mRootView == null && mContext != null) {
            mRootView = new WXFrameLayout(mContext);
            mRootView.addView(new FrameLayout(mContext));
        }
        return mRootView;
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy flag) {
        mBundleUrl = url == null ? "" : url;
        renderWithoutEngine();
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData,
                       WXRenderStrategy flag) {
        // The template, options, init data and strategy are ignored here. Weex hands them to its
        // JS engine to build the page.
        renderWithoutEngine();
    }

    private void renderWithoutEngine() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                IWXRenderListener listener = mRenderListener;
                if (mDestroyed || listener == null) {
                    return;
                }
                listener.onViewCreated(WXSDKInstance.this, getRootView());
                WXErrorCode code = WXErrorCode.WX_ERR_ENGINE_NOT_AVAILABLE;
                listener.onException(WXSDKInstance.this, code.getErrorCode(), code.getErrorMsg() + ": " + mBundleUrl);
            }
        });
    }

    /** Sends an event to the page; without an engine nothing on the page receives it. */
    public void fireEvent(String elementRef, String type, Map<String, Object> data) {
        fireEvent(elementRef, type, data, null);
    }

    public void fireEvent(String elementRef, String type, Map<String, Object> data, Map<String, Object> domChanges) {
    }

    public void onActivityCreate() {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
        WXModuleManager.onActivityResume(mInstanceId);
    }

    public void onActivityPause() {
        WXModuleManager.onActivityPause(mInstanceId);
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        WXModuleManager.onActivityDestroy(mInstanceId);
        destroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        WXModuleManager.onActivityResult(mInstanceId, requestCode, resultCode, data);
    }

    public void destroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        mRenderListener = null;
    }

    public boolean isDestroy() {
        return mDestroyed;
    }

    /** Told when a page creates a nested page. */
    public interface NestedInstanceInterceptor {
        void onCreateNestInstance(WXSDKInstance instance, NestedContainer container);
    }
}
