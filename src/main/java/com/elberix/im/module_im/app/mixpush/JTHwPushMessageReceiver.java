/*
 * Huawei push receiver that copies tokens and payloads into the Getui assist MessageManger as
 * MessageBean objects. Payloads are tagged with source "HW_", and tokens are reported as "HW_"
 * plus the token. Each callback catches every Throwable silently, so a bad payload never reaches
 * the caller.
 */
package com.elberix.im.module_im.app.mixpush;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;
import com.netease.nimlib.sdk.mixpush.HWPushMessageReceiver;

import org.json.JSONArray;
import org.json.JSONObject;

public class JTHwPushMessageReceiver extends HWPushMessageReceiver {

    public static final String TAG = "Assist_HW";

    public static final String MSG_KEY_PAYLOAD = "gt_payload";

    @Override
    public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {
        try {
            // Only a notification tap is inspected. pushMsg must be a JSON array, and only
            // gt_payload from its first object is forwarded.
            if (PushReceiver.Event.NOTIFICATION_OPENED.equals(event)) {
                // 透传消息的内容
                String pushMsg = extras.getString("pushMsg");
                Log.d(TAG, "onEvent payload ...");
                if (!TextUtils.isEmpty(pushMsg)) {
                    JSONArray jsonArray = new JSONArray(pushMsg);
                    if (jsonArray.length() >= 1) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        if (jsonObject != null && jsonObject.has(MSG_KEY_PAYLOAD)) {
                            String payload = jsonObject.getString(MSG_KEY_PAYLOAD);
                            if (context != null && !TextUtils.isEmpty(payload)) {
                                MessageBean messageBean = new MessageBean(context, "payload", payload);
                                messageBean.setMessageSource("HW_");
                                MessageManger.getInstance().addMessage(messageBean);
                            }
                        }
                    }
                }
            }
            // The parent runs for every event, but only when nothing above threw. Malformed
            // pushMsg JSON jumps to the catch and skips it.
            super.onEvent(context, event, extras);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        try {
            Log.d(TAG, "onToken :" + token);
            if (context != null && !TextUtils.isEmpty(token)) {
                // The "HW_" prefix lets the token be told apart from the Meizu "MZ_" tokens sent
                // through the same manager.
                MessageBean messageBean = new MessageBean(context, "token", "HW_" + token);
                MessageManger.getInstance().addMessage(messageBean);
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle extras) {
        try {
            // The raw bytes are decoded as UTF-8 and forwarded unchanged as the payload.
            String payload = new String(msg, "UTF-8");
            Log.d(TAG, "onPushMsg payload ...");
            if (context != null && !TextUtils.isEmpty(payload)) {
                MessageBean messageBean = new MessageBean(context, "payload", payload);
                messageBean.setMessageSource("HW_");
                MessageManger.getInstance().addMessage(messageBean);
            }
        } catch (Throwable t) {
        }
        // False is returned whether or not the payload was forwarded or decoding failed.
        return false;
    }

}
