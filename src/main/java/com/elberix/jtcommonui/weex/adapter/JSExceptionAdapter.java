/*
 * Receives JavaScript exceptions raised in Weex and writes each non-null one to the debug log
 * through Timber.
 */
package com.elberix.jtcommonui.weex.adapter;

import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.common.WXJSExceptionInfo;

import timber.log.Timber;

public class JSExceptionAdapter implements IWXJSExceptionAdapter {
    @Override
    public void onJSException(WXJSExceptionInfo exceptionInfo) {
        if (exceptionInfo != null) {
            Timber.d(exceptionInfo.toString());
        }
    }
}
