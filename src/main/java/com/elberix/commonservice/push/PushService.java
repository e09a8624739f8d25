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
     * Takes three separate strings: the sender account, content (the push's attach JSON) and
     * text, the push text shown to the user.
     */
    void deliverNotification(String account, String content, String text);

    /**
     * Shows a notification with this id, title and content that opens the intent when tapped.
     */
    void onNewMessage(int id, String title, String content, Intent intent);

    /**
     * 取消推送信息
     */
    void cancel(int notifyId);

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
