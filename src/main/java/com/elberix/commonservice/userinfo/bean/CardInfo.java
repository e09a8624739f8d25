/*
 * Holds a user's business-card profile as Gson maps it from JSON, with every annotated field keyed
 * by a constant from CardSerializedName so the wire names live in one place. It implements
 * Serializable so a whole card can travel as one object, and that only works if each non-null
 * nested object is serializable too. The three nested @IntDef annotations name allowed codes for
 * authorization status, card role and priority. Their SOURCE retention means they only drive lint
 * checks where applied and vanish at runtime, so nothing stops other ints arriving from JSON.
 */
package com.elberix.commonservice.userinfo.bean;

import android.support.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class CardInfo implements Serializable{
    /**
     * Every int field here stays 0 when its key is absent from the JSON, so a 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName(CardSerializedName.guideStatus)
    public int guideStatus; //引导状态

    @SerializedName(CardSerializedName.address)
    public String address; //详细地址

    @SerializedName(CardSerializedName.antiDisturbance)
    public int antiDisturbance; //免打扰时间

    @SerializedName(CardSerializedName.antiDisturbanceEnd)
    public String antiDisturbanceEnd; //免打扰结束

    @SerializedName(CardSerializedName.antiDisturbanceStart)
    public String antiDisturbanceStart; //免打扰开始

    @SerializedName(CardSerializedName.appMakeCard)
    public int appMakeCard; //小程序制作名片状态

    @SerializedName(CardSerializedName.aqcodeUrl)
    public String aqcodeUrl;    //企业微信二维码

    @SerializedName(CardSerializedName.audioTime)
    public long audioTime; //个人语音时长

    @SerializedName(CardSerializedName.audioUrl)
    public String audioUrl; //个人语音

    @SerializedName(CardSerializedName.cardEmail)
    public String cardEmail; //名片邮箱

    @SerializedName(CardSerializedName.cardForwardStatus)
    public int cardForwardStatus; //转发私信

    @SerializedName(CardSerializedName.cardHeadImage)
    public String cardHeadImage; //名片头像

    @SerializedName(CardSerializedName.cardId)
    public String cardId; //名片id

    @SerializedName(CardSerializedName.cardInteraction)
    public int cardInteraction;  //名片互动:0：不允许名片互动  1：允许名片互动

    @SerializedName(CardSerializedName.cardName)
    public String cardName; //名片姓名

    @SerializedName(CardSerializedName.cardPosition)
    public String cardPosition; //名片岗位

    @SerializedName(CardSerializedName.cardRole)
    public int cardRole;  //用户身份：1：管理员  0：普通用户

    /**
     * Stored as text even though the codes 1 to 4 are numeric, so comparisons must use string
     * values such as "3".
     */
    @SerializedName(CardSerializedName.cardShowPhone)
    public String cardShowPhone; //名片显示手机号类型 1 手机号 2 工作号 3 两者都显示 4 两者都不显示

    @SerializedName(CardSerializedName.cardVideoImageUrl)
    public String cardVideoImageUrl; //名片场景视频首图图片

    @SerializedName(CardSerializedName.cardVideoUrl)
    public String cardVideoUrl; //名片场景视频

    @SerializedName(CardSerializedName.companyAddress)
    public String companyAddress; //公司地址

    @SerializedName(CardSerializedName.companyId)
    public String companyId; //公司id

    @SerializedName(CardSerializedName.companyLogo)
    public String companyLogo; //公司logo

    @SerializedName(CardSerializedName.companyName)
    public String companyName; //公司名称

    @SerializedName(CardSerializedName.companyType)
    public int companyType;  //公司类型: 0：企业  1：个人

    @SerializedName(CardSerializedName.copywriting)
    public String copywriting; //个人签名

    @SerializedName(CardSerializedName.countryCode)
    public int countryCode; //国家编码

    @SerializedName(CardSerializedName.customTemplateUrl)
    public String customTemplateUrl;

    /**
     * Lists and nested objects stay null, not empty, when their key is missing, so callers check
     * before iterating.
     */
    @SerializedName(CardSerializedName.department)
    public List<Department> department; //所属工作群组

    public List<Education> educations;

    @SerializedName(CardSerializedName.foreignAddress)
    public String foreignAddress; //外地address

    @SerializedName(CardSerializedName.homeTown)
    public HomeTown homeTown; //家乡

    @SerializedName(CardSerializedName.imageUrls)
    public List<String> imageUrls;  //名片场景媒体的图片列表

    @SerializedName(CardSerializedName.integrity)
    public int integrity;    //信任度

    @SerializedName(CardSerializedName.integrityRank)
    public int integrityRank; //小程序排名

    @SerializedName(CardSerializedName.isReceiveMsg)
    public int isReceiveMsg; //是否接收消息

    @SerializedName(CardSerializedName.mallSwitch)
    public int mallSwitch; //商城开关

    @SerializedName(CardSerializedName.messageOpen)
    public int messageOpen; //是否开启消息提醒：0：不开启  1：开启

    @SerializedName(CardSerializedName.mobile)
    public String mobile; //个人手机

    @SerializedName(CardSerializedName.mobileHideStatus)
    public int mobileHideStatus; //手机号隐藏状态:0：不隐藏  1：隐藏

    @SerializedName(CardSerializedName.moduleInfos)
    public List<ModuleInfo> moduleInfos; //模块信息

    @SerializedName(CardSerializedName.officialAccountsAuthStatus)
    public int officialAccountsAuthStatus; //公众号授权状态:0：未授权  1：已授权

    @SerializedName(CardSerializedName.onlyShowPhoneForExchangeCard)
    public int onlyShowPhoneForExchangeCard; //交换名片是否只显示手机号:0:不开启  1:开启

    @SerializedName(CardSerializedName.onlyShowWeChatForExchangeCard)
    public int onlyShowWeChatForExchangeCard; //交换名片是否只显示微信:0:不开启   1：开启

    @SerializedName(CardSerializedName.personalIntroduce)
    public String personalIntroduce; //个人简介

    @SerializedName(CardSerializedName.priorityType)
    public int priorityType; //优先信息

    @SerializedName(CardSerializedName.region)
    public String region; //省市区

    @SerializedName(CardSerializedName.shortName)
    public String shortName; //简称

    @SerializedName(CardSerializedName.smartMessageModel)
    public SmartMessageModel smartMessageModel; //智能私信

    @SerializedName(CardSerializedName.telephone)
    public String telephone; //工作号码

    @SerializedName(CardSerializedName.templateType)
    public int templateType; //名片样式

    @SerializedName(CardSerializedName.wechat)
    public String wechat; //个人微信

    @SerializedName(CardSerializedName.wechatCodeUrl)
    public String wechatCodeUrl; //个人微信二维码

    @SerializedName(CardSerializedName.welcomesSwitchStatus)
    public int welcomesSwitchStatus; //欢迎语开关：0关闭 1，开启

    @SerializedName(CardSerializedName.workHandoverStatus)
    public int workHandoverStatus; //工作交接状态

    @SerializedName(CardSerializedName.wxBindPhone)
    public String wxBindPhone; //微信绑定手机号




    /**
     * The 0 and 1 codes match the comment on officialAccountsAuthStatus, though that int field
     * carries no annotation here.
     */
    @IntDef({AuthStatus.UNAUTHORIZED, AuthStatus.AUTHORIZED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthStatus {
        int UNAUTHORIZED = 0;
        int AUTHORIZED = 1;
    }

    /**
     * ADMINISTRATOR is listed first, but the values follow the comment on cardRole: 1
     * administrator, 0 normal user.
     */
    @IntDef({CardRole.ADMINISTRATOR, CardRole.NORMAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardRole {
        int NORMAL = 0;
        int ADMINISTRATOR = 1;
    }

    /**
     * 优先信息
     */
    @IntDef({Priority.P1, Priority.P2, Priority.P3, Priority.P4})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
        // Priority codes start at 1, so priorityType's default of 0 falls outside this set.
        int P1 = 1;
        int P2 = 2;
        int P3 = 3;
        int P4 = 4;
    }
}
