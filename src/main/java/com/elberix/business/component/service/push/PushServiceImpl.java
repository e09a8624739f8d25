/*
 * Connects the app to its push SDK and turns push payloads into notifications and navigation.
 * Client ids are reported to, or deleted from, the server through Retrofit, and the id is saved
 * locally only after a successful report. Clicked or offline notifications become Intents that
 * carry a chat session and/or a router string. Incoming messages are handled on the main thread,
 * where they are shown as an in-app alert or a system notification and then dispatched by their
 * type field. init must run before any method that uses mContext, including the lazily built
 * notification manager.
 */
package com.elberix.business.component.service.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.app.JTIntentService;
import com.elberix.business.model.api.Api;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.push.PushService;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.getui.JTPushService;
import com.elberix.jtcommonui.alerter.feeds.model.TaskFeedsInfo;
import com.elberix.jtcommonui.alerter.notification.AlertNotifier;
import com.elberix.jtcommonui.notification.JtNotificationManager;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * @desc:推送服务
 */
@Route(path = "/business/service/push", name = "推送服务")
public class PushServiceImpl implements PushService {
    /**
     * Intent extra key under which the payload's router string is handed to the launched activity.
     */
    private static final String EXTRA_ROUTER_CONTENT = "com.elberix.app.radar.EXTRA_ROUTER_CONTENT";
    /**
     * Payload key whose value 1 makes deliverNotification show the message; any other value skips
     * display but still runs the type dispatch.
     */
    private static final String PUSH_MODE = "pushMode";
    private static final String PAYLOAD_SESSION_TYPE = "sessionType";
    private static final String PAYLOAD_SESSION_ID = "sessionID";
    private static final String PAYLOAD_ROUTER = "router";

    private Context mContext;
    private JtNotificationManager mManager;
    /**
     * Runnables posted here run on the main looper, so the in-app alert and the accounts list are
     * only touched from the main thread.
     */
    private android.os.Handler deliver = new android.os.Handler(Looper.getMainLooper());


    @Override
    public void init(Context context) {
        // Kept for Retrofit lookups, the notification manager and the Intents built in
        // deliverNotification, so this must be called first.
        mContext = context;
    }

    @Override
    public void initGeTuiPush(Activity activity) {
        PushManager.getInstance().initialize(activity.getApplicationContext(), JTPushService.class);
        PushManager.getInstance().registerPushIntentService(activity.getApplicationContext(), JTIntentService.class);
    }

    @Override
    public void onNewMessage(int id, String title, String content, Intent intent) {
        getManager().onNewMessage(id, title, content, intent);
    }

    @Override
    public void cancel(int notifyID) {
        getManager().cancel(notifyID);
    }

