// Stand-in for the Getui push SDK (com.igexin): only the members this project calls.
package com.igexin.assist;

import android.content.Context;

/** A token or payload that a vendor push channel hands to the Getui SDK. */
public class MessageBean {
    private final Context context;
    private final String messageType;
    private final String stringMessage;
    private String messageSource;

    public MessageBean(Context context, String messageType, String stringMessage) {
        this.context = context;
        this.messageType = messageType;
        this.stringMessage = stringMessage;
    }

    public Context getContext() {
        return context;
    }

    /** "token" or "payload". */
    public String getMessageType() {
        return messageType;
    }

    public String getStringMessage() {
        return stringMessage;
    }

    public String getMessageSource() {
        return messageSource;
    }

    public void setMessageSource(String messageSource) {
        this.messageSource = messageSource;
    }
}
