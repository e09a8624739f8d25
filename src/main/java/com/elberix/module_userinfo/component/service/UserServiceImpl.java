/*
 * Implements the user service that ARouter registers at the given path. Login, card, token and
 * setting state lives in the UserInfoManager singleton. Server data comes through the Retrofit
 * Api, and article drafts are kept in an ObjectBox box. init must run before the methods that use
 * context, gson or boxStore, since it is the only place those fields are set. Card info is stored
 * as one JSON string, so getCardId, getCompanyId, the time keys and the draft methods all decode
 * it again on each call. Network methods either subscribe themselves and report through a
 * Callback, or return an Observable that writes results to storage as a side effect and delivers
 * on the main thread.
 */
package com.elberix.module_userinfo.component.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.dao.ArticleDraft;
import com.elberix.commonsdk.dao.ArticleDraft_;
import com.elberix.commonsdk.utils.DateUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.MallSettingResp;
import com.elberix.commonservice.userinfo.bean.MiniProgramInfo;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.module_userinfo.app.manager.UserInfoManager;
import com.elberix.module_userinfo.mvp.model.TokenResp;
import com.elberix.module_userinfo.mvp.model.api.Api;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@Route(path = "/user/service/user", name = "用户相关服务")
public class UserServiceImpl implements UserService {
    /**
     * ObjectBox store taken from the app component in init; only the article draft methods use it.
     */
    private BoxStore boxStore;
    /**
     * Context passed to init; used to reach the app component for Retrofit and the error handler,
     * and as the navigation context for the settings and company pages.
     */
    private Context context;
    /**
     * Gson from the app component; it converts card info to and from the JSON string held by
     * UserInfoManager.
     */
    private Gson gson;
    private CardInfo cardInfo;

    @Override
    public void savePhoneNum(String phoneNum) {
        UserInfoManager.getInstance().setPhone(phoneNum);
    }

    @Override
    public String getPhoneNum() {
        return UserInfoManager.getInstance().getPhone();
    }

    @Override
    public void saveToken(String token) {
        UserInfoManager.getInstance().setToken(token);
    }

    @Override
    public String getToken() {
        return UserInfoManager.getInstance().getToken();
    }

    @Override
    public String getCardId() {
        // Decodes the stored card on every call, so it returns null whenever getCardInfo yields
        // null, for example before any card was saved.
        CardInfo cardInfo = getCardInfo();
        return cardInfo != null ? cardInfo.cardId : null;
    }
    @Override
    public String getCompanyId() {
        CardInfo cardInfo = getCardInfo();
        return cardInfo != null ? cardInfo.companyId : null;
    }

    @Override
    public void saveCardInfo(CardInfo cardInfo) {
        // Card info is persisted as JSON text so that updateCardInfoFields can later merge partial
        // updates into it key by key.
        String cardJson = gson.toJson(cardInfo);
        UserInfoManager.getInstance().setCardDetail(cardJson);
    }

    @Override
    public CardInfo getCardInfo() {
        // Parses the stored string on each call; Gson returns null for a null or empty string, so
        // callers must handle a null card.
        String cardDetail = UserInfoManager.getInstance().getCardDetail();
        return gson.fromJson(cardDetail, CardInfo.class);
    }

    @Override
    public void loginWithoutCache(Context context) {
        // Local state is cleared and the login page opened in both callbacks, so logout never
        // depends on the push call succeeding.
        ServiceManager.getInstance().getPushService().geTuiDelDataReport(new Callback<String>() {
            @Override
            public void onSuccess(String aVoid) {
                clearLoginInfo();
                openLoginPage(context);
            }

            @Override
            public void onError(int code, String msg) {
                clearLoginInfo();
                openLoginPage(context);
            }

        });
    }

    @Override
    public void clearLoginInfo() {
        UserInfoManager.getInstance().logout();
        // Passing null means the IM logout result is not observed.
        ServiceManager.getInstance().getIMService().logout(null);
    }

