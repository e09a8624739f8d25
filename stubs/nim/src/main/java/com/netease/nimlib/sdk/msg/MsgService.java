// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Message service; obtained through NIMClient.getService(MsgService.class). */
public interface MsgService {
    /** Sends a message; the future answers 200 once it is stored. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Parser for the attachment JSON of incoming custom messages. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** Sets the unread count of a session to 0. */
    void clearUnreadCount(String account, SessionTypeEnum sessionType);
}
