package com.elberix.commonservice.eventreporter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

/**
 * Implementations come through ARouter as a provider. reportEventId takes (eventId, id) and
 * reportEventType takes (eventId, type); both are two Strings, so swapped arguments compile
 * without complaint.
 */
public interface EventReporterService extends IProvider{

    /*
    * @Param eventId 事件id
    * @Description 按钮点击统计
    **/
    void reportEvent(String eventId);

    /**
     * @param eventId 事件id
     * @param type    类型
     * @param id      id
     * @Description 按钮点击统计
     **/
    void reportEvent(String eventId, String type, String id);

    /**
     * @param eventId
     * @param attributes
     * @Description 按钮点击统计
     **/
    void reportEvent(String eventId, JSONObject attributes);

    /**
     * @param corpId
     **/
    void reportSetCorpId(String corpId);

    /**
     * @param eventId
     * @param id
     * @Description 事件统计
     **/
    void reportEventId(String eventId, String id);

    /**
     * @param eventId
     * @param type
     * @Description 事件统计
     **/
    void reportEventType(String eventId, String type);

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
