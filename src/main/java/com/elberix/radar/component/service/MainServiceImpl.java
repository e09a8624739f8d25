/*
 * Implements the app's MainService, registered with ARouter at /app/service/main, which opens the
 * main screen after refreshing the user's card. openMain shows loading, then runs an Rx chain that
 * reads the stored card id, refreshes the token when there is one, fetches the card info and
 * starts the common-info requests. CardIdObserver then opens MainActivity through ARouter and logs
 * into IM, or shows the token-invalid screen for that error. The service also holds two unread
 * counts, whose clear methods reset them and tell the web view and the main tab badge. startToMain
 * navigates with the context given to init, so init must run first.
 */
package com.elberix.radar.component.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.main.MainService;
import com.elberix.commonservice.main.ServiceState;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.MallSettingResp;
import com.elberix.commonservice.userinfo.bean.MiniProgramInfo;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.radar.mvp.ui.activity.MainActivity;
import com.elberix.radar.mvp.ui.activity.SplashActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@Route(path = "/app/service/main", name = "APP相关服务")
public class MainServiceImpl implements MainService {
    /**
     * Set by init and used as the navigation context in startToMain.
     */
    private Context context;
    /**
     * The two counts are summed into the badge text of the Mine tab.
     */
    private int     companyApplyCount;
    private int     appraiseCount;

    @Override
    public void openMain(JTBaseActivity activity) {
        openMain(activity, null);
    }

    @Override
    public void openMain(JTBaseActivity activity, Intent intent) {
        // The same check guards hideLoading in CardIdObserver, so show and hide stay paired and
        // SplashActivity never gets the loading state.
        if (activity != null && !(activity instanceof SplashActivity)) {
            activity.showLoading();
        }
        // No schedulers are set here, so the card id is read on the calling thread during
        // subscribe, and later steps run wherever the user service's observables emit.
        subscribeCardId().subscribe(new CardIdObserver(activity, intent));
    }

