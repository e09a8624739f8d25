/*
 * Bridges the IM SDK's mix-push callbacks to the app. A notification tap is passed with its
 * payload to the shared push service, which decides the result. Cleanup cancels every notification
 * this app has posted.
 */
package com.elberix.im.module_im.app.mixpush;

import android.app.NotificationManager;
import android.content.Context;

import com.elberix.commonservice.ServiceManager;
import com.netease.nim.uikit.extend.config.NIMCache;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

import timber.log.Timber;

public class NIMMixPushMessageHandler implements MixPushMessageHandler {

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        Timber.i("rev pushMessage payload %s", payload);
        return ServiceManager.getInstance()
                .getPushService()
                .onNotificationClicked(context, payload);
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        NotificationManager notificationManager =
                (NotificationManager) NIMCache
                        .getContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        return true;
    }
}
