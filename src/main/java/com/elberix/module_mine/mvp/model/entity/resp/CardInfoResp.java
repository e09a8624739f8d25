/*
 * Holds one card's data as plain fields, each with a getter and a setter, plus a nested
 * ModuleInfos type for the entries of the moduleInfos list. Nothing is computed or checked:
 * setters store the given value and getters hand back that same value or reference. A list read
 * from it is the stored list itself, so changes to it show in the object. Fields that are absent
 * keep Java defaults, 0 for each int and null for each String, Object and List.
 */
package com.elberix.module_mine.mvp.model.entity.resp;

import java.util.List;

/**
 * 名片信息
 */
public class CardInfoResp {
    /**
     * Text fields start as null when never set; no setter replaces null or empty text with a
     * default.
     */
    private String cardId;
    private String companyId;
    private String cardName;
    private String cardHeadImage;
    private String cardPosition;
    private String companyName;
    private String shortName;
    /**
     * Int fields such as this one read 0 when never set, so a sent 0 and a missing value can't be
     * told apart here.
     */
    private int templateType;
    private String customTemplateUrl;
    private String companyLogo;
    private String cardShowPhone;
    private String wxBindPhone;
    private String wechat;
    private String telephone;
    private String cardEmail;
    private String region;
    private int countryCode;
    private String address;
    private String foreignAddress;
    private String companyAddress;
    private String personalIntroduce;
    private String audioUrl;
    private int audioTime;
    private String cardVideoImageUrl;
    private String cardVideoUrl;
    private int companyType;
    /**
     * Typed as Object rather than String, so a reader gets whatever value was stored and has to
     * check its runtime type before using it as text.
     */
    private Object aqcodeUrl;
    private String copywriting;
    private int guideStatus;
    private int workHandoverStatus;
    private int welcomesSwitchStatus;
    private int cardForwardStatus;
    /**
     * integrity and integrityRank are plain ints with no range check; ModuleInfos carries its own
     * per-entry moduleIntegrity beside them.
     */
    private int integrity;
    private int mobileHideStatus;
    private int integrityRank;

    /**
     * Accessors for messageOpen come before its field; Java allows members in any order, so the
     * field at its later spot is still the one these read and write.
     */
    public int getMessageOpen() {
        return messageOpen;
    }

    public void setMessageOpen(int messageOpen) {
        this.messageOpen = messageOpen;
    }

    private int messageOpen;

    public int getAntiDisturbance() {
        return antiDisturbance;
    }

    public void setAntiDisturbance(int antiDisturbance) {
        this.antiDisturbance = antiDisturbance;
    }

    public String getAntiDisturbanceStart() {
        return antiDisturbanceStart;
    }

    public void setAntiDisturbanceStart(String antiDisturbanceStart) {
        this.antiDisturbanceStart = antiDisturbanceStart;
    }

    public String getAntiDisturbanceEnd() {
        return antiDisturbanceEnd;
    }

    public void setAntiDisturbanceEnd(String antiDisturbanceEnd) {
        this.antiDisturbanceEnd = antiDisturbanceEnd;
    }

    public int getCardInteraction() {
        return cardInteraction;
    }

    public void setCardInteraction(int cardInteraction) {
        this.cardInteraction = cardInteraction;
    }

    /**
     * The anti-disturbance start and end are kept as raw strings; nothing here parses them or
     * checks that start comes before end.
     */
    private int antiDisturbance;
    private String antiDisturbanceStart;
    private String antiDisturbanceEnd;
    private int cardInteraction;
    /**
     * labels and recommendCommodity are wildcard lists, so their elements come back typed only as
     * Object and need a cast or type check by the reader.
     */
    private List<?> labels;
    /**
     * A null list and an empty list are kept as given; callers that iterate should check for null
     * first.
     */
    private List<String> imageUrls;
    /**
     * Each entry is a ModuleInfos; the list order is whatever was stored, and nothing here sorts
     * it by moduleIndex.
     */
    private List<ModuleInfos> moduleInfos;

    /**
     * Returns the stored list reference, not a copy, like every other list getter here.
     */
    public List<?> getRecommendCommodity() {
        return recommendCommodity;
    }

    public void setRecommendCommodity(List<?> recommendCommodity) {
        this.recommendCommodity = recommendCommodity;
    }

    private List<?> recommendCommodity;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardHeadImage() {
        return cardHeadImage;
    }

    public void setCardHeadImage(String cardHeadImage) {
        this.cardHeadImage = cardHeadImage;
    }

