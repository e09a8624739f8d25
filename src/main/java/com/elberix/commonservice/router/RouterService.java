/*
 * Single entry point that handles navigation for a route path string using the given Context.
 */
package com.elberix.commonservice.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 路由跳转服务
 */
public interface RouterService extends IProvider {

    void handlerRouter(String path, Context context);
}
