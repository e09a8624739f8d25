/*
 * Bridges the app's IM service interface to the NetEase NIM SDK and UIKit: it logs in, sends
 * messages, opens chat sessions and launches the module's picker and editor screens. Login runs as
 * an RxJava chain. It fetches an IM token from the app server, pairs it with the uid, logs into
 * NIM, then stores a JSON user record built from the login info and the current card info. Each
 * outgoing app message becomes a P2P NIM message (text, image or a custom attachment) and passes
 * through one send method that sets delivery flags and push extras before handing it to
 * MsgService. Send results come back through SendMessageCallback, which copies the NIM uuid onto
 * the app message before notifying the caller. init must run before login or getIMUserInfo, since
 * both use the stored Context and user service.
 */
package com.elberix.im.module_im.component.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.avoidonresult.AvoidOnResult;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.SendMsgCallBack;
import com.elberix.commonservice.connector.entity.EnterpriseAlbum;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.commonservice.im.entity.chat.EditableUsefulExpression;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.commonservice.im.entity.message.AbstractMessage;
import com.elberix.commonservice.im.entity.message.CouponMessage;
import com.elberix.commonservice.im.entity.message.EnterpriseAlbumMessage;
import com.elberix.commonservice.im.entity.message.ImageMessage;
import com.elberix.commonservice.im.entity.message.ProductMessage;
import com.elberix.commonservice.im.entity.message.TextMessage;
import com.elberix.commonservice.im.service.IMService;
import com.elberix.commonservice.rolepermission.LimitedFunc;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.app.custom.attachment.coupon.JTCouponAttachment;
import com.elberix.im.module_im.app.custom.attachment.enterprisealbum.JTEnterpriseAlbumAttachment;
import com.elberix.im.module_im.app.custom.attachment.product.JTProductAttachment;
import com.elberix.im.module_im.mvp.model.api.Api;
import com.elberix.im.module_im.mvp.ui.activity.CouponActivity;
import com.elberix.im.module_im.mvp.ui.activity.FormActivity;
import com.elberix.im.module_im.mvp.ui.activity.GoodsActivity;
import com.elberix.im.module_im.mvp.ui.dialog.SendMessageDialog;
import com.elberix.im.module_im.mvp.ui.holder.AlertEnterpriseAlbumHolder;
import com.elberix.im.module_im.mvp.ui.holder.EnterpriseAlbumHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.extend.SessionHelper;
import com.netease.nim.uikit.extend.config.NIMCache;
import com.netease.nim.uikit.login.LogoutHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * ARouter resolves this class by the route path, so callers can obtain it without referring to the
 * class directly.
 */
@Route(path = "/im/service/im")
public class IMServiceImpl implements IMService {
    /**
     * User service captured by init; LoginResultObserver writes the login record through it, so
     * init must have run before a login completes.
     */
    private UserService userInfoService;
    /**
     * Context captured by init; it is the handle to the app component whose Gson and Retrofit
     * repository are used by login and getIMUserInfo.
     */
    private Context mContext;

    /**
     * Returns a new UIKit recent-contacts fragment on each call. The optional callback receives
     * only unread-count changes, wrapped by ImRecentContactsCallback, which tolerates a null
     * callback.
     */
    @Override
    public Fragment newConversationFragment(@Nullable Callback<Integer> callback) {
        RecentContactsFragment recentContactsFragment = new RecentContactsFragment();
        recentContactsFragment.setCallback(new ImRecentContactsCallback(callback));
        return recentContactsFragment;
    }

