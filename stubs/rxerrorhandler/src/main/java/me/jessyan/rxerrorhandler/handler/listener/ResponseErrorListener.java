// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): only the members this project calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Told about every error that reaches an ErrorHandleSubscriber.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
