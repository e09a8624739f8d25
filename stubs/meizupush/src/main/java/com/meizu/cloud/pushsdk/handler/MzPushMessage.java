// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): only the members this project calls.
package com.meizu.cloud.pushsdk.handler;

/** A Meizu notification message. */
public class MzPushMessage {
    private String selfDefineContentString;

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }

    public void setSelfDefineContentString(String selfDefineContentString) {
        this.selfDefineContentString = selfDefineContentString;
    }
}
