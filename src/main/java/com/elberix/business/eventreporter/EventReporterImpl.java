/*
 * A routed service that sends events to the Avengers reporter, keyed by the current user's card
 * ID, and sends page and WebView statistics to StatService. init must run before onPageStart or
 * onPageEnd, because both read the stored context. trackWebView also falls back to that context.
 * The id and type overloads build a JSON object, so every event ends in one of two Avengers calls.
 * Page names are chosen from the fragment class, then its tag, then a string argument stored under
 * the key "<package>.TAG".
 */
package com.elberix.business.eventreporter;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mobstat.StatService;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.android.avengers.Avengers;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.eventreporter.EventReporterService;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/business/event/reporter", name = "事件上报服务")
public class EventReporterImpl implements EventReporterService {

    /**
     * Set by init. It supplies the package name for the page-name key and is the fallback context
     * for WebView tracking.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * 上报
     *
     * @param eventName 事件名称
     */
    @Override
    public void reportEvent(String eventName) {
        // The user ID is read on each call, so events follow whichever user is current.
        Avengers.getInstance().reportEvent(getUserId(), eventName);
    }

    /**
     * 上报
     *
     * @param eventName 事件名称
     * @param type      类型
     * @param id        id
     */
    @Override
    public void reportEvent(String eventName, String type, String id) {
        try {
            JSONObject jsonObject = new JSONObject();
            // putOpt skips null values, so reportEventId sends only {"id":...} and reportEventType
            // sends only {"type":...}.
            jsonObject.putOpt("id", id);
            jsonObject.putOpt("type", type);
            reportEvent(eventName, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报
     *
     * @param eventName 事件名称
     * @param id        id
     */
    @Override
    public void reportEventId(String eventName, String id) {
        reportEvent(eventName, null, id);
    }

    /**
     * 上报
     *
     * @param eventName 事件名称
     * @param type      类型
     */
    @Override
    public void reportEventType(String eventName, String type) {
        reportEvent(eventName, type, null);
    }

    /**
     * 上报
     *
     * @param eventName 事件名称
     * @param jsonObject 参数
     */
    @Override
    public void reportEvent(String eventName, JSONObject jsonObject) {
        // A null JSON object is sent as an empty string rather than as "null".
        Avengers.getInstance().reportEvent(getUserId(), eventName, jsonObject != null ? jsonObject.toString() : "");
    }

    /**
     * 设置企业ID(仅在已初始化时生效)
     */
    @Override
    public void reportSetCorpId(String corpId) {
        // Calls made before the reporter is initialised are ignored, not stored for later.
        if (Avengers.getInstance().hasInit())
            Avengers.getInstance().setCorpid(corpId);
    }

    /**
     * 跟踪webview统计
     */
    @Override
    public void trackWebView(WebView webView, WebChromeClient webChromeClient) {
        // If webView is null, the context stored by init is used instead.
        StatService.trackWebView(webView != null ? webView.getContext() : context, webView, webChromeClient);
    }

    /**
     * 初始化SDK
     */
    @Override
    public void initThirdLib(Application application) {
        StatService.start(application);
        StatService.setDebugOn(false); // 关闭SDK调试模式
        // The channel is the value ArmsUtils.getMetaData returns for the key "channel".
        StatService.setAppChannel(application, ArmsUtils.getMetaData(application, "channel"), true);
    }


    private String getUserId() {
        // This card ID is the user ID attached to every Avengers event.
        return ServiceManager.getInstance().getUserService().getCardId();
    }

    /**
     * 页面开始
     */
    @Override
    public void onPageStart(Fragment fragment) {

        if (fragment == null) return;
        String name = fragment.getClass().getSimpleName();
        String tag = fragment.getTag();
        if (!TextUtils.isEmpty(tag))
            name = tag;
        // For example, for package com.x the key is "com.x.TAG". A fragment with tag "home" and
        // that argument set to "Main" is reported as "Main".
        String KEY_TAG = context.getPackageName() + ".TAG";
        if (fragment.getArguments() != null && !TextUtils.isEmpty(fragment.getArguments().getString(KEY_TAG)))
            name = fragment.getArguments().getString(KEY_TAG);
        StatService.onPageStart(context, name);
    }


    /**
     * 页面结束
     */
    @Override
    public void onPageEnd(Fragment fragment) {

        // Uses the same name resolution as onPageStart, so a start and an end are recorded under
        // one page name.
        if (fragment == null) return;
        String name = fragment.getClass().getSimpleName();
        String tag = fragment.getTag();
        if (!TextUtils.isEmpty(tag))
            name = tag;
        String KEY_TAG = context.getPackageName() + ".TAG";
        if (fragment.getArguments() != null && !TextUtils.isEmpty(fragment.getArguments().getString(KEY_TAG)))
            name = fragment.getArguments().getString(KEY_TAG);
        StatService.onPageEnd(context, name);
    }

}
