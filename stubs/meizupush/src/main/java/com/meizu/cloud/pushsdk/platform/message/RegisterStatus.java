// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): only the members this project calls.
package com.meizu.cloud.pushsdk.platform.message;

/** Result of a Meizu push registration. */
public class RegisterStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    @Override
    public String toString() {
        return "RegisterStatus{pushId=" + pushId + "}";
    }
}
