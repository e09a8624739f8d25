/*
 * Plain data carrier for one analytics event, with nested classes for event details, device info
 * and user identity. HttpUtil serializes lists of it with Gson, so field names become JSON keys
 * and, under Gson's defaults, null fields are left out of the payload.
 */
package com.elberix.android.avengers.model;

/**
 * des:   结构如下
 * 设备信息 system_info
 * 用户身份信息 user_info
 * 事件信息 event
 */

public class EventObject {
    public String corpId;
    public String productId;
    public String env;
    public String sdkVersion;
    public String uuid;
    /**
     * Milliseconds since the epoch, set from System.currentTimeMillis by EventBuilder.
     */
    public long timesTamp;
    public String logTime;
    public String visitTag;
    public String type;
    public Event event;
    public SystemInfo systemInfo;
    public UserInfo userInfo;


    public static class Event{
        public String eventId;
        public String pageUrl;
        public String pageStayTime;//(离开页面时) 在本页面停留的时间
        public String isShare;
        public String eventExt;//按照一定协议格式拼接的json数据
    }

    public static class SystemInfo{
        public String networkType;  //网络类型有：2g,3g,4g,wifi
        public String version;      //APP版本
        public String screenWidth; //屏幕宽度
        public String screenHeight;
        public String pixelRatio;   //设备像素比
        public String system;
        public String platform;     // 客户端平台
        public String wxSDKVersion; //微信SDK版本
        public String brand;
        public String model;
        public String longitude;
        public String latitude;
    }
    /**
     * The no-argument constructor lets EventBuilder.setUserId create an empty holder and fill
     * userId afterwards.
     */
    public static class UserInfo{
        public String userId;
        public UserInfo(){

        }
        public UserInfo(String userId){
            this.userId = userId;
        }
    }
}
