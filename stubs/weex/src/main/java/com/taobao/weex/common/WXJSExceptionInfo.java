// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.common;

import java.util.Map;

/** One page or engine error, as given to the exception adapter. */
public class WXJSExceptionInfo {
    private final String instanceId;
    private final String bundleUrl;
    private final WXErrorCode errCode;
    private final String function;
    private final String exception;
    private final Map<String, String> extParams;

    public WXJSExceptionInfo(String instanceId, String bundleUrl, WXErrorCode errCode, String function,
                             String exception, Map<String, String> extParams) {
        this.instanceId = instanceId;
        this.bundleUrl = bundleUrl;
        this.errCode = errCode;
        this.function = function;
        this.exception = exception;
        this.extParams = extParams;
    }

    @Override
    public String toString() {
        return "WXJSExceptionInfo{instanceId='" + instanceId + "', bundleUrl='" + bundleUrl
                + "', errCode=" + (errCode == null ? null : errCode.getErrorCode())
                + ", function='" + function + "', exception='" + exception + "', extParams=" + extParams + '}';
    }
}