    @Override
    public void loginOut(Context context) {
        loginWithoutCache(context);
        // The server response is ignored, since onNext does nothing; StringUtils.defaultString
        // keeps a null token out of the request.
        String token = getToken();
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(Api.class)
                .logout(StringUtils.defaultString(token))
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new DefaultObserver<JTResp<String>>() {
                    @Override
                    public void onNext(JTResp<String> voidJTResp) {
                    }
                });
    }

    @Override
    public void openLoginPage(Context context) {
        // NEW_TASK with CLEAR_TASK drops the existing back stack, so the user cannot go back into
        // logged-in screens. NEW_TASK also permits navigation from a non-activity context.
        ARouter.getInstance().build("/user/LoginGuideActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context);
    }

    @Override
    public void openSettingResetPwd() {
        ARouter.getInstance().build("/user/SettingResetPasswordActivity").navigation(context);
    }

    @Override
    public void openChangeCompany() {
        ARouter.getInstance().build("/user/ChangeCompanyActivity").navigation(context);
    }

    @Override
    public void updateCardInfo(JsonObject param, Callback<CardInfo> callback) {
        // A null or JSON-null param returns without calling the callback at all, unlike
        // updateCardInfoFields, which reports -102.
        if (param == null || param.isJsonNull()) {
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(Api.class)
                .updateCardInfo(param)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new Observer<JTResp<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JTResp<Void> voidJTResp) {
                        // The local copy is only changed after the server accepts the update; the
                        // merge then reports success to the callback.
                        updateCardInfoFields(param, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors other than JTException are reported with code -101 and the
                        // throwable's message; a JTException supplies its own code.
                        int code = -101;
                        String msg = e.getMessage();
                        if (e instanceof JTException) {
                            JTException exception = (JTException) e;
                            code = exception.getCode();
                            msg = e.getMessage();
                        }
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void updateCardInfoFields(JsonObject param, Callback<CardInfo> callback) {
        if (param == null || param.isJsonNull()) {
            if (callback != null) {
                callback.onError(-102, "params is null");
            }
            return;
        }
        String cardDetail = UserInfoManager.getInstance().getCardDetail();
        // Merge example: stored {"cardId":"a","name":"x"} with param {"name":"y"} gives
        // {"cardId":"a","name":"y"}. Keys absent from param keep their values, and JsonObject.add
        // replaces keys that already exist.
        JsonObject cardObject = gson.fromJson(cardDetail, JsonObject.class);
        // With no stored card the merge starts from an empty object, so the saved card holds only
        // the param keys.
        if (cardObject == null) {
            cardObject = new JsonObject();
        }
        Set<String> keySet = param.keySet();
        for (String key : keySet) {
            cardObject.add(key, param.get(key));
        }
        UserInfoManager.getInstance().setCardDetail(cardObject.toString());
        if (callback != null) {
            // The callback gets the whole merged card, not just the fields in param.
            callback.onSuccess(gson.fromJson(cardObject, CardInfo.class));
        }

    }

    @Override
    public void fetchCardInfo(Callback<CardInfo> callback) {
        // ErrorHandleSubscriber routes errors to the app-wide RxErrorHandler; onError below calls
        // super first so that handling still runs before the callback.
        RxErrorHandler errorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler();
        subscribeCardInfo().subscribe(new ErrorHandleSubscriber<CardInfo>(errorHandler) {
            @Override
            public void onNext(CardInfo cardInfo) {
                // The card is stored before the callback runs, so getCardId and the draft methods
                // already see it inside the callback.
                saveCardInfo(cardInfo);
                if(callback != null){
                    callback.onSuccess(cardInfo);
                }
            }


            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Any throwable is wrapped in a JTException only to obtain a code and message for
                // the callback.
                JTException exception = new JTException(t);
                if (callback != null) {

                    callback.onError(exception.getCode(), exception.getMessage());
                }
            }


            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Copies the official account auth status into the card info response.
     */
    private static class CardInfoZip implements BiFunction<JTResp<CardInfo>, JTResp<JsonObject>, JTResp<CardInfo>>{

        /**
         * Sets officialAccountsAuthStatus from the auth response only when that response has code
         * 0 and its data holds the key; otherwise the status is forced to 0. Example: code 0 with
         * {"officialAccountsAuthStatus":2} sets 2, while code 1 sets 0.
         */
        @Override
        public JTResp<CardInfo> apply(JTResp<CardInfo> cardInfoJTResp, JTResp<JsonObject> authResp) throws Exception {
            // a missing card is reported downstream with the response code
            if (cardInfoJTResp.getData() == null) {
                return cardInfoJTResp;
            }
            JsonObject authData = authResp.getData();
            if(authResp.getCode() == 0 && authData != null && authData.has("officialAccountsAuthStatus")){
                cardInfoJTResp.getData().officialAccountsAuthStatus = authData.get("officialAccountsAuthStatus").getAsInt();
            } else {
                cardInfoJTResp.getData().officialAccountsAuthStatus = 0;
            }
            return cardInfoJTResp;
        }
    }

    @Override
    public Observable<CardInfo> subscribeCardInfo() {
        Api service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(Api.class);
        // zip pairs the first response of each request, so a failure in either request errors the
        // whole stream. An auth-status failure therefore also fails the card fetch. Both requests
        // send an empty JSON body.
        return Observable.zip(service.fetchCardInfo(new JsonObject()),service.queryAuthStatus(new JsonObject()),new CardInfoZip())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function<JTResp<CardInfo>, CardInfo>() {
                    @Override
                    public CardInfo apply(JTResp<CardInfo> cardInfoJTResp) throws Exception {
                        // A successful response without card data becomes a JTException carrying
                        // the response code, so subscribers see it through onError. For code
                        // 0xA901 the message is emptied.
                        CardInfo cardInfo = cardInfoJTResp.getData();
                        if (cardInfo == null) {
                            int code = cardInfoJTResp.getCode();
                            String msg = code == 0xA901 ? "" : cardInfoJTResp.getMsg();
                            throw new JTException(code, msg);
                        }
                        // Saving runs on the computation thread, before the switch to the main
                        // thread.
                        saveCardInfo(cardInfo);
                        return cardInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Refreshes the token, then fetches card info and the mall setting whether or not the refresh
     * succeeded. The callback only ever receives the card-info outcome.
     */
    @Override
    public void refreshToken(Callback<CardInfo> callback) {

        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(Api.class)
                .refreshToken(getToken())
                .compose(RxUtil.io_main())
                .subscribe(new Observer<JTResp<TokenResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JTResp<TokenResp> tokenJTResp) {
                        TokenResp tokenResp = tokenJTResp.getData();
                        // Only a non-empty token replaces the stored token and boss state; any
                        // other response leaves both unchanged.
                        if (tokenResp != null && StringUtils.isNotEmpty(tokenResp.token)) {
                            saveToken(tokenResp.token);
                            saveBossState(tokenResp.bossState);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        fetchCardInfo(callback);
                        fetchMallSetting();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext on success, so the card fetch runs with the
                        // newly saved token.
                        fetchCardInfo(callback);
                        fetchMallSetting();
                    }

                });

    }

    @Override
    public Observable<String> subscribeToken() {
        // Emits the cached token, or errors when there is none; the onComplete after an onError is
        // ignored by the RxJava emitter.
        return Observable.<String>create(emitter -> {
            String token = getToken();
            if (StringUtils.isNotNullAndEmpty(token)) {
               emitter.onNext(token);
            } else {
                emitter.onError(new JTException("the local cached token is null"));
            }
            emitter.onComplete();
        }).flatMap((Function<String, ObservableSource<JTResp<TokenResp>>>) token -> ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(Api.class)
                .refreshToken(token)
                .compose(RxHttpUtil.applyScheduler()))
                .filter(it -> {
                    TokenResp data = it.getData();
                    return data != null && StringUtils.isNotEmpty(data.token);
                })
                .doOnNext(it -> {
                    TokenResp data = it.getData();
                    saveToken(data.token);
                    saveBossState(data.bossState);
                })
                .map(it -> it.getData().token);
    }

    @Override
    public void saveImLoginInfo(String info) {
        UserInfoManager.getInstance().setImInfo(info);
    }

    @Override
    public String getImLoginInfo() {
        return UserInfoManager.getInstance().getImInfo();
    }

    @Override
    public void openTokenInvalid(Context context) {
        // withTransition(0, 0) opens the page without an enter or exit animation.
        ARouter.getInstance().build("/user/TokenInvalidActivity")
                .withTransition(0, 0)
                .navigation(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    @Override
    public void init(Context context) {
        // Calling init again replaces the context, gson and store used by all later calls.
        this.context = context;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        gson = appComponent.gson();
        boxStore = appComponent.boxStore();
    }

    @Override
    public void saveBossState(int bossState) {
        UserInfoManager.getInstance().setBossState(bossState);
    }

    @Override
    public int getBossState() {
        return UserInfoManager.getInstance().getBossState();
    }

    @Override
    public boolean isBossState() {
        // True only when the stored boss state equals 3.
        return getBossState() == 3;
    }

    @Override
    public long getCACLastTime() {
        // The CAC time key is cardId_companyId with no suffix, while the Appraise key adds
        // "_Appraise", so the two timestamps are stored separately per card and company.
        String timeKey = getTimeKey(null);
        return getLastTime(timeKey);
    }

    @Override
    public void updateCACLastTime() {
        String timeKey = getTimeKey(null);
        updateLastTime(timeKey);
    }

    @Override
    public long getAppraiseLastTime() {
        String timeKey = getTimeKey("Appraise");
        return getLastTime(timeKey);
    }

    @Override
    public void updateAppraiseLastTime() {
        String timeKey = getTimeKey("Appraise");
        updateLastTime(timeKey);
    }

    @Override
    public void saveArticleDraft(ArticleDraft draft, Callback<Void> callback) {
        // An existing draft with the same draftId lends its ObjectBox id, so put overwrites it in
        // place. Otherwise the draft gets a new draftId from the current milliseconds. This lookup
        // filters by draftId only, whereas delete and the queries also filter by cardId.
        Box<ArticleDraft> box = boxStore.boxFor(ArticleDraft.class);
        draft.cardId = getCardId();
        // queryArticleDraftList sorts on this string in descending order, so the list order
        // follows the string order of the formatted saveTime.
        draft.stamp = DateUtils.getTimeFormatString(draft.saveTime);
        ArticleDraft old = box.query().equal(ArticleDraft_.draftId, draft.draftId).build().findUnique();
        if (old != null) {
            draft.id = old.id;
        } else {
            draft.draftId = String.valueOf(System.currentTimeMillis());
        }

        // put returns the stored object's id, and a positive id is treated as success.
        long put = box.put(draft);
        if (callback != null) {
            if (put > 0) {
                callback.onSuccess(null);
            } else {
                callback.onError(-1, null);
            }
        }
    }

    @Override
    public void deleteArticleDraft(String draftId, Callback<Void> callback) {

        Box<ArticleDraft> box = boxStore.boxFor(ArticleDraft.class);
        // remove returns the number of objects removed; 0 means no draft with this id exists for
        // the current card, which is reported as onError(-1, null).
        long count = box.query().equal(ArticleDraft_.cardId, getCardId()).equal(ArticleDraft_.draftId, draftId).build().remove();
        if (callback != null) {
            if (count > 0) {
                callback.onSuccess(null);
            } else {
                callback.onError(-1, null);
            }
        }
    }


    @Override
    public void queryArticleByDraftId(String draftId, Callback<ArticleDraft> callback) {
        Box<ArticleDraft> box = boxStore.boxFor(ArticleDraft.class);
        ArticleDraft articleDraft = box.query().equal(ArticleDraft_.cardId, getCardId()).equal(ArticleDraft_.draftId, draftId).build().findUnique();
        if (callback != null) {
            if (articleDraft != null) {
                callback.onSuccess(articleDraft);
            } else {
                callback.onError(-1, null);
            }
        }
    }

    @Override
    public void queryArticleDraftList(int page, long limit, Callback<List<ArticleDraft>> callback) {
        Box<ArticleDraft> box = boxStore.boxFor(ArticleDraft.class);
        // page is 1-based, and a page of 0 or below is treated as 1. Example: page 3 with limit 10
        // gives offset 20 and returns items 21 to 30. An empty result is still passed to
        // onSuccess. The log prints the zero-based page index.
        List<ArticleDraft> articleDrafts = box.query().equal(ArticleDraft_.cardId, getCardId()).orderDesc(ArticleDraft_.stamp).build().find((page > 0 ? page - 1 : 0) * limit, limit);
        Timber.e("queryArticleDraftList page%d limit%d size%d", page > 0 ? page - 1 : 0, limit, articleDrafts.size());
        if (callback != null) {
            callback.onSuccess(articleDrafts);
        }
    }

    @Override
    public void saveClientId(String clientId) {
        UserInfoManager.getInstance().setClientId(clientId);
    }

    @Override
    public String getClientId() {
        return UserInfoManager.getInstance().getClientId();
    }

    @Override
    public void fetchMallSetting() {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(Api.class)
                .queryMallSetting()
                .compose(RxUtil.io_main())
                .subscribe(new DefaultObserver<JTResp<MallSettingResp>>() {
                    @Override
                    public void onNext(JTResp<MallSettingResp> resp) {
                        MallSettingResp data = resp.getData();
                        if (data != null) {
                            // The flag is true only when isOpenPersonal equals 1; null data leaves
                            // the stored flag unchanged.
                            savePersonalCommodity(data.isOpenPersonal == 1);
                        }
                    }
                });
    }

    @Override
    public Observable<JTResp<MallSettingResp>> subscribeMallSetting() {
        // Same query as fetchMallSetting, but the caller subscribes and receives the raw response;
        // the flag is saved on the computation thread.
        return ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(Api.class)
                .queryMallSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext(resp -> {
                    MallSettingResp data = resp.getData();
                    if (data != null) {
                        savePersonalCommodity(data.isOpenPersonal == 1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void savePersonalCommodity(boolean isPersonalCommodity) {
        UserInfoManager.getInstance().setPersonalCommodity(isPersonalCommodity);
    }

    @Override
    public boolean isPersonalCommodity() {
        return UserInfoManager.getInstance().isPersonalCommodity();
    }

    private String getTimeKey(String key) {
        // Example: cardId "c1", companyId "p9" and key "Appraise" give "c1_p9_Appraise"; a null or
        // empty key gives "c1_p9". With no stored card the Java string concatenation yields
        // "null_null".
        String timeKey = getCardId() + "_" + getCompanyId();
        if (StringUtils.isNotEmpty(key)) {
            timeKey += "_" + key;
        }
        return timeKey;
    }

    private long getLastTime(String timeKey) {

        long lastTime = SPUtils.getInstance().getLong(timeKey, 0L);
        // The first read, when nothing is stored, saves and returns the current time, so the
        // period starts then instead of reporting 0. A stored 0 is treated the same way as a
        // missing value.
        if (lastTime == 0) {
            lastTime = System.currentTimeMillis();
            SPUtils.getInstance().put(timeKey, lastTime);
        }
        return lastTime;
    }

    private void updateLastTime(String timeKey) {
        long now = System.currentTimeMillis();
        SPUtils.getInstance().put(timeKey, now);
    }

    @Override
    public Observable<JTResp<MiniProgramInfo>> subscribeMiniProgram() {
        return ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(Api.class)
                .queryMiniProgramInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext(miniProgramInfoJTResp -> {
                    MiniProgramInfo data = miniProgramInfoJTResp.getData();
                    if(data != null){
                        String name = data.nickName;
                        // Only a non-empty nickname is cached, so an empty reply does not
                        // overwrite a name saved earlier.
                        if(StringUtils.isNotNullAndEmpty(name)){
                            UserInfoManager.getInstance().setMiniProgramName(name);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> observeMiniProgramName() {
        return Observable.create(emitter -> {
            // Reads the cached name at subscription time; defaultString stands in for a missing
            // name because RxJava rejects null in onNext.
            String s = StringUtils.defaultString(UserInfoManager.getInstance().getMiniProgramName());
            emitter.onNext(s);
            emitter.onComplete();
        });
    }

    @Override
    public String getMiniProgramName() {
        return UserInfoManager.getInstance().getMiniProgramName();
    }

    @Override
    public Observable<JTResp<Integer>> subscribeCompanyPhoneCheckStatus() {
        return ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(Api.class)
                .queryCompanyPhoneCheckStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext(it -> {
                    Integer data = it.getData();
                    // The value is cached exactly as received, so getCompanyPhoneCheckStatus
                    // reflects the last server reply.
                    UserInfoManager.getInstance().setCompanyPhoneCheck(data);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public int getCompanyPhoneCheckStatus() {
        return UserInfoManager.getInstance().getCompanyPhoneCheck();
    }
}
