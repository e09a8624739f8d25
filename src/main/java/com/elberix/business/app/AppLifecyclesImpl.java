/*
 * Wires the app's third-party SDKs into Application startup through the AppLifecycles hooks, and
 * all of the work happens in onCreate. onCreate runs a fixed sequence: refresh defaults, the Weex
 * engine with its custom modules and components, the X5 web core, the behavior tracker, the
 * loading-status adapter, Baidu page statistics and the GeTui push client. Two of these steps
 * register activity lifecycle callbacks through SimpleActivityLifecycleCallbacks, which reduces
 * the platform interface to a single creation hook. For statistics, each created FragmentActivity
 * also gets fragment callbacks that report page start and end under a resolved page name.
 */
package com.elberix.business.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.bindingx.plugin.weex.BindingX;
import com.baidu.mobstat.StatService;
import com.billy.android.loading.Gloading;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.delegate.AppLifecycles;
import com.elberix.android.avengers.Avengers;
import com.elberix.business.component.service.weex.adapter.JTWXHttpAdapter;
import com.elberix.business.component.service.weex.component.JTDataSorterComponent;
import com.elberix.business.component.service.weex.component.JtTagEditText;
import com.elberix.business.component.service.weex.component.list.JTListComponent;
import com.elberix.business.component.service.weex.module.WXEventModule;
import com.elberix.business.component.service.weex.module.WXJTAppConfigModule;
import com.elberix.business.component.service.weex.module.WXJTDataBase;
import com.elberix.business.component.service.weex.module.WXJTDevice;
import com.elberix.business.component.service.weex.module.WXJTImModule;
import com.elberix.business.component.service.weex.module.WXJTImageModule;
import com.elberix.business.component.service.weex.module.WXJTModal;
import com.elberix.business.component.service.weex.module.WXJTNavigatorModule;
import com.elberix.business.component.service.weex.module.WXJTShareModule;
import com.elberix.business.component.service.weex.module.WXJTUserInfoModule;
import com.elberix.commonservice.ServiceManager;
import com.elberix.getui.JTPushService;
import com.elberix.jtcommonui.loadingstatus.GloadingAdapter;
import com.elberix.jtcommonui.refresh.JTRefreshHelper;
import com.elberix.jtcommonui.weex.adapter.GlideBasedDrawableLoader;
import com.elberix.jtcommonui.weex.adapter.JSExceptionAdapter;
import com.elberix.jtcommonui.weex.adapter.JTImageAdapter;
import com.elberix.jtcommonui.weex.adapter.JTUriAdapter;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.taobao.weex.ui.SimpleComponentHolder;
import com.taobao.weex.utils.WXLogUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import timber.log.Timber;

