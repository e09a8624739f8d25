package com.elberix.commonservice.eventreporter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

/**
 * Implementations come through ARouter as a provider. reportEventId takes (eventId, eventType)
 * while reportEventType takes (type, eventId); both are two Strings, so swapped arguments compile
 * without complaint.
 */
public interface EventReporterService extends IProvider{

    /*
    * @Param eventId 事件id
    * @Description 按钮点击统计
    **/
    void reportEvent(String eventId);

    /**
     * @param eventId   事件id
     * @param eventType 事件类型
     * @param eventName 事件名称
     * @Description 按钮点击统计
     **/
    void reportEvent(String eventId, String eventType, String eventName);

    /**
     * @param eventId
     * @param s
     * @Description 按钮点击统计
     **/
    void reportEvent(String eventId, JSONObject s);

    /**
     * @param tcid
     **/
    void reportSetCropId(String tcid);

    /**
     * @param eventId
     * @param eventType
     * @Description 事件统计
     **/
    void reportEventId(String eventId, String eventType);

    /**
     * @param type
     * @param eventId
     * @Description 事件统计
     **/
    void reportEventType(String type, String eventId);

    /**
     * @Param fragment
     * @Description 统计
     **/
    void onPageEnd(Fragment fragment);

    /**
     * @Param fragment
     * @Description 统计
     **/
    void onPageStart(Fragment fragment);

    void trackWebView(WebView webView, WebChromeClient webChromeClient);

    void initThirdLib(Application application);
}
