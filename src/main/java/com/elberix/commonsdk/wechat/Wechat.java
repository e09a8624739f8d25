/*
 * Registers the app with the WeChat open SDK and creates IWXAPI handles; both methods use the same
 * app id string.
 */
package com.elberix.commonsdk.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信基础类，包括初始化等操作方法
 *
 */
public class Wechat {

    public static void init(Context context){
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public static IWXAPI getWXAPI(Context context) {
        return WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }

}
