/*
 * Request body for publishing a dynamic post. Its defaults are published (isPub 1), the text-image
 * type and the vertical video style, so a caller may set only content and media. The two nested
 * annotation types hold the codes for those defaults.
 */
package com.elberix.commonservice.connector.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 发布动态请求参数
 */
public class DynamicReq {
    /**
     * 是否发布（1-是，0-否 默认传1）
     */
    public int isPub = 1;
    /**
     * 动态类型（0-文本图片，1-文章类型，2-视频类型）
     */
    public int dynamicType = DynamicType.TEXT_IMAGE_DYNAMIC;
    /**
     * 正文
     */
    public String content;
    /**
     * 图片列表
     */
    public List<String> images;
    /**
     * 1-垂直/2-水平，与前端对齐取值
     */
    public int videoStyle = VideoStyle.VERTICAL;
    /**
     * 视频URL地址
     */
    public String videoUrl;
    /**
     * 后台返回，用于点赞评论
     */
    public String programaId;

    /**
     * RetentionPolicy.SOURCE drops this annotation from class files; only its int constants
     * matter, as dynamicType values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DynamicType {
        int TEXT_IMAGE_DYNAMIC = 0;
        int ARTICLE_DYNAMIC = 1;
        int VIDEO_DYNAMIC = 2;
    }

    /**
     * Source-retained like DynamicType; VERTICAL 1 is the value videoStyle starts with.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoStyle {
        int VERTICAL = 1;
        int HORIZONTAL = 2;
    }
}
