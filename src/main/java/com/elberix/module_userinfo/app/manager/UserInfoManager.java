package com.elberix.module_userinfo.app.manager;

import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonsdk.utils.StringUtils;

/**
 * Process-wide store for the signed-in user's data, kept in the "user-info" preferences file. When
 * unset, the phone, token, card id, company id, client id and mini program name getters return "";
 * the user info, card detail and IM info getters return null.
 */
public class UserInfoManager {
    private static final String NAME = "user-info";
    /**
     * 手机号码
     */
    private static final String PHONE = "key-phone";
    /**
     * 登录token
     */
    private static final String TOKEN = "key-token";

    /**
     * 名片id
     */
    private static final String CARD_ID = "key-card-id";
    /**
     * 公司id
     */
    private static final String COMPANY_ID = "key-company-id";
    /**
     * 用户信息
     */
    private static final String USER_INFO = "key-user-info";
    /**
     * 名片信息
     */
    private static final String CARD_DETAIL = "key-card-detail";
    /**
     * im信息
     */
    private static final String IM_INFO = "key-im-info";
    /**
     * 是否为Boss客户
     */
    private static final String BOSS_STATE = "key-boss-state";

    /**
     * clientId
     */
    private static final String CLIENT_ID = "key-client-id";

    /**
     * 是否为个人名片
     */
    private static final String PERSONAL_COMMODITY = "key-personal-commodity";

    /**
     * 小程序名称
     */
    private static final String MINI_PROGRAM_NAME = "key-mini-program-name";


    /**
     * 公司手机校验状态，按名片id区分保存
     */
    private static final String COMPANY_PHONE_CHECK = "key-company-phone-check-status";

    /**
     * shared preference utility
     */
    private final SPUtils spUtils;

    /**
     * instance  lazy
     */
    private static class SingletonHolder {
        /**
         * Built on the first getInstance call, because the holder class is only loaded then; class
         * initialization makes this creation thread-safe.
         */
        static final UserInfoManager INSTANCE = new UserInfoManager();
    }

    /**
     * single instance
     */
    private UserInfoManager() {
        spUtils = SPUtils.getInstance(NAME);
    }

    /**
     * instance
     *
     * @return user API
     */
    public static UserInfoManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * get phone num
     * 返回值不可能为空
     *
     * @return phone
     */
    public String getPhone() {
        return spUtils.getString(PHONE, "");
    }

    /**
     * save phone num
     *
     * @param phone phone
     */
    public void setPhone(String phone) {
        spUtils.put(PHONE, phone, true);
    }

    /**
     * get token
     * 返回值不可能为空
     *
     * @return token
     */
    public String getToken() {
        return spUtils.getString(TOKEN, "");
    }

    /**
     * set token
     *
     * @param token token
     */
    public void setToken(String token) {
        spUtils.put(TOKEN, token, true);
    }

    /**
     * get card id
     * 返回值不可能为空
     *
     * @return user card id
     */
    public String getCardId() {
        return spUtils.getString(CARD_ID, "");
    }

    /**
     * set card id
     *
     * @param cardId user card id
     */
    public void setCardId(String cardId) {
        spUtils.put(CARD_ID, cardId, true);
    }

    /**
     * get company id
     * 返回值不可能为空
     *
     * @return company id
     */
    public String getCompanyId() {
        return spUtils.getString(COMPANY_ID, "");
    }

    /**
     * set company id
     *
     * @param companyId company id
     */
    public void setCompanyId(String companyId) {
        spUtils.put(COMPANY_ID, companyId, true);
    }

    /**
     * get user info
     *
     * @return user json info
     */
    public String getUserInfo() {
        return spUtils.getString(USER_INFO, null);
    }

    /**
     * set user info
     *
     * @param userInfo user json info
     */
    public void setUserInfo(String userInfo) {
        spUtils.put(USER_INFO, userInfo, true);
    }

    /**
     * get card detail info
     *
     * @return card detail info
     */
    public String getCardDetail() {
        return spUtils.getString(CARD_DETAIL, null);
    }

    /**
     * set card detail info
     *
     * @param cardDetail card detail info
     */
    public void setCardDetail(String cardDetail) {
        spUtils.put(CARD_DETAIL, cardDetail, true);
    }

    /**
     * get im info
     *
     * @return im info
     */
    public String getImInfo() {
        return spUtils.getString(IM_INFO, null);
    }

    /**
     * set im info
     *
     * @param imInfo json info
     */
    public void setImInfo(String imInfo) {
        spUtils.put(IM_INFO, imInfo, true);
    }

    /**
     * set boss state
     *
     * @param bossState boss state
     */
    public void setBossState(int bossState) {
        spUtils.put(BOSS_STATE, bossState);
    }

    /**
     * get boss state
     *
     * @return boss state
     */
    public int getBossState() {
        return spUtils.getInt(BOSS_STATE);
    }

    /**
     * get clientId
     *
     * @return client id
     */
    public String getClientId() {
        return spUtils.getString(CLIENT_ID, "");
    }

    /**
     * set clientId
     *
     * @param clientId clientId
     */
    public void setClientId(String clientId) {
        spUtils.put(CLIENT_ID, clientId, true);
    }

    /**
     * set 是否为个人名片
     *
     * @param isPersonalCommodity 是否为个人名片
     */
    public void setPersonalCommodity(boolean isPersonalCommodity) {
        spUtils.put(PERSONAL_COMMODITY, isPersonalCommodity, true);
    }

    /**
     * 获取小程序名称
     */
    public String getMiniProgramName() {
        return spUtils.getString(MINI_PROGRAM_NAME, "");
    }

    /**
     * 设置小程序名称
     */
    public void setMiniProgramName(String miniProgramName) {
        spUtils.put(MINI_PROGRAM_NAME, miniProgramName);
    }

    /**
     * 判断是否为个人名片
     */
    public boolean isPersonalCommodity() {
        return spUtils.getBoolean(PERSONAL_COMMODITY);
    }


    /**
     * 设置公司手机校验状态，为空时按0保存
     */
    public void setCompanyPhoneCheck(Integer status) {
        // A null status is stored as 0, so the getter cannot tell null from an explicit 0.
        status = (null == status) ? 0 : status;
        // The key is prefixed with the current card id, so each card keeps its own status. For
        // example, card "12" gives "12_key-company-phone-check-status". Set the card id before
        // calling; with no card id the key starts with "_".
        String key = StringUtils.format("%s_%s", getCardId(), COMPANY_PHONE_CHECK);
        spUtils.put(key, status);
    }

    /**
     * 获取公司手机校验状态
     */
     public int getCompanyPhoneCheck() {
        // This must build the key exactly as the setter does, or reads will miss the stored value.
        String key = StringUtils.format("%s_%s", getCardId(), COMPANY_PHONE_CHECK);
        return spUtils.getInt(key);
     }

    /**
     * clear all
     */
    public void logout() {
        // The phone number and every per-card phone-check status are kept, so they survive logout.
        // Once CARD_ID is removed, getCompanyPhoneCheck reads the "_"-prefixed key.
        spUtils.remove(TOKEN);
        spUtils.remove(CARD_ID);
        spUtils.remove(COMPANY_ID);
        spUtils.remove(USER_INFO);
        spUtils.remove(CARD_DETAIL);
        spUtils.remove(IM_INFO);
        spUtils.remove(BOSS_STATE);
        spUtils.remove(CLIENT_ID);
        spUtils.remove(PERSONAL_COMMODITY);
        spUtils.remove(MINI_PROGRAM_NAME);
    }
}
