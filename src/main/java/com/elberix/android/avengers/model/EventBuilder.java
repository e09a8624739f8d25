/*
 * Assembles one analytics EventObject from values set through chained setters plus global state
 * read from the Avengers singleton at build time. Callers set the event id, page URL, user id,
 * extension JSON and type, then call build. build adds identity, time, SDK constants and device
 * info from SysUtils and NetworkUtils. Missing user info falls back to the singleton's user id,
 * and an empty type becomes "click".
 */
package com.elberix.android.avengers.model;

import android.text.TextUtils;

import com.elberix.android.avengers.Avengers;
import com.elberix.android.avengers.util.DateUtil;
import com.elberix.android.avengers.util.NetworkUtils;
import com.elberix.android.avengers.util.SysUtils;

public class EventBuilder {

    /**
     * Created once in the constructor and filled in by build, so two build calls on one builder
     * return the same instance with its fields overwritten.
     */
    private EventObject object;
    private String eventId;
    private String pageUrl;
    private EventObject.UserInfo userInfo;
    private String eventExt;
    private String type;
    private static final String SDK_VERSION = "120";
    private static final String ENV = "APP";
    private static final String PLATFORM = "Android";

    public EventBuilder(){
        object = new EventObject();
    }

    /**
     * Timestamp and log time are taken when build runs, not when the setters ran.
     */
    public EventObject build(){
        Avengers avengers = Avengers.getInstance();
        object.corpId = avengers.getCorpid();
        object.productId = avengers.getProductid();
        object.uuid = avengers.getUuid();
        object.visitTag = avengers.getVisitTag();
        object.env = ENV;
        object.sdkVersion = SDK_VERSION;
        object.timesTamp = System.currentTimeMillis();
        object.logTime = DateUtil.getCurDateString();

        object.type = getType();

        object.event = new EventObject.Event();
        object.event.eventId = getEventId();
        object.event.pageUrl = getPageUrl();
        object.event.eventExt = getEventExt();

        object.systemInfo = buildSysInfo();

        // A builder whose setUserId was called, even with null, keeps its own UserInfo; only a
        // builder that never called it gets the singleton's current user id.
        object.userInfo = getUserInfo();
        if(object.userInfo == null){
            String userId = avengers.getUserId();
            object.userInfo = new EventObject.UserInfo(userId);
        }
        // The default is applied after the setter's value is copied, so only a null or empty type
        // becomes "click".
        if(TextUtils.isEmpty(object.type)){
            object.type = "click";
        }
        return object;
    }
    private EventObject.SystemInfo buildSysInfo(){
        EventObject.SystemInfo systemInfo = new EventObject.SystemInfo();
        systemInfo.brand = SysUtils.getBrand();
        systemInfo.model = SysUtils.getModel();
        systemInfo.networkType = NetworkUtils.getNetworkTypeStr();
        systemInfo.version = SysUtils.getVersion();
        systemInfo.screenHeight = String.valueOf(SysUtils.getScreenHeight());
        systemInfo.screenWidth = String.valueOf(SysUtils.getScreenWidth());
        systemInfo.pixelRatio = String.valueOf(SysUtils.getScreenDensity());
        systemInfo.system = SysUtils.getSysVersionName();
        systemInfo.platform = PLATFORM;
        return systemInfo;
    }
    public String getEventId() {
        return eventId;
    }

    public EventBuilder setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public EventBuilder setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }

    public EventObject.UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Creates the UserInfo lazily, so build can tell "never set" (null) apart from "set".
     */
    public EventBuilder setUserId(String userId) {
        if(userInfo == null)userInfo = new EventObject.UserInfo();
        userInfo.userId = userId;
        return this;
    }

    public String getEventExt() {
        return eventExt;
    }

    public EventBuilder setEventExt(String eventExt) {
        this.eventExt = eventExt;
        return this;
    }

    public String getType() {
        return type;
    }

    public EventBuilder setType(String type) {
        this.type = type;
        return this;
    }
}
