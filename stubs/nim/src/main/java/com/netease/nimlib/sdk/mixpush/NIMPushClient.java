// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

/**
 * Vendor push of the IM service. No vendor push arrives here on its own. Test entry:
 * {@link #clickNotification(Context, Map)} stands for the user tapping such a notification.
 */
public class NIMPushClient {
    private static MixPushMessageHandler handler;

    private NIMPushClient() {
    }

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }

    /**
     * Test entry: hands the tapped notification's payload to the registered handler and returns its
     * answer; false when none is registered.
     */
    public static boolean clickNotification(Context context, Map<String, String> payload) {
        return handler != null && handler.onNotificationClicked(context, payload);
    }
}
