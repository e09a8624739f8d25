// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.ui.component.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXVContainer;

/** Base of list components; subclasses make the list view in {@link #generateListView}. */
public abstract class BasicListComponent<T extends ViewGroup> extends WXVContainer<T> {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** 1: list, 2: grid, 3: waterfall. */
    protected int mLayoutType = 1;
    protected int mColumnCount = 1;
    protected float mColumnGap = 0;
    protected float mColumnWidth = 0;

    public BasicListComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    protected abstract T generateListView(Context context, int orientation);

    @Override
    protected T initComponentHostView(@NonNull Context context) {
        return generateListView(context, getOrientation());
    }

    /** {@link #HORIZONTAL} when the attribute "scrollDirection" is "horizontal", else {@link #VERTICAL}. */
    public int getOrientation() {
        return "horizontal".equals(getAttrs().get("scrollDirection")) ? HORIZONTAL : VERTICAL;
    }

    public void setScrollable(boolean scrollable) {
    }
}
