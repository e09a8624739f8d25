// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex;

import android.view.View;

/** Told how rendering a page goes. */
public interface IWXRenderListener {
    void onViewCreated(WXSDKInstance instance, View view);

    void onRenderSuccess(WXSDKInstance instance, int width, int height);

    void onRefreshSuccess(WXSDKInstance instance, int width, int height);

    void onException(WXSDKInstance instance, String errCode, String msg);
}
