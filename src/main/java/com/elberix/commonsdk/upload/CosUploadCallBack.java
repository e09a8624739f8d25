package com.elberix.commonsdk.upload;

/**
 * 图片上传回调，在主线程调用
 */
public interface CosUploadCallBack {

    /**
     * @param complete bytes sent so far
     * @param target   bytes to send
     * @param done     complete == target
     */
    void onProgress(CosUploadEntity entity, long complete, long target, boolean done);

    void onSuccess(CosUploadEntity entity);

    void onError(CosUploadEntity entity, int errorCode, String message);
}