    /**
     * The uid goes to GetNeteaseSignFunc, which fetches a token and emits (uid, token).
     * LoginNeteaseFunc logs into NIM with that pair and emits the LoginInfo. LoginResultObserver,
     * on the Android main thread, stores the user record and reports to the callback. A failed
     * token request, a null token or a NIM failure all end in LoginResultObserver.onError.
     */
    @Override
    public void login(@NonNull String uid, @Nullable final Callback<Void> callback) {
        Observable.just(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new GetNeteaseSignFunc())
                .flatMap(new LoginNeteaseFunc())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginResultObserver(callback));
    }

    /**
     * Only the exact LOGINED status counts; any other StatusCode, including intermediate
     * connecting states, returns false.
     */
    @Override
    public boolean isLogined() {
        return NIMClient.getStatus() == StatusCode.LOGINED;
    }

    /**
     * The callback gets success right after LogoutHelper.logout returns, on the calling thread; no
     * failure path reaches it.
     */
    @Override
    public void logout(@Nullable Callback<Void> callback) {
        LogoutHelper.logout();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * Dispatches on the concrete message class. A message of any other type is dropped and its
     * callback is never invoked. Every branch ends in the three-argument sendMessage, which wraps
     * the callback.
     */
    @Override
    public void sendMessage(@NonNull AbstractMessage<?> msg, Callback<AbstractMessage<?>> callback) {
        if (msg instanceof TextMessage) {
            sendTextMessage(msg, callback);

        } else if (msg instanceof ImageMessage) {
            sendImageMessage(msg, callback);

        } else if (msg instanceof CouponMessage) {
            sendCouponMessage(msg, callback);

        } else if (msg instanceof ProductMessage) {
            sendProductMessage(msg, callback);

        } else if (msg instanceof EnterpriseAlbumMessage) {
            sendEnterpriseAlbumMessage(msg, callback);
        }
    }

    /**
     * Wraps the goods entity in a custom product attachment for a P2P session with the target id.
     */
    private void sendProductMessage(AbstractMessage<?> msg, Callback<AbstractMessage<?>> callback) {
        GoodsEntity goodsEntity = ((ProductMessage) msg).getMessage();
        JTProductAttachment attachment = new JTProductAttachment();
        attachment.setBody(goodsEntity);
        // The content label depends on the entity type: one label when type equals "mall", the
        // other for anything else, including a null type.
        String content = "mall".equals(goodsEntity.type) ? "商品" : "产品";
        IMMessage message = MessageBuilder.createCustomMessage(msg.getTargetId(), SessionTypeEnum.P2P, content, attachment);
        sendMessage(message, msg, callback);
    }

    /**
     * Same pattern as products, with a coupon attachment and a fixed content label.
     */
    private void sendCouponMessage(AbstractMessage<?> msg, Callback<AbstractMessage<?>> callback) {
        CouponEntity couponEntity = ((CouponMessage) msg).getMessage();
        JTCouponAttachment attachment = new JTCouponAttachment();
        attachment.setBody(couponEntity);
        IMMessage message = MessageBuilder.createCustomMessage(msg.getTargetId(), SessionTypeEnum.P2P, "优惠券", attachment);
        sendMessage(message, msg, callback);
    }

    /**
     * Builds the album custom message. It is also reached directly from the confirm button of
     * showSendEnterpriseAlbumAlert, bypassing the type dispatch.
     */
    private void sendEnterpriseAlbumMessage(AbstractMessage<?> msg, Callback<AbstractMessage<?>> callback) {
        EnterpriseAlbum enterpriseAlbum = ((EnterpriseAlbumMessage) msg).getMessage();
        JTEnterpriseAlbumAttachment attachment = new JTEnterpriseAlbumAttachment();
        attachment.setBody(enterpriseAlbum);
        IMMessage message = MessageBuilder.createCustomMessage(msg.getTargetId(), SessionTypeEnum.P2P, "企业宣传册", attachment);
        sendMessage(message, msg, callback);
    }

    /**
     * Two gates run before the chat screen opens. First the permission check for sending IM
     * messages, which returns when it fails, then the NIM status check.
     */
    @Override
    public void openSession(@NonNull Context context, @NonNull String targetId) {
        if (!ServiceManager.getInstance().getPermissionService().checkPermission(context, LimitedFunc.IM_SendMessage)) {
            return;
        }
        // 未登录时提示异常
        StatusCode statusCode = NIMClient.getStatus();
        if (statusCode != StatusCode.LOGINED) {
            // The toast appends the numeric status value to tell states apart; a status whose
            // value is 3 shows the im_exception text followed by "(3)".
            Toast.makeText(context, context.getString(R.string.im_exception) + "(" + statusCode.getValue() + ")", Toast.LENGTH_SHORT).show();
            return;
        }
        SessionHelper.startP2PSession(context, targetId);
    }

    /**
     * The string payload is passed to the SDK as-is, empty strings included.
     */
    private void sendTextMessage(@NonNull AbstractMessage<?> msg, Callback<AbstractMessage<?>> callback) {
        String message = ((TextMessage) msg).getMessage();
        IMMessage imMessage = MessageBuilder.createTextMessage(msg.getTargetId(), SessionTypeEnum.P2P, message);
        sendMessage(imMessage, msg, callback);
    }

    /**
     * The payload is treated as a local file path and handed to the SDK as a File, with no
     * existence check here.
     */
    private void sendImageMessage(@NonNull AbstractMessage<?> msg, Callback<AbstractMessage<?>> callback) {
        String path = ((ImageMessage) msg).getMessage();
        File file = new File(path);
        IMMessage imMessage = MessageBuilder.createImageMessage(msg.getTargetId(), SessionTypeEnum.P2P, file);
        sendMessage(imMessage, msg, callback);
    }

    /**
     * Adapts the app-level callback to NIM's RequestCallback. SendMessageCallback keeps both
     * message objects so it can copy the uuid back on success.
     */
    private void sendMessage(IMMessage msg, AbstractMessage<?> message, Callback<AbstractMessage<?>> callback) {
        sendMessage(msg, new SendMessageCallback(callback, msg, message));
    }

    /**
     * Also the public entry for any prebuilt IMMessage; it replaces whatever config the message
     * already carried.
     */
    @Override
    public void sendMessage(IMMessage msg, RequestCallback<Void> callback) {
        // Every delivery flag is switched on: history, roaming, self-sync, unread count,
        // persistence, push, push nickname and route.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = true;
        config.enableRoaming = true;
        config.enableSelfSync = true;
        config.enableUnreadCount = true;
        config.enablePersist = true;
        config.enablePush = true;
        config.enablePushNick = true;
        config.enableRoute = true;
        msg.setConfig(config);
        // Push extras always carry the endpoint tag. Sender avatar, nickname and company id are
        // added only when card info is available, so a message sent before card info exists
        // carries just the endpoint.
        Map<String, Object> remotePush = new HashMap<>();
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        remotePush.put("endpoint", "cardApp");
        if (cardInfo != null) {
            remotePush.put("avatar", cardInfo.cardHeadImage);
            remotePush.put("nickname", cardInfo.cardName);
            remotePush.put("companyId", cardInfo.companyId);
        }
        msg.setRemoteExtension(remotePush);
        // The callback is attached to the returned future, so the result arrives asynchronously
        // through it.
        getImMsgService().sendMessage(msg, false).setCallback(callback);
    }

    private MsgService getImMsgService() {
        return NIMClient.getService(MsgService.class);
    }

    /**
     * Must be called before login or getIMUserInfo; it only stores references and does no SDK
     * work.
     */
    @Override
    public void init(Context context) {
        userInfoService = ServiceManager.getInstance().getUserService();
        mContext = context;
    }

    /**
     * Reads back the JSON that LoginResultObserver saved and parses it with the app's Gson. The
     * userId is the card id when card info existed at login, otherwise the NIM account. A null
     * stored string yields null.
     */
    @Override
    public JTImUserInfo getIMUserInfo() {
        String imUserJson = ServiceManager.getInstance().getUserService().getImLoginInfo();
        // 将用户转换成 IM 用的用户
        return ArmsUtils.obtainAppComponentFromContext(mContext).gson().fromJson(imUserJson, JTImUserInfo.class);
    }

    /**
     * Second step of login: turns the (account, token) pair into a NIM login that emits the
     * LoginInfo once the SDK answers.
     */
    private static class LoginNeteaseFunc implements Function<Pair<String, String>, ObservableSource<LoginInfo>> {
        @Override
        public ObservableSource<LoginInfo> apply(final Pair<String, String> accountAndToken) throws Exception {
            return Observable.create(new ObservableOnSubscribe<LoginInfo>() {
                @Override
                public void subscribe(ObservableEmitter<LoginInfo> emitter) throws Exception {
                    // An exception thrown inside create is delivered as onError, so a missing
                    // token ends the chain with code -1 before any SDK call.
                    if (accountAndToken.second == null) {
                        throw new JTException(-1, "im token is null");
                    }
                    LoginInfo loginInfo = new LoginInfo(accountAndToken.first, accountAndToken.second);
                    NimUIKit.login(loginInfo, new LoginNeteaseCallback(emitter, loginInfo));
                }
            });
        }
    }

    /**
     * Bridges NIM's login callback to the Rx emitter. Each failure is wrapped in JTException and
     * also reported through reportError.
     */
    private static class LoginNeteaseCallback implements RequestCallback<LoginInfo> {
        private final ObservableEmitter<LoginInfo> emitter;
        private final LoginInfo loginInfo;

        public LoginNeteaseCallback(ObservableEmitter<LoginInfo> emitter, LoginInfo loginInfo) {
            this.emitter = emitter;
            this.loginInfo = loginInfo;
        }

        @Override
        public void onSuccess(LoginInfo param) {
            if (param != null) {
                Timber.d("im_netease_login onSuccess=> " + param.getAccount());
            }
            emitter.onNext(param);
            emitter.onComplete();
        }

        @Override
        public void onFailed(int code) {
            // The SDK code becomes the exception code and is embedded in the message; for example,
            // code 5 gives "login netease im failed:5".
            JTException exception = new JTException(code, "login netease im failed:" + code);
            reportError(exception);
            emitter.onError(exception);
            emitter.onComplete();
        }

        @Override
        public void onException(Throwable exception) {
            JTException jtException = new JTException(exception);
            emitter.onError(jtException);
            reportError(jtException);
            emitter.onComplete();
        }

        /**
         * Builds a JSON summary with the account and, when present, the code and message. It sends
         * the summary to crash reporting as a caught exception and to the event reporter as an
         * IM_LOGIN_ERROR event. A JSON failure only prints the stack trace and skips both reports.
         */
        private void reportError(JTException exception) {
            try {
                JSONObject jsonObject = new JSONObject();
                if (loginInfo != null) {
                    jsonObject.put("account", loginInfo.getAccount());
                }
                if (exception != null) {
                    jsonObject.put("code", exception.getCode());
                    jsonObject.put("errMsg", exception.getMessage());
                }
                CrashReport.postCatchedException(new JTException(jsonObject.toString()));
                ServiceManager.getInstance().getEventReporter().reportEvent("IM_LOGIN_ERROR", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Declared as an inner class because it needs userInfoService and mContext from the enclosing
     * service.
     */
    private class LoginResultObserver extends DefaultObserver<LoginInfo> {
        private final Callback<Void> callback;

        public LoginResultObserver(Callback<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void onNext(LoginInfo loginInfo) {
            // 登录成功
            String account = loginInfo.getAccount().toLowerCase();

            CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
            // Starts from the NIM login data. Card info, when present, fills the profile fields
            // and replaces userId with the card id.
            JTImUserInfo user = new JTImUserInfo();
            user.token = loginInfo.getToken();
            user.userId = loginInfo.getAccount();
            if (cardInfo != null) {
                user.userName = cardInfo.cardName;
                user.headImgUrl = StringUtils.spitFirst(cardInfo.cardHeadImage);
                user.userId = cardInfo.cardId;
                user.remarkMobile = cardInfo.cardShowPhone;
                user.position = cardInfo.cardPosition;
                user.email = cardInfo.cardEmail;
            }
            // Persisted as JSON through the app's Gson; getIMUserInfo reads this same string back.
            userInfoService.saveImLoginInfo(ArmsUtils.obtainAppComponentFromContext(mContext).gson().toJson(user));

            // 用户信息初始化操作
            NIMCache.setAccount(account); // 添加到缓存
            if (callback != null) {
                callback.onSuccess(null);
            }
            Timber.d("IM登录成功");
        }

        /**
         * Any upstream error ends here: the token request, the null-token check or the NIM login.
         * It is wrapped in JTException so the callback gets a code and a message.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            JTException exception = new JTException(e);
            // 登录异常
            if (callback != null) {
                callback.onError(exception.getCode(), exception.getMessage());
            }
            Timber.d("IM登录失败：" + exception.getCode() + "-->" + e.getMessage());
        }

        /**
         * Success is fully handled in onNext, so completion needs no work.
         */
        @Override
        public void onComplete() {
        }
    }

    /**
     * Adapts the UIKit recent-contacts hooks. Only the unread count is forwarded; the other hooks
     * return false or null.
     */
    private static class ImRecentContactsCallback implements RecentContactsCallback {
        private final Callback<Integer> callback;

        public ImRecentContactsCallback(Callback<Integer> callback) {
            this.callback = callback;
        }

        @Override
        public void onRecentContactsLoaded() {
        }

        @Override
        public void onUnreadCountChange(int unreadCount) {
            // 回调未读数变化
            if (callback != null) {
                callback.onSuccess(unreadCount);
            }
        }

        @Override
        public boolean onItemClick(RecentContact recent) {
            // 回调点击事件
            return false;
        }

        @Override
        public String getDigestOfTipMsg(RecentContact recent) {
            return null;
        }

        @Override
        public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
            return null;
        }

    }

    /**
     * Turns NIM's single onResult into the app callback's success or error; with a null app
     * callback the result is ignored.
     */
    private static class SendMessageCallback extends RequestCallbackWrapper<Void> {
        private final Callback<AbstractMessage<?>> callback;
        private final IMMessage imMessage;
        private final AbstractMessage<?> localMessage;

        public SendMessageCallback(Callback<AbstractMessage<?>> callback, IMMessage imMessage, AbstractMessage<?> localMessage) {
            this.callback = callback;
            this.imMessage = imMessage;
            this.localMessage = localMessage;
        }

        @Override
        public void onResult(int code, Void result, Throwable exception) {
            if (callback == null) {
                return;
            }

            // 200 is the only code treated as success. With it, the NIM uuid is copied onto the
            // app message, IMCallback subclasses receive the IMMessage, and onSuccess gets the app
            // message.
            if (code == 200) {
                localMessage.setUuid(imMessage.getUuid());
                if (callback instanceof IMCallback) {
                    ((IMCallback) callback).setImMessage(imMessage);
                }
                callback.onSuccess(localMessage);
            } else {
                // Any other code goes to onError with that code and the exception's message, or
                // "unknown" when the SDK gave none.
                callback.onError(code, exception != null ? exception.getMessage() : "unknown");
            }
        }
    }

    /**
     * Shows a confirm dialog that previews the album for the given user, with the nickname falling
     * back from remarkName to userName. Confirm sends the album and then, through
     * MessageSentCallback, any typed text; cancel does nothing.
     */
    @Override
    public void showSendEnterpriseAlbumAlert(Activity context, @NonNull final JTImUserInfo userInfo, @NonNull final EnterpriseAlbum enterpriseAlbum) {
        SendMessageDialog dialog = new SendMessageDialog(context);
        dialog.setMsgTitle("发送企业宣传册给：");
        dialog.setAvatar(userInfo.headImgUrl);
        dialog.setNickName(StringUtils.defaultString(userInfo.remarkName, userInfo.userName));
        EnterpriseAlbumHolder holder = new AlertEnterpriseAlbumHolder(context);
        holder.bindData(enterpriseAlbum);
        dialog.setMsgHolder(holder);
        dialog.setClickListener(new SendMessageDialog.ButtonClickListener() {
            @Override
            public void onConfirm(String msg) {
                // The recipient is userInfo.userId. The text typed in the dialog travels in the
                // callback so it is sent only after the album succeeds.
                EnterpriseAlbumMessage enterpriseAlbumMessage = new EnterpriseAlbumMessage(userInfo.userId);
                enterpriseAlbumMessage.setMessage(enterpriseAlbum);
                sendEnterpriseAlbumMessage(enterpriseAlbumMessage, new MessageSentCallback(msg, userInfo, context));
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * ARouter only assembles the extras bundle. The activity is started by an explicit Intent
     * through AvoidOnResult, so the result returns to this callback rather than to the activity's
     * onActivityResult.
     */
    @Override
    public void chooseCoupon(Activity activity, JTImUserInfo userInfo, final SendMsgCallBack callBack) {
        Bundle extras = ARouter.getInstance().build("/im/CouponActivity")
                .withSerializable("im_key_user_info", userInfo)
                .getExtras();
        Intent intent = new Intent(activity, CouponActivity.class);
        intent.putExtras(extras);
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // Only RESULT_OK is handled, so a cancelled pick never calls the callback. The
                // coupon and its accompanying text are read from the result extras.
                if (resultCode == Activity.RESULT_OK) {
                    String message = data.getStringExtra("im_key_message");
                    CouponEntity couponEntity = (CouponEntity) data.getSerializableExtra("im_key_coupon_info");
                    if (callBack != null) {
                        callBack.onSuccess(couponEntity, message);
                    }
                }
            }
        });
    }

    /**
     * Same flow as chooseCoupon, with the goods type passed under the DATA key and the pick
     * returned under im_key_goods_info.
     */
    @Override
    public void chooseGoods(int type, Activity activity, JTImUserInfo userInfo, final SendMsgCallBack callBack) {


        Bundle extras = ARouter.getInstance().build("/im/GoodsActivity").withSerializable("im_key_user_info", userInfo)
                .withInt("DATA",type)
                .getExtras();
        Intent intent = new Intent(activity, GoodsActivity.class);
        intent.putExtras(extras);
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    String message = data.getStringExtra("im_key_message");
                    GoodsEntity goodsEntity = (GoodsEntity) data.getSerializableExtra("im_key_goods_info");
                    if (callBack != null) {
                        callBack.onSuccess(goodsEntity, message);
                    }
                }
            }
        });

    }

    /**
     * Same flow again for forms; the result carries a FormEntity under im_key_form_info.
     */
    @Override
    public void chooseForm(Activity activity, JTImUserInfo userInfo, final SendMsgCallBack callBack) {
        Bundle extras = ARouter.getInstance().build("/im/FormActivity").withSerializable("im_key_user_info", userInfo)
                .getExtras();
        Intent intent = new Intent(activity, FormActivity.class);
        intent.putExtras(extras);
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    String message = data.getStringExtra("im_key_message");
                    FormEntity formEntity = (FormEntity) data.getSerializableExtra("im_key_form_info");
                    if (callBack != null) {
                        callBack.onSuccess(formEntity, message);
                    }
                }
            }
        });

    }

    @Override
    public void openContact(@NonNull Context context) {
    }

    /**
     * Last step of the token request: pairs the uid given to login with the token from the
     * response. The token may be null, which LoginNeteaseFunc checks.
     */
    private static class PairTokenFunc implements Function<JTResp<String>, Pair<String, String>> {
        private final String accid;

        public PairTokenFunc(String accid) {
            this.accid = accid;
        }
        @Override
        public Pair<String, String> apply(JTResp<String> imToken) throws Exception {
            Timber.d("IM_TOKEN received");
            return new Pair<>(accid, imToken.getData());
        }
    }

    /**
     * Base for send callbacks that also need the raw NIM message. SendMessageCallback fills it
     * just before onSuccess, so getImMessage returns null before then.
     */
    private abstract static class IMCallback implements Callback<AbstractMessage<?>> {
        private IMMessage imMessage;

        public IMMessage getImMessage() {
            return imMessage;
        }

        public void setImMessage(IMMessage imMessage) {
            this.imMessage = imMessage;
        }
    }

    /**
     * Runs twice when text was typed. For example, confirming with text "hi" sends the album; on
     * success its IMMessage is posted under imSendMessage, then "hi" is sent with a new callback
     * holding null text. That second success posts again and, with no text left, finishes the
     * activity unless it is already finishing.
     */
    private class MessageSentCallback extends IMCallback {
        private final String text;
        private final JTImUserInfo userInfo;
        private final Activity context;

        public MessageSentCallback(String text, JTImUserInfo userInfo, Activity context) {
            this.text = text;
            this.userInfo = userInfo;
            this.context = context;
        }

        @Override
        public void onSuccess(AbstractMessage<?> data) {
            EventBus.getDefault().post(getImMessage(), "imSendMessage");
            if (StringUtils.isNotNullAndEmpty(text)) {
                TextMessage message = new TextMessage(userInfo.userId);
                message.setMessage(text);
                sendTextMessage(message, new MessageSentCallback(null, userInfo, context));
            } else {
                if (!context.isFinishing()) {
                    context.finish();
                }
            }
        }

        @Override
        public void onError(int code, String msg) {
            // Errors only show a toast with the SDK message or a default text; the activity is not
            // finished.
            ArmsUtils.makeText(context, StringUtils.defaultString(msg, "发送失败"));
        }
    }

    /**
     * First step of login: requests an IM token from the app server through the Retrofit Api and
     * pairs it with the uid. Declared as an inner class because it needs mContext.
     */
    private class GetNeteaseSignFunc implements Function<String, ObservableSource<Pair<String, String>>> {
        @Override
        public ObservableSource<Pair<String, String>> apply(String uid) throws Exception {
            return ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                    .obtainRetrofitService(Api.class).requestImToken().map(new PairTokenFunc(uid));
        }
    }

    /**
     * Starts the picker for a result with the given request code; the result goes to the
     * activity's own onActivityResult.
     */
    @Override
    public void chooseUsefulExpression(Activity activity, int requestCode) {
        ARouter.getInstance().build("/im/UsefulExpressionActivity").navigation(activity, requestCode);
    }

    @Override
    public void openUsefulExpressionManager(Context context) {
        ARouter.getInstance().build("/im/UsefulExpressionManagerActivity").navigation(context);
    }

    @Override
    public void openUsefulExpressionDetail(Context context, EditableUsefulExpression expression) {
        ARouter.getInstance().build("/im/UsefulExpressionDetailActivity").withParcelable("DATA", expression).navigation(context);
    }

    /**
     * A null expression still navigates, with DATA holding null.
     */
    @Override
    public void editUsefulExpression(Context context, @Nullable UsefulExpression expression) {
        ARouter.getInstance().build("/im/UsefulExpressionEditorActivity").withParcelable("DATA", expression).navigation(context);
    }

    /**
     * Unlike the overload above, this one resolves the route to its activity class itself so the
     * result can come back through AvoidOnResult. A resolution exception is only printed, and the
     * launch is attempted anyway.
     */
    @Override
    public void editUsefulExpression(Activity activity, @Nullable UsefulExpression expression, @Nullable AvoidOnResult.Callback callback) {
        Postcard postcard = ARouter.getInstance().build("/im/UsefulExpressionEditorActivity").withParcelable("DATA", expression);
        try {
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, postcard.getDestination()).putExtras(postcard.getExtras());
        new AvoidOnResult(activity).startForResult(intent, callback);
    }

    /**
     * Returns the activity class set as notificationEntrance in NIMCache's notification config.
     */
    @Override
    public Class<? extends Activity> getNotificationEntrance() {
        return NIMCache.getNotificationConfig().notificationEntrance;
    }

    @Override
    public void updateIMUserInfo() {
    }
}
