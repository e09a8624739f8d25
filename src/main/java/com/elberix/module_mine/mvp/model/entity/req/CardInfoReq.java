/*
 * Request body extending JTReq that carries a card's editable profile: name, position, email,
 * phone and address strings, int status switches, image and video URLs, an audio URL with its
 * length, and a module ordering. Every field is private and reached only through a matching getter
 * and setter, which store and return the value as is, with no checks or conversion. Fields that
 * are never set keep Java defaults, null for strings, lists and moduleSequence and 0 for numbers,
 * so a partly filled instance holds zeros and nulls in the rest.
 */
package com.elberix.module_mine.mvp.model.entity.req;

import com.elberix.commonservice.http.entity.JTReq;

import java.util.List;

public class CardInfoReq extends JTReq {

    /**
     * Text fields of the card; each stays null until its setter is called.
     */
    private String cardName;
    private String cardPosition;
    private String cardEmail;
    /**
     * Held as an int, unlike telephone and wxBindPhone, which are strings; it defaults to 0.
     */
    private int countryCode;
    private String region;
    private String address;
    private String companyAddress;
    private String telephone;
    private String personalIntroduce;
    private String copywriting;
    /**
     * Integer switches and codes are stored exactly as callers pass them; nothing here limits them
     * to a range.
     */
    private int templateType;
    private String customTemplateUrl;
    private int guideStatus;
    private int mobileHideStatus;
    private int messageOpen;
    private String foreignAddress;
    private int antiDisturbance;
    /**
     * The start and end of the anti-disturbance window are strings, so their format is whatever
     * the caller supplies.
     */
    private String antiDisturbanceStart;
    private String antiDisturbanceEnd;
    private String wxBindPhone;
    /**
     * Both lists are stored by reference, so the setters keep the caller's list and later changes
     * to it show up here.
     */
    private List<String> cardHeadImages;
    private List<String> imageUrls;
    private int cardInteraction;
    private String cardVideoImageUrl;
    private String cardVideoUrl;
    private int cardForwardStatus;
    /**
     * Nested ordering object whose module list has no accessors; see ModuleSequence below.
     */
    private ModuleSequence moduleSequence;
    private int wechat;
    private int welcomesSwitchStatus;
    /**
     * The only long field in this class, while the other numeric fields are int.
     */
    private long cardShowPhone;
    /**
     * Audio length and URL, whose accessors come first in the list below.
     */
    private int audioTime;
    private String audioUrl;

    /**
     * Each accessor from here on reads or writes exactly one field and never validates the value.
     */
    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(String cardPosition) {
        this.cardPosition = cardPosition;
    }

    public String getCardEmail() {
        return cardEmail;
    }

    public void setCardEmail(String cardEmail) {
        this.cardEmail = cardEmail;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPersonalIntroduce() {
        return personalIntroduce;
    }

    public void setPersonalIntroduce(String personalIntroduce) {
        this.personalIntroduce = personalIntroduce;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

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

    public int getGuideStatus() {
        return guideStatus;
    }

    public void setGuideStatus(int guideStatus) {
        this.guideStatus = guideStatus;
    }

    public int getMobileHideStatus() {
        return mobileHideStatus;
    }

    public void setMobileHideStatus(int mobileHideStatus) {
        this.mobileHideStatus = mobileHideStatus;
    }

    public int getMessageOpen() {
        return messageOpen;
    }

    public void setMessageOpen(int messageOpen) {
        this.messageOpen = messageOpen;
    }

    public String getForeignAddress() {
        return foreignAddress;
    }

    public void setForeignAddress(String foreignAddress) {
        this.foreignAddress = foreignAddress;
    }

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

    public String getWxBindPhone() {
        return wxBindPhone;
    }

    public void setWxBindPhone(String wxBindPhone) {
        this.wxBindPhone = wxBindPhone;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this request's
     * contents.
     */
    public List<String> getCardHeadImages() {
        return cardHeadImages;
    }

    public void setCardHeadImages(List<String> cardHeadImages) {
        this.cardHeadImages = cardHeadImages;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getCardInteraction() {
        return cardInteraction;
    }

    public void setCardInteraction(int cardInteraction) {
        this.cardInteraction = cardInteraction;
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

    public int getCardForwardStatus() {
        return cardForwardStatus;
    }

    public void setCardForwardStatus(int cardForwardStatus) {
        this.cardForwardStatus = cardForwardStatus;
    }

    public ModuleSequence getModuleSequence() {
        return moduleSequence;
    }

    public void setModuleSequence(ModuleSequence moduleSequence) {
        this.moduleSequence = moduleSequence;
    }

    public int getWechat() {
        return wechat;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }

    public int getWelcomesSwitchStatus() {
        return welcomesSwitchStatus;
    }

    public void setWelcomesSwitchStatus(int welcomesSwitchStatus) {
        this.welcomesSwitchStatus = welcomesSwitchStatus;
    }

    public long getCardShowPhone() {
        return cardShowPhone;
    }

    public void setCardShowPhone(long cardShowPhone) {
        this.cardShowPhone = cardShowPhone;
    }

    /**
     * mModuleInfos is package-private and has no getter or setter, so only code in this package
     * can read or fill it.
     */
    public static class ModuleSequence {
        List<ModuleInfos> mModuleInfos;
    }

    /**
     * Describes one module by name, index and two int status values, each behind a plain getter
     * and setter.
     */
    public static class ModuleInfos {

        private String moduleName;
        private int moduleIndex;
        private int moduleIntegrity;
        private int moduleComplete;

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
