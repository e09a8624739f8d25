/*
 * Meizu push receiver that copies push ids and message content into the Getui assist
 * MessageManger, tagging payloads "MZ_" and prefixing tokens with "MZ_". onRegister keeps the
 * Context for later use by onUpdateNotificationBuilder when it resolves the status bar icon. Each
 * forwarding callback catches and drops all Throwables. The switch, tag, alias and unregister
 * callbacks do nothing.
 */
package com.elberix.im.module_im.app.mixpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;
import com.igexin.assist.util.AssistUtils;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

import org.json.JSONObject;

public class JTMzPushMessageReceiver extends MeiZuPushReceiver {

    public static final String TAG = "Assist_MZ";
    public static final String MSG_KEY_PAYLOAD = "gt_payload";
    public static final String CONTENT = "content";
    public static final String MZ_STATUS_BAR_SMALL_ICON = "push_small";
    /**
     * Set only in onRegister. While it is null, onUpdateNotificationBuilder cannot look up the
     * icon.
     */
    private Context context;
    /**
     * A value of 0 means no icon has been resolved yet, which is also what getIdentifier returns
     * when the drawable is missing.
     */
    private int statusBarIcon;

    /**
     * A pass-through message string is forwarded as-is, with no gt_payload unwrapping.
     */
    public void onMessage(Context context, String message) {
        try {
            Log.d(TAG, "onMessage receive msg ...");
            if (context != null && !TextUtils.isEmpty(message)) {
                MessageBean messageBean = new MessageBean(context, "payload", message);
                messageBean.setMessageSource("MZ_");
                MessageManger.getInstance().addMessage(messageBean);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Same as the string overload, except the text is read from the intent's "content" extra.
     */
    public void onMessage(Context context, Intent intent) {
        if (context != null && intent != null) {
            try {
                Log.d(TAG, "onMessage intent msg...");
                String message = intent.getStringExtra(CONTENT);
                if (!TextUtils.isEmpty(message)) {
                    MessageBean messageBean = new MessageBean(context, "payload", message);
                    messageBean.setMessageSource("MZ_");
                    MessageManger.getInstance().addMessage(messageBean);
                }
            } catch (Throwable t) {
            }
        }
    }

    @Override
    public void onRegister(Context context, String pushid) {
        // Stored before the null check, so a null context here also clears a previously stored
        // one.
        this.context = context;
        try {
            Log.d(TAG, "onRegister :" + pushid);
            if (context != null && !TextUtils.isEmpty(pushid)) {
                MessageBean messageBean = new MessageBean(context, "token", "MZ_" + pushid);
                MessageManger.getInstance().addMessage(messageBean);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * The push id is reported here as well as in onRegister, so the same token can reach the
     * manager twice.
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        try {
            Log.d(TAG, "onRegisterStatus :" + registerStatus);
            String pushid = registerStatus.getPushId();
            if (context != null && !TextUtils.isEmpty(pushid)) {
                MessageBean messageBean = new MessageBean(context, "token", "MZ_" + pushid);
                MessageManger.getInstance().addMessage(messageBean);
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        Log.d(TAG, "onNotificationArrived receive msg ...");
    }

    /**
     * If the self-defined content is a JSON object with gt_payload, that value is forwarded. If it
     * is not JSON or lacks the key, the raw content is forwarded instead. For example,
     * {"gt_payload":"x"} forwards "x", while "abc" forwards "abc".
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        try {
            Log.d(TAG, "onNotificationClicked receive msg ...");
            String content = mzPushMessage.getSelfDefineContentString();
            if (context != null && !TextUtils.isEmpty(content)) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject.has(MSG_KEY_PAYLOAD)) {
                        content = jsonObject.getString(MSG_KEY_PAYLOAD);
                    }
                } catch (Throwable throwable) {
                }

                if (!TextUtils.isEmpty(content)) {
                    MessageBean messageBean = new MessageBean(context, "payload", content);
                    messageBean.setMessageSource("MZ_");
                    MessageManger.getInstance().addMessage(messageBean);
                }
            }
            // Reached even when the context or content is empty, as long as nothing above threw.
            AssistUtils.startGetuiService(context);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onUnRegister(Context context, boolean b) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    /**
     * The icon id is cached after the first successful lookup of the "push_small" drawable. A
     * failed lookup stays at 0, so the lookup is retried on the next call.
     */
    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pb) {
        //该回调为可选实现的回调，开发者如需使用自定义的通知栏布局、样式时，可在此更新PushNotificationBuilder的属性
        try {
            if (statusBarIcon != 0) {
                pb.setmStatusbarIcon(statusBarIcon);
            } else {
                if (context != null) {
                    statusBarIcon = context.getResources().getIdentifier(MZ_STATUS_BAR_SMALL_ICON, "drawable", context.getPackageName());
                    if (statusBarIcon != 0) {
                        pb.setmStatusbarIcon(statusBarIcon);
                    }
                }
            }
        } catch (Throwable e) {
        }

    }
}
