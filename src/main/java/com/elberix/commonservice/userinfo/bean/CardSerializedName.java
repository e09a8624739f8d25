/*
 * Collects the JSON key names for card data as String constants, implicitly public static final
 * because they sit in an interface. Being compile-time constants, they are valid @SerializedName
 * values, which is how CardInfo binds its fields to them. Each constant's value equals its own
 * name. Changing a value changes the key Gson reads and writes for every field that refers to it.
 * Renaming a constant only breaks compilation until the references follow.
 */
package com.elberix.commonservice.userinfo.bean;

/**
 * 名片字段的序列化名称
 */
public interface CardSerializedName {

        /**
         * Kept in alphabetical order, which makes a missing key easy to spot when adding one; a
         * duplicate constant name would be rejected by the compiler.
         */
        String activityStyle= "activityStyle";
        String address= "address";
        String antiDisturbance= "antiDisturbance";
        String antiDisturbanceEnd="antiDisturbanceEnd";
        String antiDisturbanceStart="antiDisturbanceStart";
        String appMakeCard= "appMakeCard";
        String aqcodeUrl= "aqcodeUrl";
        String audioTime= "audioTime";
        String audioUrl= "audioUrl";
        String cardEmail= "cardEmail";
        String cardForwardStatus= "cardForwardStatus";
        String cardHeadImage= "cardHeadImage";
        String cardId= "cardId";
        String cardInteraction= "cardInteraction";
        String cardName= "cardName";
        String cardPosition= "cardPosition";
        String cardRole= "cardRole";
        String cardShowPhone= "cardShowPhone";
        String cardVideoImageUrl= "cardVideoImageUrl";
        String cardVideoUrl= "cardVideoUrl";
        String colleagues= "colleagues";
        String comments= "comments";
        String companyAddress= "companyAddress";
        String companyId= "companyId";
        String companyLogo= "companyLogo";
        String companyName= "companyName";
        String companyType= "companyType";
        String copywriting= "copywriting";
        String countryCode= "countryCode";
        String customTemplateUrl= "customTemplateUrl";
        String department= "department";
        String educations= "educations";
        String foreignAddress= "foreignAddress";
        String guideStatus= "guideStatus";
        String guideVoList= "guideVoList";
        String homeTown= "homeTown";
        String imageUrls= "imageUrls";
        String integrity= "integrity";
        String integrityRank= "integrityRank";
        String isReceiveMsg= "isReceiveMsg";
        String labels= "labels";
        String latitude= "latitude";
        String longitude= "longitude";
        String mallSwitch= "mallSwitch";
        String messageOpen= "messageOpen";
        String mobile= "mobile";
        String mobileHideStatus= "mobileHideStatus";
        String moduleInfos= "moduleInfos";
        String officialAccountsAuthStatus= "officialAccountsAuthStatus";
        String onlyShowPhoneForExchangeCard= "onlyShowPhoneForExchangeCard";
        String onlyShowWeChatForExchangeCard= "onlyShowWeChatForExchangeCard";
        String overdue= "overdue";
        String personalIntroduce= "personalIntroduce";
        String priorityType= "priorityType";
        String recommendCommodity= "recommendCommodity";
        String region= "region";
        String shortName= "shortName";
        String smartMessageModel= "smartMessageModel";
        String telephone= "telephone";
        String templateType= "templateType";
        String wechat= "wechat";
        String wechatCodeUrl= "wechatCodeUrl";
        String welcomesSwitchStatus= "welcomesSwitchStatus";
        String workHandoverStatus= "workHandoverStatus";
        String wxBindPhone= "wxBindPhone";
}
