/*
 * Gson-mapped dynamic post that also serves as a ShareDynamic for sharing. Three fields accept a
 * second JSON key through SerializedName alternates: logo is read from "logo" or "headerUrl",
 * author from "author" or "name", and images from "images" or "urlList". When Gson serializes, it
 * writes only the primary key. The ShareDynamic getters return fields directly with no conversion:
 * title becomes the share title and content the description.
 */
package com.elberix.commonservice.connector.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicResp implements ShareDynamic {
    /**
     * 员工id
     */
    public String cardId;
    /**
     * 动态发布时间
     */
    public String pubTime;
    /**
     * 头像地址
     */
    @SerializedName(value = "logo", alternate = {"headerUrl"})
    public String logo;
    /**
     * 员工昵称
     */
    @SerializedName(value = "author", alternate = {"name"})
    public String author;
    /**
     * 人员类型:（0：管理员，1：直营员工，
     * 2：合作伙伴，3：合作伙伴员工）
     */
    public int authorType;
    /**
     * 图片地址
     */
    @SerializedName(value = "images", alternate = {"urlList"})
    public List<String> images;
    /**
     * 文章标题
     */
    public String title;
    /**
     * 正文
     */
    public String content;
    /**
     * 动态类型（0-文本图片，1-文章类型，2-视频类型）
     */
    public int dynamicType;
    /**
     * 视频地址
     */
    public String videoUrl;
    /**
     * 视频类型：1-垂直/2-水平，与前端对齐取值
     */
    public int videoStyle;
    /**
     * 允许分享转发数
     */
    public int forwardNum;
    /**
     * 详情查看地址
     */
    public String detail;
    /**
     * 动态id
     */
    public String dynamicId;
    /**
     * 是否置顶 0 - 未置顶，1 - 置顶
     */
    public int isTop;
    /**
     * 是否发布(1-是，0-否)
     */
    public int isPub;
    /**
     * 创建时间
     */
    public String gmtCreate;
    /**
     * 更新时间
     */
    public String gmtModified;

    /**
     * Returns the raw type code read from JSON, unchecked against the known codes.
     */
    @Override
    public int getDynamicType() {
        return dynamicType;
    }

    @Override
    public int getVideoStyle() {
        return videoStyle;
    }

    /**
     * Null when the JSON has no video URL; no fallback is applied.
     */
    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Hands back the list object itself, so changes a caller makes to it show up in this entity.
     */
    @Override
    public List<String> getImages() {
        return images;
    }

    /**
     * The share title comes from title, not content, so a post with no title gives a null share
     * title.
     */
    @Override
    public String getShareTitle() {
        return title;
    }

    /**
     * The description comes from content, which is the post body.
     */
    @Override
    public String getDescription() {
        return content;
    }
}