    public String getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(String cardPosition) {
        this.cardPosition = cardPosition;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * templateType comes back as stored; nothing here relates it to customTemplateUrl or checks
     * which one is in use.
     */
    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getCustomTemplateUrl() {
        return customTemplateUrl;
    }

    public void setCustomTemplateUrl(String customTemplateUrl) {
        this.customTemplateUrl = customTemplateUrl;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    /**
     * mobileHideStatus only stores a number; nothing in this class hides or masks cardShowPhone,
     * wxBindPhone or telephone based on it.
     */
    public int getMobileHideStatus() {
        return mobileHideStatus;
    }

    public void setMobileHideStatus(int mobileHideStatus) {
        this.mobileHideStatus = mobileHideStatus;
    }

    public String getCardShowPhone() {
        return cardShowPhone;
    }

    public void setCardShowPhone(String cardShowPhone) {
        this.cardShowPhone = cardShowPhone;
    }

    public String getWxBindPhone() {
        return wxBindPhone;
    }

    public void setWxBindPhone(String wxBindPhone) {
        this.wxBindPhone = wxBindPhone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCardEmail() {
        return cardEmail;
    }

    public void setCardEmail(String cardEmail) {
        this.cardEmail = cardEmail;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getForeignAddress() {
        return foreignAddress;
    }

    public void setForeignAddress(String foreignAddress) {
        this.foreignAddress = foreignAddress;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getPersonalIntroduce() {
        return personalIntroduce;
    }

    public void setPersonalIntroduce(String personalIntroduce) {
        this.personalIntroduce = personalIntroduce;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    /**
     * audioTime is stored beside audioUrl with no check that the two agree, so either may be set
     * without the other.
     */
    public int getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    public String getCardVideoImageUrl() {
        return cardVideoImageUrl;
    }

    public void setCardVideoImageUrl(String cardVideoImageUrl) {
        this.cardVideoImageUrl = cardVideoImageUrl;
    }

    public String getCardVideoUrl() {
        return cardVideoUrl;
    }

    public void setCardVideoUrl(String cardVideoUrl) {
        this.cardVideoUrl = cardVideoUrl;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public Object getAqcodeUrl() {
        return aqcodeUrl;
    }

    public void setAqcodeUrl(Object aqcodeUrl) {
        this.aqcodeUrl = aqcodeUrl;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public int getGuideStatus() {
        return guideStatus;
    }

    public void setGuideStatus(int guideStatus) {
        this.guideStatus = guideStatus;
    }

    public int getWorkHandoverStatus() {
        return workHandoverStatus;
    }

    public void setWorkHandoverStatus(int workHandoverStatus) {
        this.workHandoverStatus = workHandoverStatus;
    }

    public int getWelcomesSwitchStatus() {
        return welcomesSwitchStatus;
    }

    public void setWelcomesSwitchStatus(int welcomesSwitchStatus) {
        this.welcomesSwitchStatus = welcomesSwitchStatus;
    }

    public int getCardForwardStatus() {
        return cardForwardStatus;
    }

    public void setCardForwardStatus(int cardForwardStatus) {
        this.cardForwardStatus = cardForwardStatus;
    }

    /**
     * mallSwitch, like messageOpen, is declared after its accessors and reads 0 until set.
     */
    public int getMallSwitch() {
        return mallSwitch;
    }

    public void setMallSwitch(int mallSwitch) {
        this.mallSwitch = mallSwitch;
    }

    private int mallSwitch;

    public int getIntegrity() {
        return integrity;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public int getIntegrityRank() {
        return integrityRank;
    }

    public void setIntegrityRank(int integrityRank) {
        this.integrityRank = integrityRank;
    }

    public List<?> getLabels() {
        return labels;
    }

    /**
     * Stores the given list as is, so the caller and this object share it afterwards.
     */
    public void setLabels(List<?> labels) {
        this.labels = labels;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public List<ModuleInfos> getModuleInfos() {
        return moduleInfos;
    }

    /**
     * The same sharing holds here: later edits to the passed list change what getModuleInfos
     * returns.
     */
    public void setModuleInfos(List<ModuleInfos> moduleInfos) {
        this.moduleInfos = moduleInfos;
    }

    /**
     * Static nested, so a ModuleInfos is built and filled on its own, with no link to any
     * CardInfoResp; its four fields follow the same plain get and set pattern.
     */
    public static class ModuleInfos {
        private String moduleName;
        /**
         * moduleIndex, moduleIntegrity and moduleComplete are ints that read 0 when absent; no
         * method here relates them to each other or to the outer integrity.
         */
        private int moduleIndex;
        private int moduleIntegrity;
        private int moduleComplete;

        /**
         * Returns null when no name was set.
         */
        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public int getModuleIndex() {
            return moduleIndex;
        }

        public void setModuleIndex(int moduleIndex) {
            this.moduleIndex = moduleIndex;
        }

        public int getModuleIntegrity() {
            return moduleIntegrity;
        }

        public void setModuleIntegrity(int moduleIntegrity) {
            this.moduleIntegrity = moduleIntegrity;
        }

        public int getModuleComplete() {
            return moduleComplete;
        }

        public void setModuleComplete(int moduleComplete) {
            this.moduleComplete = moduleComplete;
        }
    }
}
