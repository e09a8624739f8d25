/*
 * Plain holder for the settings that govern dynamic posts. Each int field uses the numeric codes
 * listed in its own comment, and dynamicPoster holds the default cover address.
 */
package com.elberix.commonservice.connector.entity;

public class DynamicConfig {
    /**
     * 是否允许员工发动态（0-不允许、1-允许）
     */
    public int enableVideoDynamic;
    /**
     * 员工发视频动态权限管控（1-仅我-2-仅主管-3-仅部门主管-4-仅部门人员-5-仅所有人-6-仅管理员-7仅指定人）
     */
    public int videoDynamicControl;
    /**
     * 是否允许员工动态评论/点赞（0-不允许、1-允许）
     */
    public int dynamicCommentEnable;
    /**
     * 员工查看更多动态派发（0-否、1-是）
     */
    public int viewMorePrograma;
    /**
     * 查看类型 （0-管控 1-所有）
     */
    public int viewType;
    /**
     * 默认封面，限200*200
     */
    public String dynamicPoster;
}
