// Stand-in for the DingTalk share SDK (com.android.dingtalk.share): only the members this project calls.
package com.android.dingtalk.share.ddsharemodule.message;

/** Sign-in through DingTalk. */
public class SendAuth {
    private SendAuth() {
    }

    /** Answer to a sign-in request (type 100) with its authorization code. */
    public static class Resp extends BaseResp {
        public String code;

        @Override
        public int getType() {
            return 100;
        }
    }
}