/**
 * ================================================
 * app生命周期代理类(此类的实现将会调用 Application 的对应方法 )
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Left empty, so no setup runs before onCreate.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        JTRefreshHelper.initDefaultSetting();
        initWeex(application);
        initQbSDK(application);
        initAvengers(application);
        // Installs GloadingAdapter as the process-wide default, so loading-status views built
        // through Gloading use it without passing an adapter each time.
        Gloading.initDefault(new GloadingAdapter());
        initBaiduStat(application);
        // Push setup runs last, and its activity callback only fires for activities created after
        // this registration.
        initGeTuiPush(application);
    }

    private void initBaiduStat(@NonNull Application application) {
        // Fragment pages are reported by hand because fragment callbacks are registered per
        // FragmentManager, so each newly created activity gets its own registration.
        StatService.autoTrace(application);
        application.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
            @Override
            public void onCreatedActivity(Activity activity, Bundle savedInstanceState) {
                registerFragmentCallbacks(activity);
            }
        });
    }

    private void initGeTuiPush(@NonNull Application application) {
        // Starts the push client with JTPushService as the service class handed to the SDK.
        PushManager.getInstance().initialize(application.getApplicationContext(), JTPushService.class);
        application.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
            @Override
            public void onCreatedActivity(Activity activity, Bundle savedInstanceState) {
                // Runs on every activity creation, not just the first, so the push service's
                // initGeTuiPush receives each new activity and has to cope with being called
                // repeatedly.
                ServiceManager.getInstance().getPushService().initGeTuiPush(activity);
            }
        });
    }

    /**
     * Keeps only onActivityCreated meaningful: it forwards to the abstract onCreatedActivity and
     * leaves every other callback empty, so the anonymous subclasses implement just one method.
     */
    private abstract class SimpleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        public abstract void onCreatedActivity(Activity activity, Bundle savedInstanceState);

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            onCreatedActivity(activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * Only FragmentActivity exposes the support FragmentManager, so other activities get no
     * fragment statistics.
     */
    private void registerFragmentCallbacks(Activity activity) {
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            // The false flag registers non-recursively, so only this activity's direct fragments
            // are reported and fragments nested in child FragmentManagers are not.
            fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                    super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                }

                @Override
                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                    super.onFragmentCreated(fm, f, savedInstanceState);
                }

                // Page name priority, lowest to highest: class simple name, then fragment tag,
                // then the argument stored under "<package>.TAG". For this package the key is
                // "com.elberix.business.TAG". An empty tag or argument is skipped.
                @Override
                public void onFragmentResumed(FragmentManager fm,
                                              Fragment f) {
                    super.onFragmentResumed(fm, f);
                    String tagName = f.getClass().getSimpleName();
                    String customTag = f.getTag();
                    if (!TextUtils.isEmpty(customTag)) {
                        tagName = customTag;
                    }
                    Context context = f.getContext();
                    if (context != null) {
                        String key = context.getPackageName() + ".TAG";
                        if (f.getArguments() != null && !TextUtils.isEmpty(f.getArguments().getString(key))) {
                            tagName = f.getArguments().getString(key);
                        }
                    }
                    // The pause handler repeats this exact resolution so that start and end are
                    // reported under the same name. For example, a fragment of class SomeFragment
                    // with tag "home" and no matching argument is reported as "home" both times,
                    // and adding a non-empty argument "HomeTab" changes both reports to "HomeTab".
                    StatService.onPageStart(f.getContext(), tagName);
                }

                @Override
                public void onFragmentPaused(FragmentManager fm,
                                             Fragment f) {
                    super.onFragmentPaused(fm, f);
                    // Must stay in step with the name logic in onFragmentResumed, because changing
                    // only one side would report a page's start and end under different names.
                    String tagName = f.getClass().getSimpleName();
                    String customTag = f.getTag();
                    if (!TextUtils.isEmpty(customTag)) {
                        tagName = customTag;
                    }
                    Context context = f.getContext();
                    if (context != null) {
                        String key = context.getPackageName() + ".TAG";
                        if (f.getArguments() != null && !TextUtils.isEmpty(f.getArguments().getString(key))) {
                            tagName = f.getArguments().getString(key);
                        }
                    }
                    StatService.onPageEnd(context, tagName);
                }

                @Override
                public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    super.onFragmentDestroyed(fm, f);
                }
            }, false);
        }
    }

    /**
     * 初始化 埋点系统
     * @param application application
     */
    private void initAvengers(@NonNull Application application){
        // The endpoint base comes from the radar.server system property when it is set, otherwise
        // from the built-in default. Trailing slashes are stripped so the path joins with exactly
        // one slash: a base "host//" becomes "host" and then "host/api/behavior/storage".
        Avengers.getInstance().init(application, System.getProperty("radar.server", "https://analytics.example").replaceAll("/+$", "") + "/api/behavior/storage");
        // Log output stays off. The company and card ids are read from the user service once,
        // here, so the tracker holds whatever the user service had stored during startup.
        Avengers.getInstance().setProductid("106")
                .setLogEnable(false)
                .setCorpid(ServiceManager.getInstance().getUserService().getCompanyId())
                .setUserId(ServiceManager.getInstance().getUserService().getCardId());
    }

    /**
     * 注册自定义模块
     */
    private void initWeex(@NonNull Application application) {
        // The engine is initialized with the custom image, drawable, exception, URI and HTTP
        // adapters before any module or component is registered below.
        WXSDKEngine.initialize(application,
                new InitConfig.Builder()
                        .setImgAdapter(new JTImageAdapter())
                        .setDrawableLoader(new GlideBasedDrawableLoader(application))
                        .setJSExceptionAdapter(new JSExceptionAdapter())
                        .setURIAdapter(new JTUriAdapter())
                        .setHttpAdapter(new JTWXHttpAdapter())
                        .build()
        );

        // All registrations share one try block. If one throws WXException, its stack trace is
        // printed and every registration after it is skipped, while the log watchers below are
        // still installed.
        try {
            //注册weex 组件
            BindingX.register();
            // These string names are how Weex JavaScript pages require each module, so renaming
            // one breaks any page that calls it under the old name.
            WXSDKEngine.registerModule("event", WXEventModule.class);
            WXSDKEngine.registerModule("userInfo", WXJTUserInfoModule.class);
            WXSDKEngine.registerModule("jtNavigator", WXJTNavigatorModule.class);
            WXSDKEngine.registerModule("jtImageModule", WXJTImageModule.class);
            WXSDKEngine.registerModule("jtShare", WXJTShareModule.class);
            WXSDKEngine.registerModule("jtDevice", WXJTDevice.class);
            WXSDKEngine.registerModule("jtModal", WXJTModal.class);
            WXSDKEngine.registerModule("jtIMModule", WXJTImModule.class);
            WXSDKEngine.registerModule("jtDB", WXJTDataBase.class);
            WXSDKEngine.registerModule("jtAppConfig", WXJTAppConfigModule.class);
            // One component class backs four tag names, so list, vlist, recycler and waterfall all
            // render with JTListComponent. It is the only registration made with the boolean set
            // to true.
            WXSDKEngine.registerComponent(new SimpleComponentHolder(JTListComponent.class, new JTListComponent.Creator()), true, "list", "vlist", "recycler", "waterfall");
            // Tag names come from WxComponentConstants, for example "mark-text-view" for
            // JtTagEditText and "customer-list-sort" for JTDataSorterComponent.
            WXSDKEngine.registerComponent(new SimpleComponentHolder(JtTagEditText.class, new JtTagEditText.Creator()), false, WxComponentConstants.MARK_TEXT_VIEW);
            WXSDKEngine.registerComponent(new SimpleComponentHolder(JTDataSorterComponent.class, new JTDataSorterComponent.Creator()), false, WxComponentConstants.CUSTOMER_LIST_SORT);
        } catch (WXException e) {
            e.printStackTrace();
        }
        // JavaScript log output goes to Timber under the fixed tag WX_JS_LOG, always at debug
        // level whatever the JavaScript level was.
        WXLogUtils.setJsLogWatcher(new WXLogUtils.JsLogWatcher() {
            @Override
            public void onJsLog(int level, String log) {
                Timber.tag("WX_JS_LOG").d(log);
            }
        });
        WXLogUtils.setLogWatcher(new WXLogUtils.LogWatcher() {
            @Override
            public void onLog(String module, String level, String log) {
                // The native level string becomes the Timber tag, and the message itself is always
                // logged at debug level.
                Timber.tag(level).d(log);
            }
        });
    }

    /**
     * 初始化QbSdk
     */
    private void initQbSDK(@NonNull Application application) {
        // The settings map is handed over before initX5Environment starts loading the core.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);
        // Both callbacks only log, so no later startup step depends on whether the X5 core loaded.
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean loaded) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功
                Timber.d("onViewInitFinished is %s", loaded);
            }

            @Override
            public void onCoreInitFinished() {
                Timber.d("onCoreInitFinished");
            }
        });
    }

    /**
     * Empty, so none of the SDKs set up in onCreate is shut down here.
     */
    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
