/*
 * Defines shared string keys for Weex pages: begin and end markers, a local resource key, header
 * and footer refresh event names and their display states, flags for auto refresh, pull-to-refresh
 * and load-more, and show/hide values. A nested interface holds request parameter names. All
 * values are plain literals with no behavior.
 */
package com.elberix.business.component.service.weex;

/**
 * <pre>
 *     desc    : weex
 * </pre>
 */
public interface Constants {

    String BEGIN = "begin";
    String END = "end";

    /**
     * 基本的weex url
     */
    String BASE_WEEX_URL = "";

    /**
     * 资源配置
     */
    String LOCAL_SRC = "localSrc";

    /**
     * 刷新事件 headerRefresh
     */
    String HEADER_REFRESH = "headerRefresh";
    /**
     * 底部浮层显示状态
     */
    String FOOTER_DISPLAY = "footerDisplay";
    /**
     * 自动刷新 refreshAtCreated
     */
    String AUTO_REFRESH = "refreshAtCreated";
    /**
     * 刷新是否可用
     */
    String REFRESH_ENABLE = "showRefresh";

    /**
     * 加载更多是否可用
     */
    String LOADMORE_ENABLE = "showLoading";

    /**
     * 刷新事件 eventHeaderRefresh
     */
    String EVENT_HEADER_REFRESH = "eventHeaderRefresh";

    /**
     * 底部刷新 footerRefresh
     */
    String FOOTER_REFRESH = "footerRefresh";

    /**
     * 头部浮层显示状态
     */
    String HEADER_DISPLAY = "headerDisplay";

    /**
     * 底部刷新 eventFooterRefresh
     */
    String EVENT_FOOTER_REFRESH = "eventFooterRefresh";

    String HIDE = "hide";
    String SHOW = "show";

    interface Params {
        String USER_ID = "userId";
    }
}
