/*
 * Exposes page navigation and messaging handlers to the web page in the bridged WebView, each
 * registered by name in registerHandler. Navigation handlers either hand routes to the router
 * service or finish activities from the top of the AppManager activity list, and they never finish
 * one named MainActivity. Messaging runs through BridgeBus: postMessage publishes by event name,
 * and onMessage subscribes and replies to the page on each matching event. onPostMessage relays
 * EventBus posts into BridgeBus, but only for names that onMessage has recorded in keys. That
 * relay starts working only after the first onMessage call registers this object with
 * EventBusManager.
 */
package com.elberix.business.component.service.webview.bridge;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.elberix.arouter.JTRouterMap;
import com.elberix.business.component.service.webview.JTWebViewFragment;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.connector.service.ConnectorService;
import com.elberix.commonservice.main.MainParams;
import com.elberix.jtcommonui.base.JTBaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 页面跳转相关jsBridge
 * </pre>
 */
public class NavigateJsBridge extends BaseBridge{

    /**
     * Event names that postMessage also re-broadcasts on fixed EventBus tags and to the Weex
     * service, as handleSpecialMessage does.
     */
    private static final String SPECIAL_WEB_LOCATION = "WebChoosedLocation";
    private static final String SPECIAL_WEB_PUBLISHTUI = "publishTui";
    private static final String SPECIAL_WEB_EDITEDORGANIZATIONUSERINFO = "EditedOrganizationUserInfo";
    private static final String SPECIAL_WEB_UPDATEPERSONALGOODS = "updatePersonalGoods";
    /**
     * Names the page has subscribed to through onMessage, and onPostMessage relays only these.
     * Names are added here and never removed, and a repeated name is stored once.
     */
    private Set<String> keys = new HashSet<>();
    /**
     * Hosting fragment, whose activity is passed to the main and organization screens.
     */
    private JTWebViewFragment fragment;
    public NavigateJsBridge(@NonNull WVJBWebView webView,JTWebViewFragment fragment) {
        super(webView);
        this.fragment = fragment;
    }