    @Override
    public void geTuiDataReport(String clientId) {
        // Reporting is skipped when there is no token, card id or company id, or when clientId
        // equals the saved one. For example, a saved id "a" and an incoming "a" return without a
        // network call.
        UserService service = ServiceManager.getInstance().getUserService();
        String token = service.getToken();
        String localClientId = service.getClientId();
        String cardId = service.getCardId();
        String companyId = service.getCompanyId();
        if (TextUtils.isEmpty(token) || StringUtils.equalString(clientId, localClientId) || TextUtils.isEmpty(cardId) || TextUtils.isEmpty(companyId)) {
            return;
        }
        JsonObject param = new JsonObject();
        param.addProperty("cardId", cardId);
        param.addProperty("clientId", clientId);
        param.addProperty("companyId", companyId);
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .obtainRetrofitService(Api.class).geTuiDataReport(param)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new DefaultObserver<JTResp<String>>() {
                    @Override
                    public void onNext(JTResp<String> stringJTResp) {
                        // The id is saved only on success, so after a failed report the ids still
                        // differ and the next call tries again.
                        ServiceManager.getInstance().getUserService().saveClientId(clientId);
                    }
                });
    }

    @Override
    public void geTuiDelDataReport(Callback<String> callback) {
        // Sends the locally saved client id rather than a caller-supplied one.
        UserService service = ServiceManager.getInstance().getUserService();
        JsonObject param = new JsonObject();
        param.addProperty("cardId", service.getCardId());
        param.addProperty("clientId", service.getClientId());
        param.addProperty("companyId", service.getCompanyId());
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .obtainRetrofitService(Api.class).geTuiDelDataReport(param)
                .compose(RxUtil.io_main())
                .subscribe(new DefaultObserver<JTResp<String>>() {
                    @Override
                    public void onNext(JTResp<String> stringJTResp) {
                        Timber.d("clientId delete success!");
                        // The callback is optional, and success reports a null value.
                        if(callback!=null) callback.onSuccess(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Every failure reaches the callback with code -1 and the throwable's
                        // message.
                        if(callback!=null) callback.onError(-1,e.getMessage());
                    }
                });

    }

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        Intent intent = new Intent();
        intent.setComponent(getLaunchComponent(context));
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target and clears
        // activities above it. NEW_TASK is needed because the context passed in may not be an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The map is serialized to JSON so that it goes through the same string parser as other
        // payloads.
        String json = JSON.toJSONString(payload);
        Timber.d("onNotificationClicked %s ", json);
        intent = handelNotificationIntent(json, intent);
        context.startActivity(intent);
        return true;
    }

    @Override
    public Intent handelNotificationIntent(String payload, Intent intent) {
        try {
            JSONObject obj = JSON.parseObject(payload);
            String value = obj.getString(PAYLOAD_SESSION_ID);
            String typeValue = obj.getString(PAYLOAD_SESSION_TYPE);
            String router = obj.getString(PAYLOAD_ROUTER);
            Timber.d("handelNotificationIntent = %s ", obj);
            // A chat session is opened only when both sessionID and sessionType are present, and
            // sessionType must parse as an int. If it does not, a NumberFormatException is caught
            // and the intent is returned without extras.
            if (value != null && typeValue != null) {
                int nType = Integer.parseInt(typeValue);
                ArrayList<IMMessage> messages = new ArrayList<>();
                IMMessage message = MessageBuilder.createEmptyMessage(value,
                        SessionTypeEnum.typeOfValue(nType), 0);
                messages.add(message);
                // A one-element list holding an empty message for that session goes under the IM
                // SDK's notify-content key, so the receiving activity can open the session.
                intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages);
                // The router extra is also attached when present, so one click can carry both a
                // session and a route.
                if (obj.containsKey(PAYLOAD_ROUTER)) {
                    intent.putExtra(EXTRA_ROUTER_CONTENT, router);
                }
                return intent;
            } else if (router != null) {
                if (obj.containsKey(PAYLOAD_ROUTER)) {
                    intent.putExtra(EXTRA_ROUTER_CONTENT, router);
                }
                return intent;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * Each account's index in this list is its notification id. The first account gets 0 and the
     * next gets 1, and a repeat sender reuses its id, so its new notification replaces the old
     * one. Entries are never removed.
     */
    private List<String> accounts = new ArrayList<>();

    @Override
    public void deliverNotification(String account, String content, String text) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!accounts.contains(account)) {
                        accounts.add(account);
                    }
                    int id = accounts.indexOf(account);
                    Intent nIntent;
                    JSONObject obj = JSON.parseObject(content);
                    boolean mIsShow = false;
                    if (obj.containsKey(PUSH_MODE) && obj.getIntValue(PUSH_MODE) == 1) {
                        mIsShow = true;
                    }
                    if (mIsShow) {
                        // Empty text returns at once, which also skips the type dispatch below.
                        if (TextUtils.isEmpty(text)) {
                            return;
                        }
                        Activity topActivity = AppManager.getAppManager().getTopActivity();
                        String topName = topActivity == null ? "" : topActivity.getClass().getSimpleName();
                        // A router is forwarded only when the top activity is MainActivity.
                        // Otherwise the intent goes to the splash screen and carries no router.
                        if (TextUtils.equals("MainActivity", topName)) {
                            nIntent = new Intent(mContext, ServiceManager.getInstance().getMainService().getMainClass());
                            if (obj.containsKey(PAYLOAD_ROUTER)) {
                                String router = obj.getString(PAYLOAD_ROUTER);
                                if (!TextUtils.isEmpty(router)) {
                                    nIntent.putExtra(EXTRA_ROUTER_CONTENT, router);
                                }
                            }
                        } else {
                            nIntent = new Intent(mContext, ServiceManager.getInstance().getMainService().getSplash());
                        }
                        // In the foreground an alert is shown only for type 0 or 1. In the
                        // background a system notification titled "新消息" uses the account's id.
                        if (isAppForeground(topActivity)) {
                            Timber.e("NimPushObserver 前台");
                            if (obj.containsKey("type") && obj.getIntValue("type") < 2) {

                                AlertNotifier.create(topActivity)
                                        .showIcon(true)
                                        .setText(text)
                                        .setDismissable(true)
                                        .enableSwipeToDismiss()
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                topActivity.startActivity(nIntent);
                                                AlertNotifier.hide();
                                            }
                                        })
                                        .show();
                            }
                        } else {
                            Timber.e("NimPushObserver 后台");
                            onNewMessage(id, "新消息", text, nIntent);
                        }
                    }
                    // The type dispatch runs whether or not the message was displayed.
                    if (obj.containsKey("type")) {
                        int type = obj.getIntValue("type");

                        // Type 0 refreshes the unread count and type 1 does nothing. Type 2
                        // refreshes it unless handleLater is 1, then posts the parsed task, with
                        // the raw content, text and account attached, on the event bus tag.
                        if (type == 0) {
                            ServiceManager.getInstance().getRadarService().updateUnreadCount();

                        } else if (type == 1) {

                        } else if (type == 2) {
                            if (obj.getIntValue("handleLater") != 1) {
                                ServiceManager.getInstance().getRadarService().updateUnreadCount();
                            }
                            TaskFeedsInfo taskFeedsInfo = JSON.parseObject(content, TaskFeedsInfo.class);
                            taskFeedsInfo.originalContent = content;
                            taskFeedsInfo.apnsText = text;
                            taskFeedsInfo.fromAccount = account;

                            EventBus.getDefault().post(taskFeedsInfo, "app/MainActivity/dingTask");
                        }

                    }

                } catch (Exception e) {
                    // Any exception, such as one from parsing content, is printed and dropped, so
                    // a bad payload ends only this runnable.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public Intent offlineNotificationIntent(String content, Intent intent) {
        // Null content, a missing router key or an empty router all leave the intent unchanged.
        if (content != null) {
            JSONObject obj = JSON.parseObject(content);
            if (obj != null && obj.containsKey(PAYLOAD_ROUTER)) {
                String router = obj.getString(PAYLOAD_ROUTER);
                if (!TextUtils.isEmpty(router)) {
                    intent.putExtra(EXTRA_ROUTER_CONTENT, router);
                }
            }
        }
        return intent;
    }

    /**
     * 当前应用是否处于前台
     */
    private boolean isAppForeground(Context context) {
        // Returns true only when a running process named exactly as the package has foreground
        // importance. Another process of the app, such as one with a suffixed name, does not
        // count.
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList == null || processInfoList.isEmpty()) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    processInfo.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    private ComponentName getLaunchComponent(Context context) {
        // The IM service's notification entrance is preferred, with the package's launcher
        // activity as the fallback.
        Class<? extends Activity> launchActivity = ServiceManager.getInstance().getIMService().getNotificationEntrance();
        //获取当前应用启动页intent
        if (launchActivity == null) {
            Intent currentLaunchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            return currentLaunchIntent.getComponent();
        } else {
            return new ComponentName(context, launchActivity);
        }
    }

    /**
     * Built lazily on first use with mContext, so init must have run by then.
     */
    private JtNotificationManager getManager() {
        if (mManager == null) {
            mManager = new JtNotificationManager(mContext);
        }
        return mManager;
    }
}
