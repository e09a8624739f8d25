/*
 * Weex module "jtDevice" for notification state, dialing and SMS. getNotificationState answers
 * twice, once through a kept-alive callback and once as a synchronous return value. It also stores
 * that callback, so each activity resume pushes the current state again, and activity destroy
 * clears it. call opens the dialer and then announces the dial to Weex pages.
 */
package com.elberix.business.component.service.weex.module;

import com.google.gson.JsonElement;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.commonsdk.utils.NotificationsUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.weex.WXBaseModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.List;

public class WXJTDevice extends WXBaseModule {

    public static final String MODULE_NAME = "jtDevice";
    private static final String[] PROJECTION = {
            "display_name", "data1", DeviceUtils.PHONE_BOOK_LABEL
    };
    /**
     * Holds at most one callback, because getNotificationState clears the list before adding. Only
     * the latest caller gets updates on resume.
     */
    private List<JSCallback> jsCallbacks;

    /**
     * 通过系统设置查询通知开关
     */
    @JSMethod(uiThread = false)
    public Object getNotificationState(JSCallback callback) {
        // Keep-alive allows the same callback to be invoked again later from onActivityResume. The
        // value is 1 when notifications are enabled and 0 otherwise.
        handleResultKeepAlive(callback, "success", NotificationsUtil.isEnabled(mWXSDKInstance.getContext()) ? 1 : 0);
        if (jsCallbacks == null) {
            jsCallbacks = new ArrayList<>();

        }
        jsCallbacks.clear();
        jsCallbacks.add(callback);
        return handleSyncResult("success", NotificationsUtil.isEnabled(mWXSDKInstance.getContext()) ? 1 : 0);
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        if (jsCallbacks != null && !jsCallbacks.isEmpty()) {
            for (JSCallback jsCallback : jsCallbacks) {
                handleResultKeepAlive(jsCallback, "success", NotificationsUtil.isEnabled(mWXSDKInstance.getContext()) ? 1 : 0);
            }
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (jsCallbacks != null) {
            jsCallbacks.clear();
        }
    }

    @JSMethod(uiThread = false)
    public Object isWXAppInstalled(JSCallback callback) {
        // Reports 1 through both the callback and the synchronous return value without checking
        // anything.
        handleResult(callback, "success", 1);
        return handleSyncResult("success", 1);
    }

    @JSMethod
    public void call(PhoneData phoneData) {
        DeviceUtils.openDial(mWXSDKInstance.getContext(), phoneData.phoneNumber);
        JsonElement jsonElement = getGson().toJsonTree(phoneData);
        // After the dialer opens, the whole PhoneData, including userId, is serialized and
        // broadcast as "notifyReportDialEvent".
        ServiceManager.getInstance().getWeexService().postMessageToWeex("notifyReportDialEvent", jsonElement);
    }

    @JSMethod
    public void sendTxtSMS(SendSnsData sendSnsData) {
        // A null payload is ignored, and the fields inside a non-null one are passed on as given.
        if (sendSnsData == null) return;
        String message = sendSnsData.msg;
        String telNo = sendSnsData.phoneNumber;
        DeviceUtils.openSMS(mWXSDKInstance.getUIContext(), message, telNo);
    }

    public static class SendSnsData {
        public String msg;
        public String phoneNumber;
    }

    public static class PhoneData {
        public String userId;
        public String phoneNumber;
    }
}
