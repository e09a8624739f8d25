/*
 * Implements WechatService as an ARouter-routed service that opens the share activity at
 * "/wechat/WXEntryActivity", forwards timeline sharing to WXShareUtil, and reports share events to
 * the server through Retrofit and RxJava. init stores the Context that isAvailable and shareEvent
 * read, so it has to run before either of them. Share results come back either through the
 * caller's onActivityResult or, via AvoidOnResult, to a ShareCallback.
 */
package com.elberix.business.component.service.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.model.api.Api;
import com.elberix.commonsdk.avoidonresult.AvoidOnResult;
import com.elberix.commonsdk.wechat.Wechat;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.ShareCallback;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.wechat.bean.ShareEventReq;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.commonservice.wechat.bean.ShareResult;
import com.elberix.commonservice.wechat.service.WechatService;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 微信相关服务
 */
@Route(path = "/wechat/service/wechat", name = "微信相关服务")
public class WechatServiceImpl implements WechatService {
    private Context context;

    @Override
    public boolean isAvailable() {
        IWXAPI api = Wechat.getWXAPI(context);
        // True only when WeChat is installed and the API level it reports is at least the device's
        // Build.VERSION.SDK_INT.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.VERSION.SDK_INT;
    }

    @Override
    public void launchWX(@NonNull Activity activity, @NonNull ShareModel shareModel, int requestCode) {
        // The share model travels as the "wechat_key_share_model" extra, and the result goes to
        // the caller's onActivityResult under requestCode.
        ARouter.getInstance()
                .build("/wechat/WXEntryActivity")
                .withObject("wechat_key_share_model", shareModel)
                .navigation(activity, requestCode);
    }

    @Override
    public void launchWX(@NonNull Activity activity, @NonNull ShareModel shareModel, ShareCallback callback) {

        Postcard postcard = ARouter.getInstance().build("/wechat/WXEntryActivity").withObject(
                "wechat_key_share_model", shareModel);
        // The extras bundle is taken from the postcard, and LogisticsCenter.completion resolves
        // the destination class, so a plain Intent can be built and handed to AvoidOnResult.
        Bundle bundle = postcard.getExtras();
        try {
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, postcard.getDestination());
        intent.putExtras(bundle);

        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                // A result that comes back without a data Intent never reaches the callback.
                if (null != data) {
                    ShareResult result = (ShareResult) data.getSerializableExtra("wechat_key_share_result");
                    if (null != callback) {
                        callback.onResult(result);
                    }
                }
            }
        });
    }

    @Override
    public void shareMultiTimeLine(Context context, String description, List<Uri> medias) {
        WXShareUtil.shareMultiTimeLine(context, description, medias);
    }

    @Override
    public Observable<JTResp<String>> shareEvent(ShareEventReq req) {
        // Obtains the Api Retrofit service from the app component reached through the stored
        // context, then applies the shared scheduler transform.
        return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(Api.class).shareEvent(req).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void shareEvent(ShareEventReq req, Callback<String> callback) {
        // The Disposable is not kept, so the request cannot be cancelled from here.
        shareEvent(req).subscribe(new Observer<JTResp<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JTResp<String> stringJTResp) {
                if (null != callback) {
                    callback.onSuccess(stringJTResp.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors other than JTException report code -101 with the throwable's message; a
                // JTException supplies its own code and message.
                int code = -101;
                String msg = e.getMessage();
                if (e instanceof JTException) {
                    code = ((JTException) e).getCode();
                    msg = ((JTException) e).getMessage();
                }
                if (null != callback) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
