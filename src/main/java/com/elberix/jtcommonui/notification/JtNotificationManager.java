/*
 * Posts and cancels notifications that open an activity when tapped. The constructor gets the
 * system NotificationManager and, on Android O and later, registers a high-importance channel and
 * binds the shared builder to its id; older versions use a builder without a channel. onNewMessage
 * fills that one builder with the intent, texts, sound, vibration and icons, builds the
 * notification and posts it under the caller's id, which cancel takes to remove it.
 */
package com.elberix.jtcommonui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.elberix.jtcommonui.R;

public class JtNotificationManager {

    /**
     * User-visible channel name shown in the system settings; NOTIFICATION_CHANNEL_ID below is the
     * key the builder refers to.
     */
    public static final String name = "channel_name_elberix";

    public static final String NOTIFICATION_CHANNEL_ID = "channel_elberix";

    /**
     * Filled by getManager during construction, so the methods below can use it directly.
     */
    private NotificationManager manager = null;

    /**
     * One builder is reused for every message, so settings from an earlier onNewMessage call stay
     * on it unless a later call overwrites them.
     */
    private NotificationCompat.Builder builder;

    private Context mContext;
    public JtNotificationManager(Context context) {
        mContext = context;
        manager = getManager();
        NotificationChannel channel = null;
        // From Android O a notification needs a channel, so the builder is created with the
        // channel id; the older constructor has no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = createNotificationChannel();
            builder = new NotificationCompat.Builder(mContext, channel.getId());
        } else {
            builder = new NotificationCompat.Builder(mContext);
        }
    }

    /**
     * id is both the PendingIntent request code and the notification id. A repeated id
     * replaces the shown notification, and FLAG_UPDATE_CURRENT refreshes the extras of the earlier
     * pending intent. A null intent posts nothing.
     */
    public void onNewMessage(int id, String title, String content, Intent intent) {

        if (intent == null) {
            return;
        }
        //各种设置通知栏样式
        //点击的意图ACTION是跳转到Intent
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext,
                id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        // An empty or null title skips this call, so the builder keeps any title set by an earlier
        // message.
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setContentText(content);
        }
        // On Android O and later the channel's own sound, vibration and visibility settings
        // govern; these builder settings take effect on older versions.
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setWhen(System.currentTimeMillis());
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        long[] vibrationPattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        builder.setVibrate(vibrationPattern);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }
        // The bitmap is decoded from resources on every call.
        builder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
        // 点击后自动清除通知
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        manager.notify(id, notification);
    }


    // 创建通知渠道
    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel createNotificationChannel() {
        // 通知渠道的id
        NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
        // 是否显示角标
        mChannel.setShowBadge(true);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // Channel sound and vibration match what the builder sets for older versions.
        mChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.enableVibration(true);
        long[] vibrationPattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        mChannel.setVibrationPattern(vibrationPattern);
        // Registering a channel whose id already exists keeps the user's changed settings, so
        // building another manager repeats this without resetting them.
        manager.createNotificationChannel(mChannel);
        return mChannel;
    }

    /**
     * manager is still null when the constructor calls this, so the service is looked up once and
     * then reused.
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * The id is the one that was passed to onNewMessage.
     */
    public void cancel(int id){
        manager.cancel(id);
    }
}
