// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Event registration; register true adds the observer, false removes it. Events come on the main thread. */
public interface MsgServiceObserve {
    /** Incoming messages. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Recent contacts that changed (new message, sent message or unread count cleared). */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    /** Custom notifications. */
    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
