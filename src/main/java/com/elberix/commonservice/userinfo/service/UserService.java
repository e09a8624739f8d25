/*
 * Declares the user-module contract as an ARouter provider, so other modules can reach login,
 * token, card info, company settings and article-draft operations without depending on its
 * implementation. State is exposed in two styles: synchronous getters and savers for cached
 * values, and Observables or Callbacks for values that are fetched or that change.
 */
package com.elberix.commonservice.userinfo.service;

import android.content.Context;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;
import com.elberix.commonsdk.dao.ArticleDraft;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.MallSettingResp;
import com.elberix.commonservice.userinfo.bean.MiniProgramInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 用户模块
 *
 */
public interface UserService extends IProvider {


    /**
     * Takes a Context, unlike clearLoginInfo, which takes no arguments.
     */
    void loginOut(Context context);

    void clearLoginInfo();

    void loginWithoutCache(Context context);

    void openLoginPage(Context context);

    void openTokenInvalid(Context context);

    /**
     * Stores the card info locally. getCardInfo reads it back.
     */
    void saveCardInfo(CardInfo jtResp);

    CardInfo getCardInfo();

    /**
     * Results come back through the callback, not as a return value.
     */
    void updateCardInfo(JsonObject params, Callback<CardInfo> callback);

    void updateCardInfoFields(JsonObject params, Callback<CardInfo> callback);

    void refreshToken(Callback<CardInfo> callback);

    void saveImLoginInfo(String loginInfo);

    String getImLoginInfo();

    void savePhoneNum(String phoneNum);

    String getPhoneNum();

    /**
     * isBossState and getBossState both read this stored state, one as a boolean and one as the
     * raw int.
     */
    void saveBossState(int bossState);

    /**
     * 是否是老板
     *
     * @return true 老板	false 老板的子账号,员工
     */
    boolean isBossState();

    int getBossState();

    void savePersonalCommodity(boolean personalCommodity);

    boolean isPersonalCommodity();

    /**
     * @return token
     */
    String getToken();

    /**
     * 保存cid
     */
    void saveClientId(String clientId);

    /**
     * @return cid
     */
    String getClientId();

    // 保存token
    void saveToken(String token);

    void fetchMallSetting();

    // 切换公司
    void openChangeCompany();

    /**
     * 设置账户重置密码
     */
    void openSettingResetPwd();

    /**
     * Emits token values for subscribers. Use getToken for the current value.
     */
    Observable<String> subscribeToken();

    Observable<CardInfo> subscribeCardInfo();

    /**
     * The callback is nullable, so a caller may trigger a fetch without waiting for its result.
     */
    void fetchCardInfo(@Nullable Callback<CardInfo> callback);

    Observable<JTResp<MallSettingResp>> subscribeMallSetting();

    Observable<JTResp<MiniProgramInfo>> subscribeMiniProgram();

    /**
     * May return null, for example when no company is known.
     */
    @Nullable
    String getCompanyId();

    @Nullable
    String getCardId();

    /**
     * Each get…LastTime has a matching update… method that records the moment.
     */
    long getAppraiseLastTime();

    void updateAppraiseLastTime();

    long getCACLastTime();

    void updateCACLastTime();

    @Nullable
    String getMiniProgramName();

    /**
     * Observable form of getMiniProgramName, which may return null.
     */
    Observable<String> observeMiniProgramName();

    Observable<JTResp<Integer>> subscribeCompanyPhoneCheckStatus();

    int getCompanyPhoneCheckStatus();

    void saveArticleDraft(ArticleDraft draft, Callback<Void> callback);

    /**
     * Pages through drafts: size sets how many to return and lastId sets where to continue.
     */
    void queryArticleDraftList(int size, long lastId, Callback<List<ArticleDraft>> callback);

    void queryArticleByDraftId(String draftId, Callback<ArticleDraft> callback);

    void deleteArticleDraft(String draftId, Callback<Void> callback);
}
