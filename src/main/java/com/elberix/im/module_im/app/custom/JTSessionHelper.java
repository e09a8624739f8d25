package com.elberix.im.module_im.app.custom;

import android.content.Context;

import com.elberix.im.module_im.app.custom.action.JTCouponAction;
import com.elberix.im.module_im.app.custom.action.JTEnterpriseAlbumAction;
import com.elberix.im.module_im.app.custom.action.JTFormAction;
import com.elberix.im.module_im.app.custom.action.JTProductAction;
import com.elberix.im.module_im.app.custom.action.JTUsefulExpressionAction;
import com.elberix.im.module_im.app.custom.attachment.coupon.JTCouponAttachment;
import com.elberix.im.module_im.app.custom.attachment.coupon.JTCouponViewHolder;
import com.elberix.im.module_im.app.custom.attachment.enterprisealbum.JTEnterpriseAlbumAttachment;
import com.elberix.im.module_im.app.custom.attachment.enterprisealbum.JTEnterpriseAlbumViewHolder;
import com.elberix.im.module_im.app.custom.attachment.form.JTFormAttachment;
import com.elberix.im.module_im.app.custom.attachment.form.JTFromViewHolder;
import com.elberix.im.module_im.app.custom.attachment.parser.JTAttachmentParser;
import com.elberix.im.module_im.app.custom.attachment.product.JTProductAttachment;
import com.elberix.im.module_im.app.custom.attachment.product.JTProductViewHolder;
import com.elberix.im.module_im.app.mixpush.NimPushObserver;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;

import java.util.ArrayList;

/**
 * 会话帮助类: sets up the IM UI kit once per process (user infos, custom message kinds and their
 * view holders, the chat screen's actions, custom notifications) and gives the message config that
 * the session actions send with.
 */
public class JTSessionHelper {

    private JTSessionHelper() {
    }

    /**
     * Must run at application start, before any IM message arrives, so that custom attachments are
     * parsed and shown by their view holders.
     */
    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        NimUIKit.init(appContext, new JTUserInfoProvider(appContext));
        // 自定义消息解析
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new JTAttachmentParser());
        registerViewHolders();
        setSessionCustomization();
        // 自定义通知 (server pushes) go to the push service
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new NimPushObserver(appContext), true);
    }

    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(JTCouponAttachment.class, JTCouponViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(JTProductAttachment.class, JTProductViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(JTFormAttachment.class, JTFromViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(JTEnterpriseAlbumAttachment.class, JTEnterpriseAlbumViewHolder.class);
    }

    /**
     * P2P chats offer sending a product (or mall goods), a coupon, a form, the company album and a
     * quick reply.
     */
    private static void setSessionCustomization() {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new JTProductAction());
        actions.add(new JTCouponAction());
        actions.add(new JTFormAction());
        actions.add(new JTEnterpriseAlbumAction());
        actions.add(new JTUsefulExpressionAction());
        customization.actions = actions;
        NimUIKit.setCommonP2PSessionCustomization(customization);
    }

    /**
     * Custom messages sent from a session are kept in history, roamed, synced, counted as unread,
     * persisted and pushed with the sender's nickname.
     */
    public static CustomMessageConfig generateSessionMessageConfig() {
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = true;
        config.enableRoaming = true;
        config.enableSelfSync = true;
        config.enableUnreadCount = true;
        config.enablePersist = true;
        config.enablePush = true;
        config.enablePushNick = true;
        config.enableRoute = true;
        return config;
    }
}
