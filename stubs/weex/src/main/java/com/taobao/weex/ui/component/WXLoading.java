// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.ui.component;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

/** The load-more footer of a list. */
public class WXLoading extends WXBaseRefresh {

    public WXLoading(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    /** Tells the page that the user asked for more. */
    public void onLoading() {
        if (isDestoryed()) {
            return;
        }
        if (getEvents().contains("loading")) {
            fireEvent("loading");
        }
    }
}
