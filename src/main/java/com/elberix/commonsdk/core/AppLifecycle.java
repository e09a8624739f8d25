/*
 * Tracks whether any of the app's activities is started, and keeps a flag recording whether the
 * clipboard has been checked. It does this by counting onActivityStarted and onActivityStopped
 * calls on the single instance. The counts only move after registerLifecycle has been called with
 * the Application; GlobalConfiguration does this during application onCreate. The count rises on
 * each start and falls on each stop, and the app counts as background when the count reaches zero.
 */
package com.elberix.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/**
 * @Description Lifecycle for activity of android
 */
public final class AppLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * 当前前台运行的 activity 数量
     */
    private int  activeActivityCount = 0;
    /**
     * 是否处于前台
     */
    private boolean isAppForeground  = false;

    /**
     * 是否检查过剪切板
     */
    private boolean isCheckedClipboard = false;

    /**
     * Private so that the holder class below creates the only instance.
     */
    private AppLifecycle() {}

    /**
     * 单例
     */
    public static AppLifecycle getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeActivityCount++;
        // Only the background-to-foreground edge flips the flag and logs; further starts while
        // already in the foreground just raise the count.
        if (!isAppForeground) {
            isAppForeground = true;
            Timber.d("background -> foreground");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeActivityCount--;
        // The clamp keeps the count from going negative. For example, a stop arriving with the
        // count at 0 would otherwise give -1, and the next start would bring it back only to 0.
        if (activeActivityCount < 0) {
            activeActivityCount = 0;
        }
        if (activeActivityCount == 0) {
            isAppForeground = false;
            Timber.d("foreground -> background");

            // The clipboard flag is cleared only when the last stopped activity's simple class
            // name is MainActivity, so a class with that simple name in any package matches.
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                // 回到主页需要重新检查剪切板
                isCheckedClipboard = false;
            }
        }
    }

     public boolean isAppForeground() {
        return isAppForeground;
    }

    public boolean isCheckedClipboard() {
        return isCheckedClipboard;
    }

    /**
     * Callers set this to true once the check is done; apart from this setter, onActivityStopped
     * is the only place that clears it.
     */
    public void setCheckedClipboard(boolean checkedClipboard) {
        isCheckedClipboard = checkedClipboard;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * 静态内部类, 只有在主动引用时才会加载
     */
    private static class SingletonHolder {
        /**
         * Class initialisation by the JVM creates this on the first getInstance call, and that
         * initialisation is thread-safe without explicit locking.
         */
        private static final AppLifecycle INSTANCE = new AppLifecycle();
    }
}
