/*
 * Read-only view of a dynamic post used when sharing it: type, video style, video URL, images, a
 * share title and a description. DynamicResp implements it.
 */
package com.elberix.commonservice.connector.entity;

import java.util.List;

public interface ShareDynamic {
    /**
     * 获取动态类型
     */
    int getDynamicType();

    /**
     * Same code space as DynamicReq.VideoStyle: 1 vertical, 2 horizontal.
     */
    int getVideoStyle();

    String getVideoUrl();

    List<String> getImages();

    /**
     * 获取分享的动态概要信息,卡片样式是文章的话,概要信息会被很多关联样式遮挡,分享的时候需要重新录入动态概要
     *
     * @return 返回的概要信息
     */
    String getShareTitle();

    String getDescription();
}
