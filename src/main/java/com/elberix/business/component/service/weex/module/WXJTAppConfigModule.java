/*
 * Weex module "jtAppConfig" that reads two values from the user service. It returns each to the
 * script in a one-key object: miniProgramName, or status for the company phone check.
 */
package com.elberix.business.component.service.weex.module;

import com.alibaba.fastjson.JSONObject;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.weex.WXBaseModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

public class WXJTAppConfigModule extends WXBaseModule {
    public static final String MODULE_NAME = "jtAppConfig";

    @JSMethod
    public void getMiniProgramName(JSCallback callback) {
        String miniProgramName = ServiceManager.getInstance().getUserService().getMiniProgramName();
        // The value is fetched even when there is no callback, and in that case nothing is sent.
        if (callback != null) {
            JSONObject data = new JSONObject();
            data.put("miniProgramName",miniProgramName);
            callback.invoke(data);
        }
    }

    @JSMethod
    public void getCompanyPhoneCheckStatus(JSCallback callback) {
        int companyPhoneCheckStatus = ServiceManager.getInstance().getUserService().getCompanyPhoneCheckStatus();
        if (callback != null) {
            JSONObject data = new JSONObject();
            data.put("status",companyPhoneCheckStatus);
            callback.invoke(data);
        }
    }
}
