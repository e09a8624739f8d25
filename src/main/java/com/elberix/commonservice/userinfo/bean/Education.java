package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;

/**
 * sort is a String, so plain string order puts "10" before "9". Parse it to an int before sorting.
 */
public class Education implements Serializable {
    //教育经历id
    public String id;
    //学校名称
    public String school;
    //专业
    public String major;
    //学历背景
    public String educationBackground;
    //学历开始时间
    public String educationStartDate;
    //学历结束时间
    public String educationEndDate;
    //时间段
    public String usedTime;
    //排序
    public String sort;
    // 时间段 用在名片独有
    public String timeString;
    // 祝福语
    public String greetings;
    // 祝福图片
    public String greetingsPic;
}
