// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk;

/** Pending result of an SDK call; the callback runs on the main thread after it is set. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
