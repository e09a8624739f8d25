package com.elberix.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's own push service handed to the Getui SDK in PushManager.initialize; the SDK runs its
 * push connection inside it. It binds nothing itself: messages reach the app through
 * JTIntentService.
 */
public class JTPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
