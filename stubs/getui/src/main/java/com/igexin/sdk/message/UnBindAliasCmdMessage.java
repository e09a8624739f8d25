// Stand-in for the Getui push SDK (com.igexin): only the members this project calls.
package com.igexin.sdk.message;

/** Result of a unbind-alias command (action 10011). */
public class UnBindAliasCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
