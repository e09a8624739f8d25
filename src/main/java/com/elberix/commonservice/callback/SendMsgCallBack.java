/*
 * Send outcome: success passes the data with its source text, failure a code and description.
 */
package com.elberix.commonservice.callback;

public interface SendMsgCallBack<T> {
    void onSuccess(T data, String sourceText);
    void onError(int errorCode, String description);
}
