/*
 * Describes what to share and how: text, links, mini-program target, video, thumbnail bytes,
 * launch type and destination. The two @IntDef annotations list the allowed values for launchType
 * and shareType.
 */
package com.elberix.commonservice.wechat.bean;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享描述
 *
 */

public class ShareModel {

    public String title; //分享标题
    public String description; //分享描述
    public String image; //分享图片url地址
    public String url; //分享链接地址
    public String miniId; // 小程序id
    public int launchType; //启动方式
    public String miniPath; //小程序路径
    public String videoUrl; // 视频地址
    /**
     * Raw thumbnail image bytes. toString leaves them out, along with videoUrl, contentId and
     * shareId.
     */
    public byte[] thumb;
    public int shareType;

    public String contentId;
    public String shareId;

    /**
     * Allowed launchType values: 1 auth, 2 mini program, 3 share.
     */
    @IntDef(value = {LaunchType.TYPE_AUTH, LaunchType.TYPE_MINI_PRO, LaunchType.TYPE_SHARE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LaunchType {
        int TYPE_AUTH = 1;
        int TYPE_MINI_PRO = 2;
        int TYPE_SHARE = 3;
    }

    /**
     * Allowed shareType values: 1 for a chat and 2 for a timeline post. ShareResult.getShareType
     * maps these to strings.
     */
    @IntDef(value = {ShareType.TYPE_2_WECHAT, ShareType.TYPE_2_CIRCLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
        int TYPE_2_WECHAT = 1;
        int TYPE_2_CIRCLE = 2;
    }

    @Override
    public String toString() {
        // Prints only eight fields, so two models that differ in the omitted fields can print the
        // same text.
        return "ShareModel{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", miniId='" + miniId + '\'' +
                ", miniPath='" + miniPath + '\'' +
                ", launchType=" + launchType +
                ", shareType=" + shareType +
                '}';
    }
}
