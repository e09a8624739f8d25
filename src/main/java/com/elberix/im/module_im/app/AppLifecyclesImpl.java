package com.elberix.im.module_im.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.elberix.im.module_im.app.custom.JTSessionHelper;
import com.elberix.im.module_im.app.mixpush.NIMMixPushMessageHandler;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.squareup.leakcanary.LeakCanary;

/**
 * Hooks the IM module into the host Application's lifecycle: the vendor push handler is registered
 * and the IM kit set up once at start, before any message or notification tap can arrive.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // 厂商推送通知的点击交给推送服务：打开通知所属的会话
        NIMPushClient.registerMixPushMessageHandler(new NIMMixPushMessageHandler());
        JTSessionHelper.init(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
