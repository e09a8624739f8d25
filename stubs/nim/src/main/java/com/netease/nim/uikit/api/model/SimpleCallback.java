// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.api.model;

/** Result of an asynchronous UI-kit request. */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
