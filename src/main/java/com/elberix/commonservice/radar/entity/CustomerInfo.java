/*
 * Common customer view that screens can read without knowing the concrete class; ClientClueInfo
 * implements it.
 */
package com.elberix.commonservice.radar.entity;

public interface CustomerInfo {

    String getId();

    /** 显示名字 */
    String getShowName();

    /** 名字 */
    String getName();

    /**头像*/
    String getAvatar();

    /** 微信昵称 */
    String getWechatNickname();

    /** 是否可以发送信息 */
    boolean canSendMsg();

    /** 显示电话 */
    String getShowPhone();

    /**
     * Its only setter, which overwrites the record's type.
     */
    void setType(int type);

    /**
     * 是否验证了手机号，验证可以点击
     * */
    boolean isAuthorized();
}
