// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.common;

/** Error codes reported to render listeners and exception adapters. */
public enum WXErrorCode {
    WX_RENDER_ERR_LIST_INVALID_COLUMN_COUNT("wx_render_err_list_invalid_column_count", "invalid list column count"),
    WX_DEGRAD_ERR_NETWORK_CHECK_CONTENT_LENGTH_FAILED("wx_degrad_err_network_check_content_length_failed", "page download failed"),
    /** Stand-in only: there is no JS engine to run a page. */
    WX_ERR_ENGINE_NOT_AVAILABLE("wx_err_engine_not_available", "engine not available");

    private final String errorCode;
    private final String errorMsg;

    WXErrorCode(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
