package com.elberix.jtcommonui.webview;

import java.io.Serializable;

/**
 * 打开 web 页面的参数，经 ARouter 以 "DATA" 传给 web 页面 fragment
 */
public class WebParams implements Serializable {

    /**
     * 页面地址；isBigData 为 true 时是 JTRouterParamCache 中的 key
     */
    public String path;
    public boolean hideBack;
    public boolean hideProgress;
    public boolean enablePullDownRefresh;
    public boolean shouldShowToolbar = true;
    public boolean shouldShowSearchbar;
    public boolean isBigData;

    public WebParams() {
    }

    public WebParams(String path, boolean hideBack, boolean hideProgress) {
        this.path = path;
        this.hideBack = hideBack;
        this.hideProgress = hideProgress;
    }
}
