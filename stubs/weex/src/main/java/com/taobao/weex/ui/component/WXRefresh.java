// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.ui.component;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

/** The pull-to-refresh header of a list. */
public class WXRefresh extends WXBaseRefresh {

    public WXRefresh(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    /** Tells the page that the user pulled to refresh. */
    public void onRefresh() {
        if (isDestoryed()) {
            return;
        }
        if (getEvents().contains("refresh")) {
            fireEvent("refresh");
        }
    }
}
