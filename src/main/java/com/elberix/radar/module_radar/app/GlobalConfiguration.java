/*
 * Plugs this module's setup into the framework by customising the shared Gson and registering the
 * application lifecycle hooks. The Gson builder gets lenient parsing, null serialization and
 * complex map keys, plus the two custom adapters, so ListImage and CommonFeedsType values read
 * through that Gson go through BrochuresContextAdapter and CommonFeedsParser. Activity and
 * fragment lifecycle hooks are left empty.
 */
package com.elberix.radar.module_radar.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BrochuresContext;

import java.util.List;

/**
 * 此类是 {@link ConfigModule} 的实现类
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        builder
                .gsonConfiguration(new AppModule.GsonConfiguration() {
                    @Override
                    public void configGson(Context context, GsonBuilder gsonBuilder) {
                        gsonBuilder
                                .setLenient()               //支持 Json 格式宽松模式, 可解析不标准的 Json 格式
                                .serializeNulls()           //支持序列化 null 的参数, 不会被过滤
                                .enableComplexMapKeySerialization()//支持将序列化 key 为 Object 的 Map, 默认只能序列化 key 为 String 的 Map

                                .registerTypeAdapter(BrochuresContext.ListImage.class, new BrochuresContextAdapter())
                                .registerTypeAdapter(CommonFeedsType.class, new CommonFeedsParser());
                    }
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    @Override
    public int priority() {
        return 99;
    }
}
