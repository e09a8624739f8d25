/*
 * Carries one colleague's card and company details, with the company embedded as a CompanyBase and
 * departments given both as a list and as a departmentIds string.
 */
package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;
import java.util.List;

public class Colleague implements Serializable {
    // 所在公司
    public String companyId;
    //头像
    public String cardHeadImage;
    //岗位
    public String cardPosition;
    //用户名称
    public String cardName;
    //同事邮箱
    public String cardEmail;
    //同事名片id
    public String cardId;
    //雷达好友状态
    public int radarStatus;
    //性别
    public int sex;

    //微信用户id
    public String wxUserId;
    //微信显示手机号
    public String wxShowPhone;
    //是否被删除
    public int cardStatus;
    public String createTime;
    public String departmentIds;
    public CompanyBase companyBase;
    public List<Department> department;
}
