// Stand-in for the Getui push SDK (com.igexin): only the members this project calls.
package com.igexin.sdk.message;

/** Result of a bind-alias command (action 10010). */
public class BindAliasCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String sn, String code) {
        super(10010);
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
