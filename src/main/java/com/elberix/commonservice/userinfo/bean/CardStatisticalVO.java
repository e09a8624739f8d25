package com.elberix.commonservice.userinfo.bean;

/**
 * 统计相关
 * 点赞、更新、查看
 */
public class CardStatisticalVO {
    /**
     * The counts arrive as strings. Parse them before doing any arithmetic or comparison.
     */
    public String thumbUpCount;// 点赞数量
    public String viewCount;// 查看数量
    public String businessCardCount;// 更新数量
}
