package com.elberix.commonservice.picture.bean;

/**
 * Read-only view of one recognized business card. Any getter may return null when the source lacks
 * that field, as OcrBSCard shows.
 */
public interface BusinessCard {
    /**
     * 名片图片地址
     *
     * @return
     */
    String getCardImg();

    /**
     * 所属企业
     *
     * @return
     */
    String getCompany();

    /**
     * 名片人姓名
     *
     * @return
     */
    String getName();

    /**
     * 名片人地址
     *
     * @return
     */
    String getAddress();

    /**
     * 名片人邮箱
     *
     * @return
     */
    String getEmail();

    /**
     * 名片人电话
     *
     * @return
     */
    String getPhone();

    /**
     * 名片人微信号
     *
     * @return
     */
    String getWechat();

    /**
     * 名片人社交账号，可能会有
     */
    String getSns();

    /**
     * 名片人部门，可能会有
     */
    String getDepartment();

    /**
     * 名片人呢称，可能会有。
     */
    String getNickname();

    /**
     * 名片人岗位，可能会有
     */
    String getJobTitle();
}
