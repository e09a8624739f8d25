/*
 * Implements the radar service that other modules reach through ARouter by its service path. Most
 * methods are one-shot navigations that wrap ids or records in small entity objects, such as
 * UserId, RouterUserId, UserInfoData and OcrBSCard, before routing. The unread counter is the only
 * state kept between calls, and every change to it is posted to two EventBus tags. The show
 * methods build dialogs directly on the caller's activity and do nothing when that activity is
 * null or finishing.
 */
package com.elberix.radar.module_radar.component.service;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.elberix.arouter.JTServicePath;
import com.elberix.commonsdk.core.EventBusHub;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.HandoverParams;
import com.elberix.commonservice.picture.bean.BusinessCard;
import com.elberix.commonservice.picture.bean.OcrBSCard;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.CustomerInfo;
import com.elberix.commonservice.radar.entity.FoldFeedsSession;
import com.elberix.commonservice.radar.entity.RouterUserId;
import com.elberix.commonservice.radar.entity.UserId;
import com.elberix.commonservice.radar.entity.UserInfoData;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.dialog.LockCustomerDetailDialog;
import com.elberix.radar.module_radar.mvp.ui.dialog.RadarSendCardDialog;
import com.elberix.radar.module_radar.mvp.ui.dialog.RadarSendWxMsgDialog;
import com.elberix.radar.module_radar.mvp.ui.dialog.SetAsClientResultDialog;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientListFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.RadarFragment;

import org.simple.eventbus.EventBus;

/**
 * The radar module's side of {@link com.elberix.commonservice.radar.service.RadarService}: it
 * builds the radar and customer tabs and opens the module's screens. Objects travel to the screens
 * as the JSON string extra "DATA", which their ARouter injectors parse back.
 */
@Route(path = JTServicePath.PATH_SERVICE_RADAR, name = "雷达相关服务")
public class RadarServiceImpl implements com.elberix.commonservice.radar.service.RadarService {
    /**
     * Every object extra in this class uses this one key, so each target screen reads its payload
     * from the same place.
     */
    private static final String KEY_DATA = "DATA";
    /**
     * A plain string extra, used only for the card picture path.
     */
    private static final String KEY_PATH = "PATH";
    /**
     * Index of the radar tab on the main screen.
     */
    private static final int TAB_RADAR = 0;

    private Context context;
    /**
     * Radar feeds that arrived since the radar list was last loaded.
     */
    private int unreadCount;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Returns a new fragment on every call, so a caller that needs the same tab again has to keep
     * the instance itself.
     */
    @Override
    public Fragment newRadarFragment() {
        return RadarFragment.newInstance();
    }

    @Override
    public Fragment newClientFragment() {
        return ClientListFragment.newInstance();
    }

    @Override
    public void openFoldFeedsSession(Context context, @NonNull FoldFeedsSession session) {
        ARouter.getInstance()
                .build(RouterHub.RADAR_FOLD_FEEDS_SESSION)
                .withObject(KEY_DATA, session)
                .navigation(context);
    }

    @Override
    public void openWorkHandoverList(Context context, @NonNull HandoverParams params) {
        ARouter.getInstance()
                .build(RouterHub.RADAR_WORK_HANDOVER)
                .withObject(KEY_DATA, params)
                .navigation(context);
    }

    /**
     * Called for every radar push: one more unread feed on the radar tab's badge and tip.
     */
    @Override
    public synchronized void updateUnreadCount() {
        // Both counter methods are synchronized, so calls from different threads cannot lose an
        // increment or interleave with a clear. postUnreadCount also runs inside the lock, so each
        // posted value matches the counter at that moment.
        unreadCount++;
        postUnreadCount();
    }

    /**
     * Called once the radar list has loaded its first page: every feed has been seen.
     */
    @Override
    public synchronized void clearUnreadCount() {
        unreadCount = 0;
        postUnreadCount();
    }

    /**
     * Posts two events built from the same count. For example, a count of 3 becomes
     * {"index":0,"text":"3"} on the tab badge tag and {"count":3} on the radar unread tag. A count
     * of 0 is still posted, with text "0".
     */
    private void postUnreadCount() {
        JsonObject badge = new JsonObject();
        badge.addProperty("index", TAB_RADAR);
        badge.addProperty("text", String.valueOf(unreadCount));
        EventBus.getDefault().post(badge, EventBusHub.AppTabBadge);

        JsonObject unread = new JsonObject();
        unread.addProperty("count", unreadCount);
        EventBus.getDefault().post(unread, EventBusHub.RadarUnRead);
    }

    /**
     * Opens the card captor on a picture of a paper card; the captor recognizes it through the
     * OCR service. The parameter carries the picture's path.
     */
    @Override
    public void openCardCaptor(Context context, String cardImgPath) {
        ARouter.getInstance()
                .build(RouterHub.RADAR_CARD_CAPTOR)
                .withString(KEY_PATH, cardImgPath)
                .navigation(context);
    }

    /**
     * Opens the card captor on a card that is already recognized.
     */
    @Override
    public void openCardCaptor(Context context, BusinessCard businessCard) {
        ARouter.getInstance()
                .build(RouterHub.RADAR_CARD_CAPTOR)
                .withObject(KEY_DATA, toOcrCard(businessCard))
                .navigation(context);
    }

