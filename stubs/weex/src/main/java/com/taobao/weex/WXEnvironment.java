// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex;

import android.app.Application;

public class WXEnvironment {

    /** Set by {@link WXSDKEngine#initialize}. */
    public static Application sApplication;

    public static Application getApplication() {
        return sApplication;
    }
}
