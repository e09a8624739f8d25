/*
 * Plain data for an authorized mini-program account: its identity (appid, original id, alias,
 * nickname), its principal and company, timestamps kept as strings, and int codes for service and
 * verification type.
 */
package com.elberix.commonservice.userinfo.bean;

public class MiniProgramInfo {
    public String alias;// 小程序帐号
    public String authorizationAppid;// 授权方appid
    public String businessInfo;
    public String categories;
    public String companyId;
    public String funcInfo;
    public String gmtCreate;
    public String gmtModified;
    public String headImg;// 帐号头像
    public String id;
    public String miniprogram;
    public String nickName;// 小程序名称
    public String principalName;// 主体名称
    public String qrcodeUrl;// 帐号二维码
    public String userName;// 原始ID
    public int serviceType;// 服务类型
    public int verifyType;// 认证类型
}
