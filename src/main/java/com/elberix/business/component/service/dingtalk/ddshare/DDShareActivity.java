/*
 * Receives the result of a DingTalk share or authorization. On creation it builds a share API and
 * hands it the launching intent, and the API calls back onReq or onResp on this activity. onResp
 * turns the response's error code into a toast, reading an auth response apart from a share
 * response, and then closes the activity.
 */
package com.elberix.business.component.service.dingtalk.ddshare;

import android.app.Activity;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

public class DDShareActivity extends Activity implements IDDAPIEventHandler {

    /**
     * Set in onCreate, but stays null if the factory throws, because that exception is only
     * logged.
     */
    private IDDShareApi mIDDShareApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate==========>");
        // Any exception from creating the API or handling the intent is logged and swallowed.
        // onResp may then never run, and finish is only called there.
        try {
            mIDDShareApi = DDShareApiFactory.createDDShareApi(this,
                    "YOUR_DINGTALK_APP_ID",
                    true);
            mIDDShareApi.handleIntent(getIntent(), this);

        } catch (Exception e) {
            e.printStackTrace();
            Timber.d("e===========>%s",e.toString());
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Timber.d("onReq=============>");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int errCode = baseResp.mErrCode;
        Timber.d("errorCode==========>%s",errCode);
        Timber.d("errMsg==========>%s",baseResp.mErrStr);
        // 0: success, -2: cancelled by user
        if (baseResp.getType() == 100 && (baseResp instanceof SendAuth.Resp)) {
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            switch (errCode) {
                case 0:
                    ArmsUtils.makeText(this, "授权成功，授权码为:" + authResp.code);
                    break;
                case -2:
                    ArmsUtils.makeText(this, "授权取消");
                    break;
                // Any code other than 0 or -2 appends the response's error string to the failure
                // text.
                default:
                    ArmsUtils.makeText(this, "授权异常" + baseResp.mErrStr);
                    break;
            }
        } else {
            switch (errCode) {
                case 0:
                    ArmsUtils.makeText(this,"分享成功");
                    break;
                case -2:
                    ArmsUtils.makeText(this,"分享取消");
                    break;
                default:
                    ArmsUtils.makeText(this,"分享失败"+baseResp.mErrStr);
                    break;
            }
        }

        // Runs after every response, so the activity closes after a single callback.
        finish();
    }
}
