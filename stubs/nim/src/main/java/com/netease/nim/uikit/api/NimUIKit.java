// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Entry of the UI kit. Set-up the app does once: init(context, userInfoProvider),
 * registerMsgItemViewHolder(attachmentClass, viewHolderClass) per custom message kind,
 * setCommonP2PSessionCustomization(actions), and MsgService.registerCustomAttachmentParser.
 */
public class NimUIKit {
    private NimUIKit() {
    }

    public static void init(Context context, IUserInfoProvider<?> userInfoProvider) {
        NimUIKitImpl.init(context, userInfoProvider);
    }

    /** Logs into the IM store; on success the account becomes the UI kit's account. */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NimUIKitImpl.login(loginInfo, callback);
    }

    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(attach, viewHolder);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonP2PSessionCustomization(customization);
    }

    /** Opens the chat screen (P2PMessageActivity, which the manifest must declare). */
    public static void startP2PSession(Context context, String account) {
        NimUIKitImpl.startP2PSession(context, account);
    }
}
