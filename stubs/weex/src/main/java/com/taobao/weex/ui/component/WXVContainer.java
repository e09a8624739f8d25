// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.ui.component;

import android.view.View;
import android.view.ViewGroup;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

import java.util.ArrayList;

/** A component that holds child components; their views go into its host view. */
public abstract class WXVContainer<T extends ViewGroup> extends WXComponent<T> {
    protected final ArrayList<WXComponent> mChildren = new ArrayList<>();

    public WXVContainer(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public WXVContainer(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    public void addChild(WXComponent child) {
        addChild(child, -1);
    }

    /** Adds the child at index, or at the end for -1. */
    public void addChild(WXComponent child, int index) {
        if (child == null || index < -1) {
            return;
        }
        if (index == -1 || index >= mChildren.size()) {
            mChildren.add(child);
        } else {
            mChildren.add(index, child);
        }
    }

    /** Makes the view of the child at index (the last one for a negative index) and adds it. */
    public void createChildViewAt(int index) {
        if (index < 0) {
            index = childCount() - 1;
            if (index < 0) {
                return;
            }
        }
        WXComponent child = getChild(index);
        if (child == null) {
            return;
        }
        child.createView();
        View childView = child.getHostView();
        T host = getHostView();
        if (host != null && childView != null && childView.getParent() == null) {
            host.addView(childView, Math.min(index, host.getChildCount()));
        }
    }

    public void remove(WXComponent child, boolean destroy) {
        if (child == null || !mChildren.remove(child)) {
            return;
        }
        View childView = child.getHostView();
        T host = getHostView();
        if (host != null && childView != null && childView.getParent() == host) {
            host.removeView(childView);
        }
        if (destroy) {
            child.destroy();
        }
    }

    public int childCount() {
        return mChildren.size();
    }

    public WXComponent getChild(int index) {
        if (index < 0 || index >= mChildren.size()) {
            return null;
        }
        return mChildren.get(index);
    }

    @Override
    public void destroy() {
        for (WXComponent child : new ArrayList<>(mChildren)) {
            child.destroy();
        }
        super.destroy();
    }
}
