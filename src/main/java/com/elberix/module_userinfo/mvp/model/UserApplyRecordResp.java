/*
 * Plain holder with public fields for one application record. It carries applicant details, the
 * target company, the reason, timestamps kept as strings and an integer reviewStatus.
 */
package com.elberix.module_userinfo.mvp.model;

public class UserApplyRecordResp {

    public String name;
    public String headImage;
    public String phone;
    public String department;
    public String position;
    public String companyId;
    public String companyName;
    public String reason;
    public String applyId;
    public String createTime;
    public String updateTime;
    public int reviewStatus;
}
