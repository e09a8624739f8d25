// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.utils;

import android.util.Log;

/** Engine log; watchers get each line too. */
public class WXLogUtils {
    private static LogWatcher sLogWatcher;
    private static JsLogWatcher sJsLogWatcher;

    public static void setLogWatcher(LogWatcher watcher) {
        sLogWatcher = watcher;
    }

    public static void setJsLogWatcher(JsLogWatcher watcher) {
        sJsLogWatcher = watcher;
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        LogWatcher watcher = sLogWatcher;
        if (watcher != null) {
            watcher.onLog(tag, "error", msg);
        }
    }

    public static void w(String msg, Throwable e) {
        Log.w("weex", msg, e);
        LogWatcher watcher = sLogWatcher;
        if (watcher != null) {
            watcher.onLog("weex", "warn", msg + " " + Log.getStackTraceString(e));
        }
    }

    public interface LogWatcher {
        void onLog(String tag, String level, String log);
    }

    /** Gets the log lines of page scripts; none run here. */
    public interface JsLogWatcher {
        void onJsLog(int level, String log);
    }
}
