// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.utils;

import com.taobao.weex.WXSDKManager;
import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.common.WXErrorCode;
import com.taobao.weex.common.WXJSExceptionInfo;

import java.util.Map;

public class WXExceptionUtils {

    /** Logs the error and gives it to the app's exception adapter. */
    public static void commitCriticalExceptionRT(String instanceId, WXErrorCode errCode, String function,
                                                 String exception, Map<String, String> extParams) {
        WXJSExceptionInfo info = new WXJSExceptionInfo(instanceId, null, errCode, function, exception, extParams);
        WXLogUtils.e("WXExceptionUtils", info.toString());
        IWXJSExceptionAdapter adapter = WXSDKManager.getInstance().getIWXJSExceptionAdapter();
        if (adapter != null) {
            adapter.onJSException(info);
        }
    }
}
