/*
 * Observer for IM custom notifications. It logs each notification as JSON and forwards only
 * peer-to-peer ones to the push service, as sender account, content and APNs text. Creating it
 * resets the stored unread count.
 */
package com.elberix.im.module_im.app.mixpush;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonservice.ServiceManager;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import timber.log.Timber;

public class NimPushObserver implements Observer<CustomNotification> {

    public NimPushObserver(Context applicationContext) {
        // Each construction writes 0 to "nim_msg_unread_count", discarding any earlier stored
        // count.
        SPUtils.getInstance().put("nim_msg_unread_count", 0);
    }

    @Override
    public void onEvent(CustomNotification customNotification) {
        Timber.d("[IM-CUSTOM-PUSH]=>%s", JSON.toJSONString(customNotification));
        // Team and other session types are dropped after logging.
        if (customNotification.getSessionType() != SessionTypeEnum.P2P) {
            return;
        }
        // For a P2P notification the sender's account doubles as the session id passed on.
        String sessionId = customNotification.getFromAccount();
        String content = customNotification.getContent();
        String apnsText = customNotification.getApnsText();

        ServiceManager
                .getInstance()
                .getPushService()
                .deliverNotification(sessionId, content, apnsText);
    }
}
