// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Events of the recent contacts list. */
public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    /** Sum of the unread counts, after every change of the list. */
    void onUnreadCountChange(int unreadCount);

    /** True when the click is handled; false opens the chat with that contact. */
    boolean onItemClick(RecentContact recent);

    String getDigestOfTipMsg(RecentContact recent);

    /** Row text for a last message with an attachment; null uses the message content. */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);
}
