package com.elberix.commonsdk.upload;

import java.io.Serializable;

/**
 * 一张待上传（或已上传）的图片及其上传状态
 */
public class CosUploadEntity implements Serializable {

    /**
     * 本地路径；已是网络地址时不再上传
     */
    public String path;
    /**
     * 上传后的网络地址
     */
    public String url;
    /**
     * 上传状态：0 未开始，2 上传中，4 成功，6 失败
     */
    public int status;
    /**
     * 上传进度 0..99，成功后由 status 表示
     */
    public int progress;

    public CosUploadEntity(String path) {
        this.path = path;
    }

    public boolean isUploading() {
        return status == 2;
    }
}
