// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk;

import android.app.Activity;

/** Notification settings; only the activity a notification opens. */
public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
}
