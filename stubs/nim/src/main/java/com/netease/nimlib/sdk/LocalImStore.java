// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process replacement of the IM cloud. It keeps the login state, and per logged-in account every
 * session's messages and the recent contacts, in memory in the app process: a login finds that
 * account's own again and hands them to the recent contact observers. A sent message is stored
 * with status success and answered with code 200 (sending while not logged in fails with code
 * 1000). Incoming messages raise the unread count of their recent contact. Callbacks and observers
 * run on the main thread (posted to the main looper, so under Robolectric idle the main looper).
 *
 * Entry points for tests (the customer's side of a chat):
 * LocalImStore.get().injectIncomingMessage("customerAccount", "hello") stores an incoming text
 * message, injectIncomingCustomMessage(from, content, attachJson) an incoming custom message whose
 * attachment comes from the registered MsgAttachmentParser, injectCustomNotification(...) a custom
 * notification. messages(sessionId) and recentContacts() read the state; reset() clears it.
 */
public class LocalImStore implements MsgService, MsgServiceObserve {
    private static final LocalImStore INSTANCE = new LocalImStore();

    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private MsgAttachmentParser parser;
    private Map<String, List<IMMessage>> sessions = new LinkedHashMap<>();
    private Map<String, Contact> recents = new LinkedHashMap<>();
    private final Map<String, Map<String, List<IMMessage>>> accountSessions = new LinkedHashMap<>();
    private final Map<String, Map<String, Contact>> accountRecents = new LinkedHashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();

    public static LocalImStore get() {
        return INSTANCE;
    }

    /** Clears login, messages, recent contacts, observers and the parser. */
    public synchronized void reset() {
        status = StatusCode.UNLOGIN;
        account = null;
        parser = null;
        sessions.clear();
        recents.clear();
        accountSessions.clear();
        accountRecents.clear();
        receiveObservers.clear();
        recentObservers.clear();
        notificationObservers.clear();
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    public synchronized String getAccount() {
        return account;
    }

    /** Any non-empty account and token log in; otherwise the future fails with code 302. */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return new Future<>(302, null);
        }
        synchronized (this) {
            status = StatusCode.LOGINED;
            account = info.getAccount();
            sessions = accountSessions.computeIfAbsent(account, a -> new LinkedHashMap<>());
            recents = accountRecents.computeIfAbsent(account, a -> new LinkedHashMap<>());
        }
        fire(recentObservers, recentContacts()); // the account's data, synced at login
        return new Future<>(200, info);
    }

    public synchronized void logout() {
        status = StatusCode.UNLOGIN;
        account = null;
        sessions = new LinkedHashMap<>();
        recents = new LinkedHashMap<>();
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        Message m = (Message) message;
        Contact contact;
        synchronized (this) {
            if (status != StatusCode.LOGINED) {
                m.status = MsgStatusEnum.fail;
                return new Future<>(1000, null);
            }
            m.fromAccount = account;
            m.direct = MsgDirectionEnum.Out;
            // The stub stores the message as sent at once and answers code 200; the SDK reports
            // success only after the server acknowledges the message.
            m.status = MsgStatusEnum.success;
            m.time = System.currentTimeMillis();
            contact = store(m, false);
        }
        fire(recentObservers, Collections.<RecentContact>singletonList(contact));
        return new Future<>(200, null);
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Contact contact;
        synchronized (this) {
            contact = recents.get(account);
            if (contact == null || contact.unread == 0) {
                return;
            }
            contact.unread = 0;
        }
        fire(recentObservers, Collections.<RecentContact>singletonList(contact));
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        update(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        update(recentObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        update(notificationObservers, observer, register);
    }

    /** Test entry: the customer {@code fromAccount} sends a text message to the logged-in account. */
    public IMMessage injectIncomingMessage(String fromAccount, String text) {
        return receive(new Message(fromAccount, SessionTypeEnum.P2P, text, null, System.currentTimeMillis()));
    }

    /** Test entry: an incoming custom message; attachJson goes through the registered parser. */
    public IMMessage injectIncomingCustomMessage(String fromAccount, String content, String attachJson) {
        MsgAttachmentParser p;
        synchronized (this) {
            p = parser;
        }
        MsgAttachment attachment = p != null ? p.parse(attachJson) : null;
        return receive(new Message(fromAccount, SessionTypeEnum.P2P, content, attachment, System.currentTimeMillis()));
    }

    /** Test entry: a custom notification from {@code fromAccount} reaches the notification observers. */
    public CustomNotification injectCustomNotification(String fromAccount, String content, String apnsText) {
        CustomNotification notification = new CustomNotification();
        notification.setFromAccount(fromAccount);
        notification.setContent(content);
        notification.setApnsText(apnsText);
        fire(notificationObservers, notification);
        return notification;
    }

    /** Messages of a session, oldest first. */
    public synchronized List<IMMessage> messages(String sessionId) {
        List<IMMessage> list = sessions.get(sessionId);
        return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
    }

    /** Recent contacts, newest first. */
    public synchronized List<RecentContact> recentContacts() {
        List<RecentContact> list = new ArrayList<RecentContact>(recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    private IMMessage receive(Message m) {
        Contact contact;
        synchronized (this) {
            m.fromAccount = m.sessionId;
            m.direct = MsgDirectionEnum.In;
            m.status = MsgStatusEnum.success;
            contact = store(m, true);
        }
        fire(receiveObservers, Collections.<IMMessage>singletonList(m));
        fire(recentObservers, Collections.<RecentContact>singletonList(contact));
        return m;
    }

    private Contact store(Message m, boolean incoming) {
        List<IMMessage> list = sessions.get(m.sessionId);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(m.sessionId, list);
        }
        if (!list.contains(m)) {
            list.add(m);
        }
        Contact contact = recents.get(m.sessionId);
        if (contact == null) {
            contact = new Contact(m.sessionId, m.sessionType);
            recents.put(m.sessionId, contact);
        }
        contact.content = m.content;
        contact.attachment = m.attachment;
        contact.time = m.time;
        if (incoming) {
            contact.unread++;
        }
        return contact;
    }

    private static <T> void update(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    private static <T> void fire(List<Observer<T>> observers, T event) {
        for (Observer<T> observer : observers) {
            post(() -> observer.onEvent(event));
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Answers its callback on the main thread: code 200 is success, any other code a failure. */
    private static final class Future<T> implements InvocationFuture<T> {
        private final int code;
        private final T result;

        Future(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            post(() -> {
                if (code == 200) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            });
        }
    }

    /** The message type behind every IMMessage. */
    public static class Message implements IMMessage {
        private final String uuid = UUID.randomUUID().toString();
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final String content;
        private final transient MsgAttachment attachment;
        private String fromAccount;
        private MsgDirectionEnum direct = MsgDirectionEnum.Out;
        private MsgStatusEnum status = MsgStatusEnum.sending;
        private long time;
        private CustomMessageConfig config;
        private Map<String, Object> remoteExtension;

        public Message(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment, long time) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.content = content;
            this.attachment = attachment;
            this.time = time;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return direct;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return status;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public void setConfig(CustomMessageConfig config) {
            this.config = config;
        }

        @Override
        public void setRemoteExtension(Map<String, Object> remoteExtension) {
            this.remoteExtension = remoteExtension;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return remoteExtension;
        }
    }

    private static final class Contact implements RecentContact {
        private final String contactId;
        private final SessionTypeEnum sessionType;
        private int unread;
        private String content;
        private MsgAttachment attachment;
        private long time;

        Contact(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public long getTime() {
            return time;
        }
    }
}
