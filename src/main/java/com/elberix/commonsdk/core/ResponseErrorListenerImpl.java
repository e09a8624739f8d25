/*
 * Receives errors from the RxErrorHandler listener, logs each one under the Catch-Error tag, and
 * shows the message derived by HttpErrorHandle to the user.
 */
package com.elberix.commonsdk.core;

import android.content.Context;
import android.util.Pair;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.StringUtils;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        Pair<Integer, String> errorPair = HttpErrorHandle.handler(t);
        String msg = errorPair.second;
        // Every HttpErrorHandle branch yields a non-empty message except an HTTP status without a
        // fixed text, whose own message can be blank; in that case nothing is shown.
        if (StringUtils.isNotEmpty(msg)) {
            ArmsUtils.makeText(context, msg);
        }
    }
}
