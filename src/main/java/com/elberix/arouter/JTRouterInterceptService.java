/*
 * Global router interceptor that records each navigation's target path in its extras under the key
 * "TAG", then always lets the navigation continue unchanged.
 */
package com.elberix.arouter;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.Locale;

/**
 * 将路由path写入extras的拦截器
 */
@Interceptor(name = "路由拦截器", priority = 0)
public class JTRouterInterceptService implements IInterceptor {

    private void addPath2Extra(Postcard card) {
        Bundle bundle = card.getExtras();
        if (bundle != null) {
            // Nothing is written when the postcard has no extras; a path such as
            // "/mine/SettingActivity" is stored as is, while a null path becomes the text "null"
            // through the format call.
            bundle.putString("TAG", String.format(Locale.getDefault(), "%s", card.getPath()));
        }
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        addPath2Extra(postcard);
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }

}
