package com.elberix.commonservice.wechat.service;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.ShareCallback;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.wechat.bean.ShareEventReq;
import com.elberix.commonservice.wechat.bean.ShareModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 微信相关服务
 */
public interface WechatService extends IProvider {

    /**
     * True when WeChat is installed and supports the share API.
     */
    boolean isAvailable();

    /**
     * Opens the share screen; the result comes back to the activity's onActivityResult.
     */
    void launchWX(@NonNull Activity activity, @NonNull ShareModel shareModel, int requestCode);

    /**
     * Opens the share screen; the result comes back to the callback.
     */
    void launchWX(@NonNull Activity activity, @NonNull ShareModel shareModel, ShareCallback callback);

    void shareMultiTimeLine(Context context, String description, List<Uri> medias);

    /**
     * 上报分享事件
     */
    Observable<JTResp<String>> shareEvent(ShareEventReq req);

    void shareEvent(ShareEventReq req, Callback<String> callback);
}
