package com.elberix.radar.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.elberix.commonservice.ServiceManager;

@Interceptor(name = "RouterInterceptor", priority = 8)
public class RouterInterceptor implements IInterceptor {
    private Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // When the permission check fails, this interrupts the chain instead of calling onContinue, so the
        // postcard goes no further from here.
        if (!ServiceManager.getInstance().getPermissionService().checkPermission(mContext, postcard)) {
            callback.onInterrupt(new RuntimeException("Permission denied for " + postcard.getPath()));
            return;
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        // The context is kept so that process can pass it to the permission check.
        mContext = context;
    }
}
