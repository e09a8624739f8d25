/*
 * Reminder settings whose defaults, noticeStatus 1 and forwardHour 1, hold until a caller
 * overwrites them.
 */
package com.elberix.module_connector.mvp.model.entity;

public class RemindTimeParams {
    /**
     * 标题
     */
    public String title;
    /**
     * 通知状态 1-启用、0-停用
     */
    public int noticeStatus = 1;
    /**
     * 提醒时间
     */
    public int forwardHour = 1;
    /**
     * 点击跳转类型
     */
    public int type;
}
