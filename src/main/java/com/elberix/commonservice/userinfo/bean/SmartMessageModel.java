/*
 * Serializable record of a smart-message setting, with a duration in hours, time stamps as strings
 * and the current and previous model type.
 */
package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;

/**
 * @description 移动logo 智能通
 */
public class SmartMessageModel implements Serializable {

    public int duration;//时  单位 小时
    public long id;
    public String companyId;
    public String cardId;
    public String startTime;
    public String endTime;
    public String gmtCreate;
    public String gmtModified;
    public int currentModelType;
    public int lastModelType;
}
