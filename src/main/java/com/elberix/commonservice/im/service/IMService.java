package com.elberix.commonservice.im.service;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonsdk.avoidonresult.AvoidOnResult;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.SendMsgCallBack;
import com.elberix.commonservice.connector.entity.EnterpriseAlbum;
import com.elberix.commonservice.im.entity.chat.EditableUsefulExpression;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.commonservice.im.entity.message.AbstractMessage;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 即时通讯
 */
public interface IMService extends IProvider {

    /**
     * 登录
     * @param account 用户通行证账号（个人id）
     * @param callback 登录结果回调
     */
    void login(@NonNull String account, @Nullable Callback<Void> callback);

    /**
     * 登出im
     * @param callback 登出结果回调
     */
    void logout(@Nullable Callback<Void> callback);

    /**
     * 打开会话
     * @param context context
     * @param targetId 对方的id
     */
    void openSession(@NonNull Context context, @NonNull String targetId);

    /**
     * 获取通知栏消息入口
     * @return 通知栏消息入口Activity
     */
    Class<? extends Activity> getNotificationEntrance();

    /**
     * 打开联系人页面
     * @param context 上下文
     */
    void openContact(@NonNull Context context);
    /**
     * 是否已经登录
     * @return true为登录，false为未登录
     */
    boolean isLogined();

    /**
     * 获取会话页面
     * @param callback 会话页面通用callback
     * @return 会话页面Fragment
     */
    Fragment newConversationFragment(@Nullable Callback<Integer> callback);

    /**
     * 发送消息
     * @param message 消息内容
     * @param callback 返回值
     */
    void sendMessage(@NonNull AbstractMessage<?> message, Callback<AbstractMessage<?>> callback);

    /**
     * 云信的发送消息(成功失败都会走回调)
     * @param readyToSendMsg 待发送的云信消息
     * @param callback 发送结果回调
     */
    void sendMessage(IMMessage readyToSendMsg, RequestCallback<Void> callback);


    /****************************************下面是云信独有的*********************************/


    /**
     * 打开产品选择页面
     *
     * @param greetWay     打招呼方式
     * @param activity     当前显示的activity
     * @param userInfo     接收人信息
     * @param sendMsgCallBack 发送回调
     */
    void chooseGoods(int greetWay, Activity activity, com.elberix.commonsdk.dao.JTImUserInfo userInfo, SendMsgCallBack sendMsgCallBack);

    /**
     * 打开优惠券管理界面
     *
     * @param activity 当前显示的activity
     * @param userInfo 接收人信息
     * @param sendMsgCallBack 发送回调
     */
    void chooseCoupon(Activity activity, JTImUserInfo userInfo, SendMsgCallBack sendMsgCallBack);

    /**
     * 打开表单选择界面
     *
     * @param activity     当前显示的activity
     * @param userInfo     接收人信息
     * @param sendMsgCallBack 发送回调
     */
    void chooseForm(Activity activity, JTImUserInfo userInfo, SendMsgCallBack sendMsgCallBack);

    /**
     * 选择常用表达页面
     *
     * @param activity     当前显示的activity
     * @param chooseCode 请求码
     */
    void chooseUsefulExpression(Activity activity, int chooseCode);

    /**
     * 打开编辑常用表达界面
     *
     * @param activity 当前显示的activity
     * @param data 数据为空时表示新增内容
     * @param callback 页面返回结果回调
     */
    void editUsefulExpression(Activity activity, @Nullable UsefulExpression data,
                              @Nullable AvoidOnResult.Callback callback);

    /**
     * 打开编辑常用表达界面
     *
     * @param context 上下文
     * @param data 数据为空时表示新增内容
     */
    void editUsefulExpression(Context context, @Nullable UsefulExpression data);

    /**
     * 打开常用语管理界面
     *
     * @param activity 当前显示的activity
     */
    void openUsefulExpressionManager(Context activity);

    /**
     * 打开常用表达详情
     * @param context 上下文
     * @param entity 常用表达数据
     */
    void openUsefulExpressionDetail(Context context, EditableUsefulExpression entity);

    /**
     * 打开对话框，用来发送企业相册信息
     *
     * @param activity     当前显示的activity
     * @param userInfo     对方的用户信息
     * @param enterpriseAlbum 企业相册媒体文件信息
     */
    void showSendEnterpriseAlbumAlert(Activity activity, @NonNull JTImUserInfo userInfo,
                                      @NonNull EnterpriseAlbum enterpriseAlbum);

    /**
     * 获取加推系统用户信息
     */
    JTImUserInfo getIMUserInfo();

    /**
     * 更新加推用户信息，用来同步名称等
     */
    void updateIMUserInfo();

}
