// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.utils;

import com.taobao.weex.WXEnvironment;

public class WXViewUtils {

    /** Page units to pixels: the viewport width in page units spans the screen width. */
    public static float getRealPxByWidth(float pxValue, int customViewport) {
        if (WXEnvironment.getApplication() == null || customViewport <= 0) {
            return pxValue;
        }
        int screenWidth = WXEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        return pxValue * screenWidth / customViewport;
    }
}
