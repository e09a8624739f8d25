/*
 * Upload listener that adds onProgress, carrying progress, total and a whole-number percentage,
 * beside success and error.
 */
package com.elberix.commonservice.callback;

public interface UploadCallback<T> {
    void onSuccess(T responseObj);
    void onError(int errorCode, String message);
    void onProgress(long progress, long total, int progressPct);
}
