// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos / com.tencent.qcloud): only the members this project calls.
package com.tencent.cos.xml.listener;

/** Bytes sent so far of the total; called on the uploading thread. */
public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
