// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): only the members this project calls.
package com.meizu.cloud.pushsdk.notification;

/** Look of a Meizu notification; only its status bar icon. */
public class PushNotificationBuilder {
    private int mStatusbarIcon;

    public void setmStatusbarIcon(int statusbarIcon) {
        this.mStatusbarIcon = statusbarIcon;
    }

    public int getmStatusbarIcon() {
        return mStatusbarIcon;
    }
}