    /**
     * Returns null for null, and the same object when it is already an OcrBSCard. Any other
     * BusinessCard is copied into a new OcrBSCard, and only the eight values set below are carried
     * over.
     */
    private static OcrBSCard toOcrCard(BusinessCard card) {
        if (card == null || card instanceof OcrBSCard) {
            return (OcrBSCard) card;
        }
        return new OcrBSCard()
                .setCardImg(card.getCardImg())
                .setName(card.getName())
                .setPhone(card.getPhone())
                .setCompany(card.getCompany())
                .setJobTitle(card.getJobTitle())
                .setAddress(card.getAddress())
                .setWechat(card.getWechat())
                .setEmail(card.getEmail());
    }

    @Override
    public void openCustomerManuallyCreator(Context context) {
        ARouter.getInstance()
                .build(RouterHub.RADAR_ADD_CUSTOMER_MANUALLY)
                .navigation(context);
    }

    @Override
    public void openClientInfo(Context context, String customerId) {
        ARouter.getInstance()
                .build(RouterHub.RADAR_CLIENT_INFO)
                .withObject(KEY_DATA, userId(customerId))
                .navigation(context);
    }

    /**
     * @param sourceContent the customer's avatar, shown above the record being written
     */
    @Override
    public void openClientClueFollowUp(Context context, String customerId, String customerName, String sourceContent) {
        // Only userId, remarkName and avatar are filled. Every other ClientClueInfo field keeps
        // its default before being wrapped in UserInfoData.
        ClientClueInfo info = new ClientClueInfo();
        info.userId = customerId;
        info.remarkName = customerName;
        info.avatar = sourceContent;
        ARouter.getInstance()
                .build(RouterHub.RADAR_FOLLOW_UP_CLIENT)
                .withObject(KEY_DATA, new UserInfoData(info))
                .navigation(context);
    }

    @Override
    public void openClientClueDetail(Context context, ClientClueInfo clientClueInfo) {
        // The clue's type is passed as the isCustomer flag. A null clientClueInfo throws
        // NullPointerException before any navigation.
        ARouter.getInstance()
                .build(RouterHub.RADAR_CLIENT_DETAIL)
                .withObject(KEY_DATA, routerUserId(clientClueInfo.userId, clientClueInfo.type))
                .navigation(context);
    }

    @Override
    public void openClientClueInfoEditor(Context context, ClientClueInfo clientClueInfo, int editType) {
        // Only the record's userId is used, and the rest of clientClueInfo is not sent.
        openClientClueInfoEditor(context, clientClueInfo.userId, editType);
    }

    /**
     * @param editType {@code Flag.Yes} edits a customer, any other value a clue
     */
    @Override
    public void openClientClueInfoEditor(Context context, String customerId, int editType) {
        ARouter.getInstance()
                .build(RouterHub.RADAR_CLIENT_EDITOR)
                .withObject(KEY_DATA, routerUserId(customerId, editType))
                .navigation(context);
    }

    @Override
    public void openCustomerTagManager(Context context, ClientClueInfo mClueInfo) {
        ARouter.getInstance()
                .build(RouterHub.CRM.CUSTOMER_TAG_MANAGER)
                .withObject(KEY_DATA, new UserInfoData(mClueInfo))
                .navigation(context);
    }

    @Override
    public void openClueInfo(Context context, String id) {
        ARouter.getInstance()
                .build(RouterHub.RADAR_CLUE_INFO)
                .withObject(KEY_DATA, userId(id))
                .navigation(context);
    }

    @Override
    public void showChangeToCustomerSuccessAlert(JTBaseActivity context, ClientClueInfo mClueInfo) {
        // Behaves the same as showMarkAsCustomerResult, including the null and finishing check.
        showMarkAsCustomerResult(context, mClueInfo);
    }

    /**
     * Shows the clue that just became a customer, offering to complete its details.
     */
    @Override
    public void showMarkAsCustomerResult(Activity context, @NonNull ClientClueInfo clue) {
        // Showing a dialog on a finishing activity can fail because its window is being removed,
        // so the call is dropped instead.
        if (context == null || context.isFinishing()) {
            return;
        }
        new SetAsClientResultDialog(context, clue).show();
    }

    @Override
    public void showLockCustomerDetailAlert(JTBaseActivity context) {
        if (context == null || context.isFinishing()) {
            return;
        }
        // The dialog loads the lock description first and shows itself once it has arrived.
        new LockCustomerDetailDialog(context).show();
    }

    @Override
    public void showSendCardAlert(JTBaseActivity context, final CustomerInfo customerInfo) {
        if (context == null || context.isFinishing()) {
            return;
        }
        new RadarSendCardDialog(context)
                .setData(customerInfo)
                .setToast(R.string.public_msg_send_wechat_msg)
                .show();
    }

    @Override
    public void showSendWxMsgAlert(JTBaseActivity context, final CustomerInfo customerInfo) {
        if (context == null || context.isFinishing()) {
            return;
        }
        new RadarSendWxMsgDialog(context)
                .setData(customerInfo)
                .setToast(R.string.public_already_copy_wechat_nickname)
                .show();
    }

    /**
     * Builds the single-field id wrapper used by openClientInfo and openClueInfo. A null id is
     * stored as is.
     */
    private static UserId userId(String id) {
        UserId userId = new UserId();
        userId.userId = id;
        return userId;
    }

    /**
     * isCustomer takes whatever int the caller passes: the clue's type from openClientClueDetail,
     * or editType from the editor route.
     */
    private static RouterUserId routerUserId(String id, int isCustomer) {
        RouterUserId routerUserId = new RouterUserId();
        routerUserId.userId = id;
        routerUserId.isCustomer = isCustomer;
        return routerUserId;
    }
}
