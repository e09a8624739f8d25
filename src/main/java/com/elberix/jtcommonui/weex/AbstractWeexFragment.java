/*
 * Holds at most one WXSDKInstance in mInstance; createWeexInstance destroys any earlier one before
 * building a new one that reports render events to this fragment. loadUrl stores the url and calls
 * renderPage, which renders it as bundleUrl with jsonInitData under getPageName(). When the
 * instance produces its root view, onViewCreated moves it into mContainer, replacing what was
 * there. Lifecycle callbacks and activity results are forwarded only while an instance exists, and
 * onDestroy ends it and drops the reference.
 */
package com.elberix.jtcommonui.weex;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.webview.FragmentKeyEvent;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * weex 页面 fragment 的基类：持有一个 {@link WXSDKInstance}，渲染 bundle 到 mContainer 中，
 * 并把 fragment 的生命周期转给它。
 * <p>
 * Subclasses set mContainer (and mUri) in initView/initData, then call {@link #loadUrl(String)}.
 */
public abstract class AbstractWeexFragment extends JTBaseFragment implements IWXRenderListener, FragmentKeyEvent {

    protected WXSDKInstance mInstance;
    protected ViewGroup mContainer;
    protected Uri mUri;
    /**
     * Passed to the page as its init data on every render.
     */
    protected String jsonInitData;
    /**
     * The last url given to loadUrl; renderPage reuses it, so re-renders load the same bundle.
     */
    private String mUrl;

    /**
     * Replaces the current instance with a new one bound to this fragment.
     */
    protected void createWeexInstance() {
        destroyWeexInstance();
        mInstance = new WXSDKInstance(mActivity);
        mInstance.registerRenderListener(this);
        // A subclass that also implements NestedInstanceInterceptor gets it installed on each new
        // instance without extra wiring.
        if (this instanceof WXSDKInstance.NestedInstanceInterceptor) {
            mInstance.setNestedInstanceInterceptor((WXSDKInstance.NestedInstanceInterceptor) this);
        }
    }

    protected void destroyWeexInstance() {
        if (mInstance != null) {
            // The listener is cleared before destroy, so the discarded instance keeps no reference
            // to this fragment.
            mInstance.registerRenderListener(null);
            mInstance.destroy();
            mInstance = null;
        }
    }

    /**
     * Renders the bundle at url, creating the instance if there is none.
     */
    protected void loadUrl(String url) {
        mUrl = url;
        if (mInstance == null) {
            createWeexInstance();
        }
        renderPage();
    }

    /**
     * Renders the last loaded bundle again in the current instance.
     */
    protected void renderPage() {
        // Creates an instance if needed, so a re-render also works after onDestroy has cleared the
        // field.
        if (mInstance == null) {
            createWeexInstance();
        }
        // Runs before every render, including re-renders, so a subclass can update jsonInitData
        // there.
        preRenderPage();
        Map<String, Object> options = new HashMap<>();
        options.put("bundleUrl", mUrl);
        mInstance.renderByUrl(getPageName(), mUrl, options, jsonInitData, WXRenderStrategy.APPEND_ASYNC);
    }

    /**
     * Called just before each render; nothing by default.
     */
    protected void preRenderPage() {
    }

    protected String getPageName() {
        // TAG comes from the base class; override this to give each page its own name.
        return TAG;
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        if (mContainer != null && view != null) {
            // A view that already has a parent can't be added elsewhere, so it is detached from
            // any earlier parent first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            // Clears the container so only the latest render's view is shown.
            mContainer.removeAllViews();
            mContainer.addView(view);
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        // Only logged; the container keeps whatever it showed before.
        Timber.w("weex render failed: %s %s", errCode, msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Nothing is consumed by default, so the host handles keys and back until a subclass
        // overrides this.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because the fragment can start before loadUrl has created an instance.
        if (mInstance != null) {
            mInstance.onActivityStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInstance != null) {
            mInstance.onActivityResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mInstance != null) {
            mInstance.onActivityPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mInstance != null) {
            mInstance.onActivityStop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mInstance != null) {
            mInstance.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (mInstance != null) {
            mInstance.onActivityDestroy();
            // The reference is dropped so a later createWeexInstance doesn't destroy this instance
            // a second time.
            mInstance = null;
        }
        super.onDestroy();
    }
}
