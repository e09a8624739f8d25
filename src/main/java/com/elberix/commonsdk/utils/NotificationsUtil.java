/*
 * Checks whether the app's notifications are enabled and opens the matching system settings
 * screen, chosen by API level.
 */
package com.elberix.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import timber.log.Timber;

/**
 * 通知权限工具
 */
public class NotificationsUtil {

    private NotificationsUtil() {
    }

    /**
     * Whether the user allows this app's notifications.
     */
    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页，不支持时打开应用详情页
     */
    public static void openNotificationSetting(Context context) {
        Intent intent;
        // From API 26, the per-app notification settings screen exists and takes the package as an
        // extra. Older versions fall back to the app details screen, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context, such as the application, needs
            // NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Timber.w(e, "no notification setting page");
        }
    }
}
