/*
 * Exposes the logged-in user's token, card info and boss state, event logging and two counters to
 * Weex JavaScript as the userInfo module. It reads and writes through the user, main and event
 * services from ServiceManager. Getters both invoke the callback and return a synchronous result,
 * so JavaScript can use either style. Setters read their value from the "data" key of the passed
 * map.
 */
package com.elberix.business.component.service.weex.module;

import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.jtcommonui.weex.WXBaseModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;
import java.util.Map;

public class WXJTUserInfoModule extends WXBaseModule {
    public static final String MODULE_NAME = "userInfo";
    private static final String KEY_NAME_DATA = "data";

    /**
     * uiThread false runs these calls off the UI thread; the callback may be null, and
     * handleSyncResult builds the return value for direct calls.
     */
    @JSMethod(uiThread = false)
    public Object getToken(@Nullable JSCallback callback) {
        String token = ServiceManager.getInstance().getUserService().getToken();
        handleResult(callback,"success",token);
        return handleSyncResult("success",token);
    }

    @JSMethod(uiThread = false)
    public void setToken(HashMap<String,String> data, JSCallback jsCallback) {
        if(data == null || data.isEmpty()) {
            handleInvalidParam(jsCallback);
            return ;
        }
        // An empty token is not saved, but success is still reported; a map without "data" behaves
        // the same way.
        String token = data.get(KEY_NAME_DATA);
        UserService userService = ServiceManager.getInstance().getUserService();
        if(StringUtils.isNotEmpty(token)) {
            userService.saveToken(token);
        }
        handleNoDataResultOk(jsCallback);
    }
    @JSMethod(uiThread = false)
    public Object getUserInfo(JSCallback jsCallback) {
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        handleResult(jsCallback,"success",cardInfo);
        return handleSyncResult("success",cardInfo);

    }

    @JSMethod(uiThread = false)
    public void setUserInfo(HashMap<String,CardInfo> data, JSCallback jsCallback) {
        if(data == null || data.isEmpty()) {
            handleInvalidParam(jsCallback);
            return ;
        }
        // Follows the same rule as setToken: a null card info is skipped, yet the call still
        // reports success.
        CardInfo cardInfo = data.get(KEY_NAME_DATA);
        UserService userService = ServiceManager.getInstance().getUserService();
        if(cardInfo != null) {
            userService.saveCardInfo(cardInfo);
        }
        handleNoDataResultOk(jsCallback);
    }

    @JSMethod(uiThread = false)
    public Object getBossState(@Nullable JSCallback callback) {
        int bossState = ServiceManager.getInstance().getUserService().getBossState();
        handleResult(callback,"success",bossState);
        return handleSyncResult("success",bossState);
    }

    @JSMethod(uiThread = false)
    public void setBossState(HashMap<String,Integer> data, JSCallback jsCallback) {
        if(data == null || data.isEmpty()) {
            handleInvalidParam(jsCallback);
            return ;
        }
        Integer bossState = data.get(KEY_NAME_DATA);
        UserService userService = ServiceManager.getInstance().getUserService();
        // Follows the same rule: a missing state is skipped and success is still reported.
        if(bossState != null) {
            userService.saveBossState(bossState);
        }
        handleNoDataResultOk(jsCallback);
    }


    @JSMethod(uiThread = false)
    public void logEvent(JSONObject data, JSCallback jsCallback) {
        if(data == null || data.isEmpty()) {
            handleInvalidParam(jsCallback);
            return ;
        }
        try{
            String eventId = data.getString("eventId");
            // Without attributes, an empty JSON object is reported. With attributes, the fastjson
            // object is converted to org.json through its string form, e.g. {"page":"home"}
            // becomes an org.json object with that key.
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            if(data.containsKey("attributes")) {
                JSONObject attributes = data.getJSONObject("attributes");
                jsonObject = new org.json.JSONObject(attributes.toString());
            }
            ServiceManager.getInstance().getEventReporter().reportEvent(eventId,jsonObject);
            handleNoDataResultOk(jsCallback);
        } catch (Exception e) {
            e.printStackTrace();
            handleResult(jsCallback,"failed",e.getMessage());
        }

    }
    @JSMethod(uiThread = false)
    public void getCompanyApplyCount(JSCallback jsCallback) {
        // The result map is built here directly as result "success" plus count; with no callback
        // there is nowhere to send it, so the count is never read.
        if (jsCallback == null) return;
        int count = ServiceManager.getInstance().getMainService().getCompanyApplyCount();

        Map<String, Object> result = new HashMap<>(4);
        result.put("result", "success");
        result.put("count", count);
        jsCallback.invoke(result);
    }

    /**
     * 清除加入企业申请数
     */
    @JSMethod
    public void clearCompanyApplyCount(JSCallback jsCallback) {
        // This method is declared without uiThread false, so unlike its neighbours it runs with
        // the annotation's default.
        ServiceManager.getInstance().getMainService().clearCompanyApplyCount();
        handleNoDataResultOk(jsCallback);
    }

    @JSMethod(uiThread = false)
    public void getAppraiseCount(JSCallback jsCallback) {
        if (jsCallback == null) return;
        int count = ServiceManager.getInstance().getMainService().getAppraiseCount();
        Map<String, Object> result = new HashMap<>(4);
        result.put("result", "success");
        result.put("count", count);
        jsCallback.invoke(result);
    }
}
