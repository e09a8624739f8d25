package com.elberix.commonservice.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.callback.Callback;

import java.util.Map;

/**
 * <p>消息推送接口
 */
public interface PushService extends IProvider {

    /**
     * 处理通知栏 intent
     *
     * @param msg 推送消息内容
     */
    Intent handelNotificationIntent(String msg, Intent defIntent);

    /**
     * 处理离线通知栏 intent
     *
     * @param msg 推送消息内容
     */
    Intent offlineNotificationIntent(String msg, Intent defIntent);

    /**
     * 是否拦截处理通知
     */
    boolean onNotificationClicked(Context ctx, Map<String, String> content);

    /**
     * Takes three separate strings: title and content, plus msg, the push message body as in the
     * intent methods above.
     */
    void deliverNotification(String title, String content, String msg);

    /**
     * jpnInt, t and c are kept under these names; every implementation must take them in this
     * order along with the intent.
     */
    void onNewMessage(int jpnInt, String t, String c, Intent intent);

    /**
     * 取消推送信息
     */
    void cancel(int profileId);

    /**
     * 初始化个推
     */
    void initGeTuiPush(Activity activity);

    /**
     * 上传个推cid
     */
    void geTuiDataReport(String cid);

    /**
     * 删除个推cid上传状态
     */
    void geTuiDelDataReport(final Callback<String> callback);
}
