/*
 * Declares the radar and client-clue entry points that other modules reach through ARouter's
 * provider lookup, since the interface extends IProvider. The methods fall into three kinds. Two
 * factories hand back new Fragment instances for embedding. The open* methods start screens from a
 * Context, given an id or an entity. The show* methods raise alerts, so they take an Activity or
 * JTBaseActivity rather than a bare Context. The unread-count calls take no arguments, so any
 * count they change is held by the implementation.
 */
package com.elberix.commonservice.radar.service;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.connector.entity.HandoverParams;
import com.elberix.commonservice.picture.bean.BusinessCard;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.CustomerInfo;
import com.elberix.commonservice.radar.entity.FoldFeedsSession;
import com.elberix.jtcommonui.base.JTBaseActivity;

/**
 * 雷达业务服务
 */
public interface RadarService extends IProvider {
    Fragment newRadarFragment(); // 雷达
    Fragment newClientFragment(); //新客户
    void openFoldFeedsSession(Context context, @NonNull FoldFeedsSession session);//打开新客联系人列表
    void openWorkHandoverList(Context context, @NonNull HandoverParams params);//工作交接列表
    void updateUnreadCount(); // 更新雷达的未读数
    void clearUnreadCount(); //清除雷达的未读数

    /**
     * Overloads the BusinessCard version below; this one identifies the card only by its id
     * string.
     */
    void openCardCaptor(Context context, String cardId); // 打开交换卡片V2

    /**
     * 交换名片
     */
    void openCardCaptor(Context context, BusinessCard businessCard);

    void openCustomerManuallyCreator(Context context);

    void openClientInfo(Context context, String customerId);

    void openClientClueFollowUp(Context context, String customerId, String customerName, String sourceContent);

    void openClientClueDetail(Context context, ClientClueInfo clientClueInfo);

    void openClientClueInfoEditor(Context context, ClientClueInfo clientClueInfo, int editType);

    void openClientClueInfoEditor(Context context, String customerId, int editType);

    void openCustomerTagManager(Context context, ClientClueInfo mClueInfo);

    void openClueInfo(Context context, String id);

    void showChangeToCustomerSuccessAlert(JTBaseActivity  context, ClientClueInfo mClueInfo);

    void showMarkAsCustomerResult(Activity context , @NonNull ClientClueInfo clue);

    void showLockCustomerDetailAlert(JTBaseActivity  context);

    void showSendCardAlert(JTBaseActivity  context, final CustomerInfo customerInfo); //发送名片

    void showSendWxMsgAlert(JTBaseActivity  context, final CustomerInfo customerInfo);  //AI微信群发
}
