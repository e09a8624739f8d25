// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.ui.component.list;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.view.WXFrameLayout;

/** One cell of a list. */
public class WXCell extends WXVContainer<WXFrameLayout> {

    public WXCell(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    @Override
    protected WXFrameLayout initComponentHostView(@NonNull Context context) {
        return new WXFrameLayout(context);
    }

    /** Whether the cell is fixed in place (attribute "position": "fixed"). */
    public boolean isFixed() {
        return "fixed".equals(getAttrs().get("position"));
    }

    /** Whether the cell sticks to the top (attribute "position": "sticky"). */
    public boolean isSticky() {
        return "sticky".equals(getAttrs().get("position"));
    }
}
