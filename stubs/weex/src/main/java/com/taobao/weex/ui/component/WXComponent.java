// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.weex.ComponentObserver;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.dom.WXAttr;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.utils.WXLogUtils;
import com.taobao.weex.utils.WXUtils;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A native view that a page tag stands for. {@link #createView()} makes the host view;
 * {@link #updateProperties(Map)} applies attributes through {@link #setProperty} and then the
 * {@link WXComponentProp} setters.
 */
public abstract class WXComponent<T extends View> {
    private final WXSDKInstance mInstance;
    private WXVContainer mParent;
    private final BasicComponentData mBasicComponentData;
    private final Set<String> mEvents = new LinkedHashSet<>();
    private T mHost;
    private boolean mIsDestroyed;

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        mInstance = instance;
        mParent = parent;
        mBasicComponentData = basicComponentData != null ? basicComponentData : new BasicComponentData(null, null, null);
        if (instance != null && getRef() != null) {
            WXSDKManager.getInstance().getWXRenderManager().registerComponent(instance.getInstanceId(), getRef(), this);
        }
        onCreate();
        ComponentObserver observer = instance == null ? null : instance.getComponentObserver();
        if (observer != null) {
            observer.onCreate(this);
        }
    }

    /**
     * The instanceId and isLazy arguments are ignored in this stub, unlike Weex, which keeps
     * isLazy as the component's lazy flag.
     */
    public WXComponent(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy,
                       BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    /**
     * isLazy is ignored in this stub, unlike Weex, which stores it as the component's lazy flag.
     */
    public WXComponent(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    protected void onCreate() {
    }

    /** Makes the host view; components override it. */
    protected T initComponentHostView(@NonNull Context context) {
        // Returns null in this stub, so createView leaves no host view for a component that does
        // not override it. In Weex this method is abstract, so every component must supply its
        // view.
        return null;
    }

    protected void onHostViewInitialized(T host) {
    }

    /** Makes the host view once. */
    public void createView() {
        if (mHost != null || mIsDestroyed) {
            return;
        }
        mHost = initComponentHostView(getContext());
        if (mHost != null) {
            onHostViewInitialized(mHost);
            ComponentObserver observer = mInstance == null ? null : mInstance.getComponentObserver();
            if (observer != null) {
                observer.onViewCreated(this, mHost);
            }
        }
    }

    public T getHostView() {
        return mHost;
    }

    public WXSDKInstance getInstance() {
        return mInstance;
    }

    public String getInstanceId() {
        return mInstance == null ? null : mInstance.getInstanceId();
    }

    public Context getContext() {
        return mInstance == null ? null : mInstance.getContext();
    }

    public WXVContainer getParent() {
        return mParent;
    }

    public String getRef() {
        return mBasicComponentData.getRef();
    }

    public String getComponentType() {
        return mBasicComponentData.getComponentType();
    }

    public BasicComponentData getBasicComponentData() {
        return mBasicComponentData;
    }

    public WXAttr getAttrs() {
        return mBasicComponentData.getAttrs();
    }

    /** The event types the page listens to on this component. */
    public Set<String> getEvents() {
        return mEvents;
    }

    public void addEvent(String type) {
        mEvents.add(type);
    }

    public void fireEvent(String type) {
        fireEvent(type, null);
    }

    public void fireEvent(String type, Map<String, Object> params) {
        fireEvent(type, params, null);
    }

    public void fireEvent(String type, Map<String, Object> params, Map<String, Object> domChanges) {
        if (mInstance != null) {
            mInstance.fireEvent(getRef(), type, params, domChanges);
        }
    }

    /** Applies attributes: {@link #setProperty} first, else the {@link WXComponentProp} setter. */
    public void updateProperties(Map<String, Object> props) {
        if (props == null) {
            return;
        }
        getAttrs().putAll(props);
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            if (!setProperty(entry.getKey(), entry.getValue())) {
                invokeProp(entry.getKey(), entry.getValue());
            }
        }
    }

    protected boolean setProperty(String key, Object param) {
        return false;
    }

    private void invokeProp(String key, Object value) {
        for (Method method : getClass().getMethods()) {
            WXComponentProp prop = method.getAnnotation(WXComponentProp.class);
            if (prop == null || !prop.name().equals(key) || method.getParameterTypes().length != 1) {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            try {
                Object arg;
                if (type == String.class) {
                    arg = WXUtils.getString(value, null);
                } else if (type == int.class || type == Integer.class) {
                    arg = WXUtils.getInt(value);
                } else if (type == float.class || type == Float.class) {
                    arg = WXUtils.parseFloat(value);
                } else if (type == boolean.class || type == Boolean.class) {
                    arg = WXUtils.getBoolean(value, false);
                } else {
                    arg = value;
                }
                method.invoke(this, arg);
            } catch (Exception e) {
                WXLogUtils.w("cannot set property " + key, e);
            }
            return;
        }
    }

    /** Tells the component it may be shown again after a layout change. */
    public void markComponentUsable() {
    }

    public boolean isLayoutRTL() {
        // Always false in this stub, unlike Weex, which reports right-to-left from the component's
        // layout direction.
        return false;
    }

    public int getViewPortWidth() {
        return mInstance == null ? 750 : mInstance.getInstanceViewPortWidth();
    }

    public boolean isDestoryed() {
        return mIsDestroyed;
    }

    public void destroy() {
        ComponentObserver observer = mInstance == null ? null : mInstance.getComponentObserver();
        if (observer != null) {
            observer.onPreDestory(this);
        }
        mIsDestroyed = true;
        if (mInstance != null && getRef() != null) {
            WXSDKManager.getInstance().getWXRenderManager().unregisterComponent(mInstance.getInstanceId(), getRef(), this);
        }
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityDestroy() {
    }
}