    @Override
    protected void registerHandler(WVJBWebView bridgeWebView) {
        bridgeWebView.registerHandler("navigateTo", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Passes the raw data string straight to the router service with the WebView's
                // context, and reports success without waiting for any route result.
                ServiceManager.getInstance().getRouterService().handlerRouter(data, bridgeWebView.getContext());
                if (function != null) {
                    function.onResult(successMsg());
                }
            }
        });
        //js回退页面(回退最后一个栈)
        bridgeWebView.registerHandler("navigateBack", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonObject jsonObject = parse2JsonObject(data);
                Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
                // Refuses to go back when no activity is on top or the top is MainActivity, so the
                // root screen is never closed. Only this early exit answers the callback.
                if (currentActivity == null || TextUtils.equals("MainActivity", currentActivity.getClass().getSimpleName())) {
                    JsonObject errorJson = new JsonObject();
                    errorJson.addProperty("msg", "navigateBack page is null");
                    if (function != null) {
                        function.onResult(errorJson);
                    }
                    return;
                }
                JsonObject params = jsonObject.getAsJsonObject("params");
                // With non-empty params, count takes precedence over path. With no params or empty
                // params, only the current activity is finished.
                if (jsonObject != null && jsonObject.size() != 0 && jsonObject.has("params") && params.size() != 0) {
                    List<Activity> activityList = AppManager.getAppManager().getActivityList();
                    //判断参数有没有 count 参数
                    JsonElement count = params.get("count");
                    if (params.has("count")) {
                        int pageCount = count.getAsInt();
                        // Walks from the newest activity down, finishing up to count pages and
                        // stopping early at a null entry or MainActivity. For the stack
                        // [MainActivity, A, B], count 2 finishes B and A. Count 5 stops at
                        // MainActivity after finishing the same two, and count 0 finishes nothing.
                        for (int i = activityList.size() - 1; i >= 0; i--) {
                            if (pageCount == 0) break;
                            pageCount--;
                            Activity activity = activityList.get(i);
                            if(activity==null||
                                    TextUtils.equals("MainActivity", activity.getClass().getSimpleName())) break;
                            activity.finish();
                        }
                    } else if (params.has("path")) {
                        //获取路由路径
                        for (int i = activityList.size() - 1; i >= 0; i--) {
                            Activity activity = activityList.get(i);
                            if(activity == null)return;
                            String targetPath = params.get("path").getAsString();
                            // Targets starting with /native are translated through
                            // JTRouterMap.PATH_MAP so they can match native pages. Targets not in
                            // the map stay as given.
                            if (targetPath.startsWith("/native") && JTRouterMap.PATH_MAP.containsKey(targetPath)) {
                                targetPath = JTRouterMap.PATH_MAP.get(targetPath);
                            }

                            //get url
                            String activityUrl = activity.getIntent().getStringExtra("TAG");
                            if (activityUrl == null) activityUrl = "";
                            activityUrl = activityUrl.replace("file:///android_asset/dist/index.html#", "")
                                    .replace(RouterHub.WEB_TUI_HOST, "/elberix")
                                    .replace("file:///android_asset/haibao/index.html#", "/haibao")
                                    .replace(RouterHub.WEEX_LOCAL_HOST, "");
                            String currentPath = activityUrl;
                            //去掉参数
                            int endPos = currentPath.indexOf("?");
                            currentPath = endPos == -1 ? currentPath : currentPath.substring(0, endPos);
                            if (TextUtils.equals("MainActivity", activity.getClass().getSimpleName())
                                    || StringUtils.equal(currentPath, targetPath)) {
                                return;
                            }
                            activity.finish();
                        }
                    }
                } else {
                    currentActivity.finish();
                }
            }
        });

        //js处理post消息
        bridgeWebView.registerHandler("postMessage", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonObject jsonObject = parse2JsonObject(data);
                String eventName = jsonObject.get("name").getAsString();
                JsonElement eventValue = jsonObject.get("data");
                // Special names go out to EventBus and Weex before the BridgeBus post, whether or
                // not that post succeeds. The callback reflects only the BridgeBus result.
                handleSpecialMessage(eventName,eventValue);
                boolean result = BridgeBus.getInstance().post(eventName, eventValue);
                if (result) {
                    if (function != null) {
                        function.onResult(successMsg());
                    }
                } else {
                    if (function != null) {
                        function.onResult(errorMsg("postMessage error"));
                    }
                }
            }
        });

        //js处理监听消息
        bridgeWebView.registerHandler("onMessage", new DefaultHandler() {
            // Per-handler flag, so this bridge registers with EventBusManager once, on the first
            // onMessage call, which is what lets onPostMessage start receiving.
            private boolean isRegister;
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!isRegister){
                    EventBusManager.getInstance().register(NavigateJsBridge.this);
                    isRegister = true;
                }
                JsonObject jsonObject = parse2JsonObject(data);
                String eventName = jsonObject.get("name").getAsString();
                // Recording the name lets onPostMessage relay native messages with this key into
                // BridgeBus.
                keys.add(eventName);
                // Each call subscribes a new Observer, so the same callback can be answered once
                // per matching event rather than once overall.
                BridgeBus.getInstance().subscribe(eventName, new Observer<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonElement t) {
                        Timber.d("onMessage-->onNext-->%s", t);
                        // Delivered elements must be objects carrying name and event, and null is
                        // ignored. Only events whose name equals the subscribed name go back to
                        // the page, wrapped in successMsg under data.
                        if (t == null || t.isJsonNull()) return;
                        JsonObject responseJson = t.getAsJsonObject();
                        String event = responseJson.get("name").getAsString();
                        JsonElement eventValue = responseJson.get("event");
                        if (StringUtils.equal(event, eventName)) {
                            JsonObject response = successMsg();
                            response.add("data", eventValue);
                            if (function != null) {
                                function.onResult(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (function != null) {
                            function.onResult(errorMsg(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        });

        //js处理移除消息
        bridgeWebView.registerHandler("removeMessage", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Clears BridgeBus whatever data says and sends no reply. keys and the EventBus
                // registration stay as they are.
                BridgeBus.getInstance().clear();
            }
        });

        //是否安装微信(固定返回已安装)
        bridgeWebView.registerHandler("isWXAppInstalled", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (function != null) {
                    JsonObject returnData = new JsonObject();
                    returnData.addProperty("data", 1);
                    if (function != null) {
                        function.onResult(returnData);
                    }
                }
            }
        });

        //打开主页
        bridgeWebView.registerHandler("openMainPage", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // fromType 1 is sent as JSON in the DATA extra to the main service. A host
                // activity that is not a JTBaseActivity is passed as null.
                MainParams params = new MainParams();
                params.fromType = 1;
                Intent intent = new Intent();
                intent.putExtra("DATA", getGson().toJson(params));
                JTBaseActivity activity = fragment.mActivity() instanceof JTBaseActivity ? ((JTBaseActivity) fragment.mActivity()) : null;
                ServiceManager.getInstance().getMainService().openMain(activity, intent);
            }
        });
        bridgeWebView.registerHandler("openOrganization", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                final JsonObject jsonObject = parse2JsonObject(data);
                // Without a type nothing happens and the callback is not answered. Type 1 opens
                // the structure list with no reply, and type 2 opens department selection and
                // replies with the result.
                if (hasElement(jsonObject,"type")){
                    int type = jsonObject.get("type").getAsInt();
                    final ConnectorService connectorService = ServiceManager.getInstance().getConnectorService();
                    if (type == 1){//enterprise
                        connectorService.openStructureList(fragment.getActivity());
                    }else if(type == 2){//department
                        // Stays null when the page sends no departments. Otherwise the given
                        // departments are keyed by id in input order, marked checked, and a type
                        // of 0 is read as 2. A repeated id keeps its first position but takes the
                        // later entry's values.
                        LinkedHashMap<String, StructureEntity> selectList = null;
                        Type typeOfSrc = new TypeToken<List<StructureEntity>>(){}.getType();
                        if (hasElement(jsonObject,"departments")){
                            JsonArray departments = jsonObject.getAsJsonArray("departments");
                            List<StructureEntity> tempList = getGson().fromJson(departments,typeOfSrc);
                            selectList = new LinkedHashMap<>();
                            for (StructureEntity entity: tempList) {
                                entity.setChecked(true);
                                entity.type = entity.type == 0?2:entity.type;
                                selectList.put(entity.id, entity);
                            }
                        }
                        connectorService.openDepartment(fragment.getActivity(), selectList, new Callback<StructureResult>() {
                            @Override
                            public void onSuccess(StructureResult result) {
                                JsonObject resultJsonObject = new JsonObject();
                                // The picked entries go back to the page as a JSON array under
                                // data, in the map's iteration order.
                                Collection<StructureEntity> entities =  result.selectList.values();
                                resultJsonObject.add("data", getGson().toJsonTree(entities,typeOfSrc));
                                if (function != null){
                                    function.onResult(resultJsonObject);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (function != null) {
                                    function.onResult(errorMsg(msg));
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Native entry for page messages, taking a JSON object with key and message. The message is
     * posted into BridgeBus under key only if the page subscribed to that key through onMessage.
     * Other keys and null input are dropped.
     */
    @Subscriber(tag = "radar/webView/postMessage")
    public void onPostMessage(JsonObject json){
        if (json == null || json.isJsonNull()) {
            Timber.d(new NullPointerException("onPostMessage parameter object is null"));
            return;
        }
        String key = json.get("key").getAsString();
        if (keys.contains(key)) {
            JsonElement event = json.get("message");
            BridgeBus.getInstance().post(key, event);
        }
    }

    /**
     * Maps four event names to fixed EventBus tags and, for those names only, also forwards the
     * event to Weex. Any other name does nothing here.
     */
    private void handleSpecialMessage(String eventName,JsonElement eventValue){
        boolean isSpecial = true;
        if (eventName.equals(SPECIAL_WEB_LOCATION)){
            EventBus.getDefault().post(eventValue,"web_location");
        }else if (eventName.equals(SPECIAL_WEB_PUBLISHTUI)){
            EventBus.getDefault().post(eventValue,"connector/tui/addContent");
        }else if (eventName.equals(SPECIAL_WEB_EDITEDORGANIZATIONUSERINFO)){
            EventBus.getDefault().post(eventValue,"connector/StructureListActivity/update");
        }else if (eventName.equals(SPECIAL_WEB_UPDATEPERSONALGOODS)){
            EventBus.getDefault().post(eventValue,"updatePersonalGoods");
        }else {
            isSpecial = false;
        }
        if (isSpecial){
            ServiceManager.getInstance().getWeexService().postMessageToWeex(eventName,eventValue);
        }
    }
}
