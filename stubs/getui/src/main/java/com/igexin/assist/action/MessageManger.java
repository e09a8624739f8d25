// Stand-in for the Getui push SDK (com.igexin): only the members this project calls.
package com.igexin.assist.action;

import com.igexin.assist.MessageBean;

import java.util.ArrayList;
import java.util.List;

/** Collects what vendor push channels forward. Nothing is passed on; getMessages() shows what arrived. */
public class MessageManger {
    private static final MessageManger INSTANCE = new MessageManger();

    private final List<MessageBean> messages = new ArrayList<>();

    public static MessageManger getInstance() {
        return INSTANCE;
    }

    public synchronized void addMessage(MessageBean messageBean) {
        messages.add(messageBean);
    }

    public synchronized List<MessageBean> getMessages() {
        return new ArrayList<>(messages);
    }
}
