/*
 * Holds the error code, message and target platform returned by a share, plus a mapping from
 * ShareModel share types to platform strings.
 */
package com.elberix.commonservice.wechat.bean;

import java.io.Serializable;

/**
 * 分享返回结果
 *
 */

public class ShareResult implements Serializable {
    public int errCode;
    public String errStr;
    public String type; // 分享到的平台

    @Override
    public String toString() {
        return "ShareResult{" +
                "errCode='" + errCode + '\'' +
                ", errStr='" + errStr + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Uses only its argument, not any field. For example, 1 gives "session", 2 gives "timeLine",
     * and any other value, such as 0, gives null.
     */
    public String getShareType(int shareType) {
        if (shareType == ShareModel.ShareType.TYPE_2_WECHAT) {
            return "session";
        }else if (shareType == ShareModel.ShareType.TYPE_2_CIRCLE){
            return  "timeLine";
        }
        return null;
    }
}
