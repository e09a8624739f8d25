// Stand-in for the Getui push SDK (com.igexin): only the members this project calls.
package com.igexin.sdk.message;

/** Result of a push command; the action code names its kind. */
public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{action=" + action + "}";
    }
}
