/*
 * Application lifecycle hooks that GlobalConfiguration registers with the framework;
 * attachBaseContext and onTerminate are empty, and onCreate only checks for LeakCanary's analyzer
 * process and returns, so no setup runs yet in any process.
 */
package com.elberix.radar.module_radar.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // 在 LeakCanary 分析进程中不做任何初始化
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
