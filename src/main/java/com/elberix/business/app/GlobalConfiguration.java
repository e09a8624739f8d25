/*
 * Plugs the app into the arms framework's ConfigModule hooks. The only hook with an effect is
 * injectAppLifecycle, which adds an AppLifecyclesImpl so that its startup work runs with the
 * Application.
 */
package com.elberix.business.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * app 的全局配置信息在此配置
 * ================================================
 */

public final class GlobalConfiguration implements ConfigModule {


    /**
     * Adds nothing, so every global option stays as the builder already holds it.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }
}
