/*
 * Result body of Api.checkUserInfo, pairing a check status with an optional customer record; read
 * the status before using customerInfo, since it may be null.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.radar.entity.ClientClueInfo;

public class CheckUserInfoResp {
    public CheckUserInfoStatus checkUserInfo;
    // 当检验后的手机号码已在usercriteria关联展业企业时才会返回用户信息
    public ClientClueInfo customerInfo;
}
