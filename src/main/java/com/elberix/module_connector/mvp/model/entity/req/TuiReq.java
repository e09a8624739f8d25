package com.elberix.module_connector.mvp.model.entity.req;

import com.elberix.commonservice.connector.entity.StructureEntity;

import java.util.List;

/**
 * deadline and remindTime are plain strings, so their yyyy-MM-dd HH:mm:ss format is not checked
 * here.
 */
public class TuiReq {
    /** 接收人(必须) */
    public List<StructureEntity> receiverIdList;
    /** 推荐语(可选) */
    public String recommend;
    /** 任务截止日期 yyyy-MM-dd HH:mm:ss */
    public String deadline;
    /** 推送内容类型 1-产品（必须）、2-文章、3-海报 */
    public int contentType;
    /** 推送内容id(必须) */
    public String contentId;
    /** 提醒状态 1-启用、0-停用 */
    public int remindStatus;
    /** 提醒时间 yyyy-MM-dd HH:mm:ss */
    public String remindTime;
    /** 推送内容快照 */
    public String contentSnapshot;
}
