/*
 * Holds the application logic that Tinker loads in place of App. onBaseContextAttached installs
 * MultiDex, sets up Bugly's Tinker patch support and creates the AppDelegate. onCreate then starts
 * ARouter and Bugly and passes creation on to that delegate, and onTerminate forwards to it as
 * well. getAppComponent is served by the delegate, so it only works after onBaseContextAttached
 * has created it.
 */
package com.elberix.radar.app;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.elberix.radar.mvp.ui.activity.MainActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.util.Locale;

/**
 * 用于热更新，
 */
public class AppLike extends DefaultApplicationLike implements com.jess.arms.base.App {

    public static final String TAG = "AppLike";
    /**
     * Framework delegate, created once in onBaseContextAttached and null before that; lifecycle
     * forwarding and getAppComponent both go through it.
     */
    private AppLifecycles mAppDelegate;

    /**
     * tinkerFlags，tinker支持的类型
     * tinkerLoadVerifyFlag, 是否开启加载dex或者lib的时候进行md5
     * applicationStartElapsedTime, 开始启动application的时间
     * applicationStartMillisTime, 开始启动Application的时间
     * tinkerResultIntent, 之前tinker的加载结果
     */
    public AppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                   long applicationStartElapsedTime, long applicationStartMillisTime,
                   Intent tinkerResultIntent) {
        // Passes every Tinker launch value unchanged to DefaultApplicationLike.
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The null check keeps onTerminate from failing when the delegate was never created.
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(getApplication());
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Fails with a named message, rather than a bare NullPointerException, when called before
        // onBaseContextAttached has created the delegate.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        // The component is fetched through the com.jess.arms.base.App interface, so the delegate
        // must implement it for the cast below.
        Preconditions.checkState(mAppDelegate instanceof com.jess.arms.base.App, "%s must be implements %s", mAppDelegate.getClass().getName(), com.jess.arms.base.App.class.getName());
        return ((com.jess.arms.base.App) mAppDelegate).getAppComponent();
    }

    /**
     * 初始化路由和 Bugly，并把 onCreate 交给代理
     */
    @Override
    public void onCreate() {
        // ARouter and Bugly are set up before the delegate's onCreate runs.
        super.onCreate();
        initARouter();
        // The last argument is Bugly's debug flag, off here.
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);
        Bugly.setIsDevelopmentDevice(getApplication(), false);

        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(getApplication());


    }

    /**
     * 安装 MultiDex 和 Tinker，并创建 {@link AppDelegate}
     */
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onBaseContextAttached(Context base) {
        // MultiDex must be installed before anything else touches classes from a secondary dex,
        // and that includes the Tinker and delegate setup that follows.
        super.onBaseContextAttached(base);
        MultiDex.install(base);
        initTinker();
        // Creates the delegate only if none exists yet, then hands it the base context.
        if (mAppDelegate == null)
            this.mAppDelegate = new AppDelegate(base);
        this.mAppDelegate.attachBaseContext(base);
    }

    private void initARouter() {
        ARouter.init(getApplication());
    }

    /**
     * 初始化bugly
     */
    private void initTinker() {
        // installTinker registers this ApplicationLike with Bugly's patch support before the
        // listener and the upgrade check are set up below.
        Beta.installTinker(this);
        // 允许显示升级弹窗的 Activity
        Beta.canShowUpgradeActs.add(MainActivity.class);

        // 这里设置补丁下载监听器
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override
            public void onPatchReceived(String patchFileUrl) {
                printAndToast(patchFileUrl, "补丁下载地址" + patchFileUrl);
            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength) {
                // The percent is savedLength * 100 / totalLength with integer division, and it is
                // 0 when totalLength is 0; for example 512 of 2048 bytes gives 25, shown as the
                // downloading text followed by "25%". The same string is built twice, once for the
                // log and once for the toast.
                printAndToast(String.format(Locale.getDefault(), "%s %d%%",
                        Beta.strNotificationDownloading,
                        (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)),
                        String.format(Locale.getDefault(), "%s %d%%", Beta.strNotificationDownloading,
                                (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)));
            }

            @Override
            public void onDownloadSuccess(String msg) {
                printAndToast(msg, "补丁下载成功");
            }

            @Override
            public void onDownloadFailure(String msg) {
                printAndToast(msg, "补丁下载失败");
            }

            @Override
            public void onApplySuccess(String msg) {
                printAndToast(msg, "补丁应用成功");
            }

            @Override
            public void onApplyFailure(String msg) {
                printAndToast(msg, "补丁应用失败");
            }

            @Override
            public void onPatchRollback() {
                // Rollback carries no message, so the same fixed text goes to both log and toast.
                printAndToast("补丁回滚", "补丁回滚");
            }
        };

        // 拉取升级信息
        Beta.checkUpgrade(false, false);
    }

    /**
     * This class is not itself an Application, so callers register activity callbacks on the real
     * Application through it.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    private void printAndToast(String logContent, String toastContent) {
    }
}
