/*
 * Boots the app through Tinker: the constructor gives Tinker the name of the delegate class so the
 * real application logic lives in AppLike, and getAppComponent reaches that delegate through
 * TinkerManager and casts it to the framework's App interface.
 */
package com.elberix.radar.app;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.tencent.bugly.beta.tinker.TinkerManager;
import com.tencent.tinker.loader.app.TinkerApplication;

public class App extends TinkerApplication implements com.jess.arms.base.App {

    /**
     * tinkerFlags 表示Tinker支持的类型
     * delegateClassName Application代理类 这里填写你自定义的ApplicationLike
     * tinkerLoadVerifyFlag 加载dex或者lib是否验证md5
     */
    public App() {
        // Tinker finds the delegate by this string, so it must stay in step with AppLike's package
        // and class name.
        super(7, "com.elberix.radar.app.AppLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    /**
     * 从 TinkerManager 取得 ApplicationLike 并转成 com.jess.arms.base.App
     */
    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // The cast only works because AppLike implements com.jess.arms.base.App.
        return ((com.jess.arms.base.App) TinkerManager.getTinkerApplicationLike()).getAppComponent();
    }
}
