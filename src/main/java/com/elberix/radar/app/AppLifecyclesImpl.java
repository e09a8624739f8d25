/*
 * Hooks into the framework's application lifecycle. On create, it puts a RefWatcher into the
 * AppComponent's extras, keyed by the RefWatcher class name. GlobalConfiguration's fragment
 * callback reads it back under that same key to watch each destroyed fragment.
 */
package com.elberix.radar.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //在 LeakCanary 的分析进程中不做后续初始化
            return;
        }
        // The no-op DISABLED watcher is stored so the later lookup still finds a RefWatcher, and
        // its watch calls track nothing.
        RefWatcher refWatcher = RefWatcher.DISABLED;
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), refWatcher);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
