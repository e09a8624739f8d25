/*
 * Serializable customer record that implements CustomerInfo by mapping the interface getters onto
 * its public fields. The display name and phone prefer the remark values and pass the WeChat
 * nickname or the authorized mobile as defaults to StringUtils.defaultString. Flag fields are
 * compared with Flag.Yes. The string constants match the names of several fields, and a static
 * helper reads the mute bit.
 */
package com.elberix.commonservice.radar.entity;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.constants.Flag;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ClientClueInfo implements Serializable, CustomerInfo {
    /** 用户ID */
    public static final String USER_ID = "userId";
    /** 微信昵称 */
    public static final String WECHAT_NICKNAME = "wechatNickname";
    /** 备注名称 */
    public static final String REMARK_NAME = "remarkName";
    /** 备注手机号 */
    public static final String REMARK_PHONE = "remarkPhone";
    /**客户标签*/
    public static final String USER_LABELVOS = "userLabelVOS";

    /**手机号*/
    public String authorizedMobile;
    public String userId;
    public String remarkName;
    public String remarkPhone;
    public int canChat;
    public int type;
    public String wechatNickname;
    public String wechat;
    public String company;
    public String position;
    public String source;
    public String typeName;
    public String email;
    public String address;
    public String birthday;
    public String recentlyEvent;
    public String intentionDegree;
    public RegionVOBean regionVO;
    /**
     * Starts as an empty status object rather than null, so a newly constructed record already has
     * one.
     */
    public CustomerLockedStatus lockCustomerInfoResVO = new CustomerLockedStatus();
    public int isAuthorized;
    public String avatar;
    /**
     * isMuted reads only bit 0 of this value.
     */
    public int isMute;
    public String companyId;
    public String userCardImgUrl;

    /**标签列表*/
    public List<CustomerTag> userLabelVOS = new ArrayList<>();

    public String followUpTimes;
    public String lastFollowUpTime;
    public String visitTimes;
    public String lastVisitTime;
    public String formCount;
    public String orderCount;
    public String callTimes;
    public String browseArticleTimes;
    public String lastChatTime;
    public String note;
    public String cardId;
    public int sourceType; //来源
    public int gender;

    /**
     * 是否处于禁止状态 0:非禁止状态 1:禁止状态 <br/>
     * 0x00:00000000 非禁止状态 <br/>
     * 0x01:00000001 最低位为 1 为禁止状态
     */
    public static boolean isMuted(ClientClueInfo info) {
        // A null record counts as not muted.
        if (info == null) return false;
        // Only the lowest bit is tested, so 1 and 3 mean muted while 2 does not.
        return (info.isMute & 0x01) == 0x01;
    }

    @Override
    public String getShowName() {
        // Prefers remarkName and passes wechatNickname as the default to
        // StringUtils.defaultString.
        return StringUtils.defaultString(remarkName, wechatNickname);
    }

    @Override
    public String getName() {
        // Delegates to getShowName, so the two always return the same value.
        return getShowName();
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public boolean canSendMsg() {
        // Chat is allowed only when canChat equals Flag.Yes.value(); any other number means no.
        return canChat == Flag.Yes.value();
    }

    @Override
    public String getId() {
        return userId;
    }

    @Override
    public String getWechatNickname() {
        return wechatNickname;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getShowPhone() {
        // Prefers remarkPhone and passes authorizedMobile as the default to
        // StringUtils.defaultString.
        return StringUtils.defaultString(remarkPhone, authorizedMobile);
    }

    /**
     * 是否已经验证手机
     */
    @Override
    public boolean isAuthorized() {
        // Reads the int field of the same name and compares it with Flag.Yes.value().
        return isAuthorized == Flag.Yes.value();
    }

    /**
     * Source-only constants written in hex: 0x0D is 13, 0x15 is 21, 0x16 is 22 and 0x18 is 24.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceType {
        int FROM_ARTICLE = 0x0D;//文章
        int FROM_MANUAL_ADD = 0x16; //手动新增
        int FROM_RECOGNIZE_CARD = 0x15; //识别名片(扫描名片)
        int FROM_ADDRESS_CONTACT = 0x18; //手机通讯录
    }

}