    @Override
    public Class<?> getMainClass() {
        return MainActivity.class;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    private Observable<String> subscribeCardId() {
        return Observable
                .create(new CardIdSubscribe())
                .flatMap(new Function<String, ObservableSource<String>>() {

                    @Override
                    public ObservableSource<String> apply(String cardId) throws Exception {
                        // The token is refreshed only when there is a card id; onErrorReturnItem
                        // turns a refresh error into the card id, so the chain still goes on to
                        // fetch the card info. Without a card id the refresh is skipped.
                        if (StringUtils.isNotNullAndEmpty(cardId)) {
                            return ServiceManager.getInstance().getUserService().subscribeToken().onErrorReturnItem(cardId);
                        }
                        return Observable.just(cardId);
                    }
                })
                .flatMap(new Function<String, ObservableSource<CardInfo>>() {
                    @Override
                    public ObservableSource<CardInfo> apply(String cardId) throws Exception {
                        // The incoming card id is not used here; the card info comes from the user
                        // service, and any error from it ends the chain in CardIdObserver.onError.
                        return ServiceManager.getInstance().getUserService().subscribeCardInfo();
                    }
                })
                .map(new Function<CardInfo, String>() {
                    @Override
                    public String apply(CardInfo cardInfo) throws Exception {
                        // Starts the common-info requests as a side effect without waiting for
                        // them; the chain emits the card id of the freshly fetched card.
                        fetchCommonInfo();
                        return cardInfo.cardId;
                    }
                });
    }

    private void fetchCommonInfo() {
        UserService userService = ServiceManager.getInstance().getUserService();
        // 拉取公共信息：商城设置、小程序信息、企业手机号认证状态
        Observable<JTResp<MallSettingResp>> subscribeMallSetting = userService.subscribeMallSetting();
        Observable<JTResp<MiniProgramInfo>> subscribeMiniProgram = userService.subscribeMiniProgram();
        Observable<JTResp<Integer>> subscribeCompanyPhone = userService.subscribeCompanyPhoneCheckStatus();

        List<Observable<?>> observableList = new ArrayList<>();
        observableList.add(subscribeMallSetting);
        observableList.add(subscribeMiniProgram);
        observableList.add(subscribeCompanyPhone);
        // zip waits for one item from each of the three requests and then emits true; if any
        // request fails, the zip fails too.
        Observable.zip(observableList, new Function<Object[], Object>() {
            @Override
            public Object apply(Object[] objects) throws Exception {
                return true;
            }
        }).subscribe(new DefaultObserver<Object>() {
            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * Receives the end of the card id chain and carries the activity and intent from openMain.
     */
    private class CardIdObserver extends DefaultObserver<String> {
        JTBaseActivity activity;
        Intent         extras;

        public CardIdObserver(JTBaseActivity activity, Intent extras) {
            this.activity = activity;
            this.extras = extras;
        }

        @Override
        public void onNext(String cardId) {
            if (activity != null && !(activity instanceof SplashActivity)) {
                activity.hideLoading();
            }

            // The main screen is opened before IM login starts, so the login does not hold up
            // navigation.
            startToMain(extras);

            //有CardId登陆IM
            ServiceManager.getInstance().getIMService().login(cardId, new Callback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    Timber.d("IM_login success");
                }

                @Override
                public void onError(int code, String error) {
                    Timber.d("IM_login error => code:%d msg:%s", code, error);
                }
            });
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (activity != null && !(activity instanceof SplashActivity)) {
                activity.hideLoading();
            }
            if (e instanceof JTException && ((JTException) e).getCode() == 43265) {// token失效
                // The token-invalid screen is shown on the first activity found: the one passed
                // in, then AppManager's current activity, then its top activity. If none is found,
                // the code falls through and opens main as for any other error.
                Activity target = activity;
                if (target == null) {
                    target = AppManager.getAppManager().getCurrentActivity();
                }
                if (target == null) {
                    target = AppManager.getAppManager().getTopActivity();
                }
                if (target != null) {
                    ServiceManager.getInstance().getUserService().openTokenInvalid(target);
                    return;
                }
            }
            // Any other error still opens main, and startToMain itself only navigates when a
            // CardInfo is held.
            startToMain(extras);
        }

        @Override
        public void onComplete() {

        }
    }

    private static class CardIdSubscribe implements ObservableOnSubscribe<String> {
        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            // defaultString gives a non-null value for a missing card id, since RxJava 2 rejects
            // null in onNext.
            emitter.onNext(StringUtils.defaultString(ServiceManager
                    .getInstance()
                    .getUserService()
                    .getCardId()));
            emitter.onComplete();
        }
    }

    /**
     * Adapts a Callback to an emitter: success emits the card id and completes, and failure emits
     * a JTException carrying the code and message.
     */
    private static class CardInfoCallback implements Callback<CardInfo> {
        private final ObservableEmitter<String> emitter;

        public CardInfoCallback(ObservableEmitter<String> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onSuccess(CardInfo data) {
            emitter.onNext(data.cardId);
            emitter.onComplete();
        }

        @Override
        public void onError(int code, String error) {
            emitter.onError(new JTException(code, error));
            emitter.onComplete();
        }
    }

    private void startToMain(Intent extras) {
        CardInfo cardInfo = ServiceManager.getInstance()
                .getUserService()
                .getCardInfo();
        // Without a stored CardInfo nothing opens. NEW_TASK with CLEAR_TASK empties the back stack
        // so MainActivity is started as a fresh task, and NEW_TASK also allows starting from the
        // non-activity context given to init.
        if (cardInfo != null) {
            Postcard postcard = ARouter.getInstance()
                    .build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (extras != null) {
                // Only the incoming intent's extras bundle is copied onto the route; its action,
                // data and flags are not.
                postcard.with(extras.getExtras());
            }
            postcard.navigation(context);
        }
    }

    @Override
    public int getCompanyApplyCount() {
        return companyApplyCount;
    }

    @Override
    public void setCompanyApplyCount(int companyApplyCount) {
        this.companyApplyCount = companyApplyCount;
    }

    @Override
    public int getAppraiseCount() {
        return appraiseCount;
    }

    @Override
    public void setAppraiseCount(int appraiseCount) {
        this.appraiseCount = appraiseCount;
    }

    @Override
    public void clearCompanyApplyCount() {
        // Records the last-clear time, zeroes the count, then sends a count of 0 under
        // "notifyCompanyApplyCount" to both the web page and EventBus subscribers.
        ServiceManager.getInstance().getUserService().updateCACLastTime();
        setCompanyApplyCount(0);
        JsonObject obj = new JsonObject();
        obj.addProperty("count", 0);
        ServiceManager.getInstance().getWebViewService().postMessageToWeb("notifyCompanyApplyCount", obj);
        EventBus.getDefault().post(obj, "notifyCompanyApplyCount");

        JsonObject params = new JsonObject();
        params.addProperty("index", MainActivity.TAB_MINE);
        // The badge text is the sum of both counts after the reset; for example, with
        // appraiseCount 3 and the apply count just cleared, it is 3.
        params.addProperty("text", getAppraiseCount() + getCompanyApplyCount());
        EventBus.getDefault().post(params, "app/MainActivity/tabBadge");
    }

    @Override
    public void clearAppraiseCount() {
        // Unlike clearCompanyApplyCount, the zero count goes only to the web view; the only
        // EventBus post is the badge update below.
        ServiceManager.getInstance().getUserService().updateAppraiseLastTime();
        setAppraiseCount(0);
        JsonObject obj = new JsonObject();
        obj.addProperty("count", 0);
        ServiceManager.getInstance().getWebViewService().postMessageToWeb("notifyAppraiseCount", obj);

        JsonObject params = new JsonObject();
        params.addProperty("index", MainActivity.TAB_MINE);
        params.addProperty("text", getAppraiseCount() + getCompanyApplyCount());
        EventBus.getDefault().post(params, "app/MainActivity/tabBadge");
    }

    @Override
    public Class<? extends Activity> getSplash() {
        return SplashActivity.class;
    }

    @Override
    public void openServerStop(Activity activity, ServiceState serviceState) {
        // The ServiceState travels under the key "DATA", and the task is cleared so the
        // server-stop screen stands alone.
        ARouter.getInstance()
                .build("/app/ServerStopActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withObject("DATA", serviceState)
                .navigation(activity);
    }

    @Override
    public int getLauncherIcon() {
        return com.elberix.radar.R.mipmap.ic_launcher;
    }
}
