/*
 * Plugs this module into the Arms framework. applyOptions registers three HTTP interceptors on the
 * global builder, and injectAppLifecycle adds the module's application lifecycle hooks. The
 * Activity and Fragment hooks stay empty, so the module adds no callbacks there.
 */
package com.elberix.module_userinfo.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.elberix.module_userinfo.component.service.HttpTokenInterceptor;
import com.elberix.module_userinfo.component.service.TimeoutInterceptor;
import com.elberix.module_userinfo.component.service.UserAgentInterceptor;

import java.util.List;

/**
 * <p>描述：Arms的配置文件</p> 全局配置信息在这里配置，例如 Interceptor 以及 App 生命周期等。
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Interceptors are added in this order: token header first, then user agent, then per-request
     * timeouts.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // 统一配置 Token 信息的拦截器
        builder.addInterceptor(new HttpTokenInterceptor());
        // 统一配置 User Agent 信息的拦截器
        builder.addInterceptor(new UserAgentInterceptor(context));
        // 处理http超时拦截
        builder.addInterceptor(new TimeoutInterceptor());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Adds nothing, so the list passed in is left unchanged.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
