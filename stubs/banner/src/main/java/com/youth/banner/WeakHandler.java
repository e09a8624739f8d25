// Stand-in for Banner (com.youth.banner): only the members this project calls.
package com.youth.banner;

import android.os.Handler;

/**
 * Handler wrapper on the creating thread's Looper.
 */
public class WeakHandler {
    private final Handler handler = new Handler();

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }

    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
