// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.utils;

public class WXSoInstallMgrSdk {

    /** Whether the device can host the engine; the stand-in needs no native code. */
    public static boolean isCPUSupport() {
        return true;
    }
}
