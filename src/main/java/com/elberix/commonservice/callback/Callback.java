/*
 * Generic outcome contract: onSuccess carries a typed response, onError a code and message.
 */
package com.elberix.commonservice.callback;

public interface Callback<T> {
    int OK = 0;

    void onSuccess(T responseObj);
    void onError(int errorCode, String message);
}
