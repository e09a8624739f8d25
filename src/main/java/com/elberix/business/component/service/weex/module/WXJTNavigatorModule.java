/*
 * Exposes navigation and messaging calls to Weex JavaScript under the module name jtNavigator:
 * opening routes and video, going back, closing several pages, setting toolbar title and buttons,
 * opening the organization picker and opening device settings. It also relays messages from a web
 * view to JavaScript. onMessage stores a callback under a name and registers the module on
 * EventBus. onPostMessage receives posts on the web view tag, rebroadcasts some keys to other
 * EventBus tags, and delivers the message to every callback stored under that key.
 * onActivityDestroy unregisters the module. onMessage must therefore run before messages are
 * expected, and results go back through the base module's result helpers.
 */
package com.elberix.business.component.service.weex.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.elberix.business.component.service.weex.TransformEventKey;
import com.elberix.commonsdk.utils.NotificationsUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.connector.service.ConnectorService;
import com.elberix.jtcommonui.weex.WXBaseModule;
import com.elberix.jtcommonui.weex.WXPageConfig;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class WXJTNavigatorModule extends WXBaseModule {
    public static final String MODULE_NAME = "jtNavigator";
    /**
     * Keys that handleSpecialMessage maps to separate EventBus tags before the normal callback
     * delivery.
     */
    private static final String SPECIAL_WEB_LOCATION = "WebChoosedLocation";
    private static final String SPECIAL_WEB_EDITEDORGANIZATIONUSERINFO = "EditedOrganizationUserInfo";
    private static final String SPECIAL_WEB_PUBLISHTUI = "publishTui";

    //key（一般为方法名）的回调
    private Map<String, List<JSCallback>> mEvents = new HashMap<>();
    private Set<String> mlocalEventBusKey = new HashSet<>();

    /**
     * 注册指定名称消息的回调
     * @param data 需要传入name
     * @param callback
     */
    @JSMethod
    public void onMessage(JSONObject data, JSCallback callback) {
        // The name is the key that later web view messages must carry in their "key" field to
        // reach this callback; an empty name or a null callback registers nothing.
        String name = data.getString("name");
        if (TextUtils.isEmpty(name) || callback == null) {
            return;
        }

        // Several callbacks can share one name, and the same callback can be added twice, in which
        // case it receives each message twice; this class only ever adds to these lists.
        if(mEvents.get(name) == null) {
            mEvents.put(name, new ArrayList<>());
        }
        mEvents.get(name).add(callback);
        // Registration is what lets onPostMessage receive the web view tag; it happens on each
        // successful call, and onActivityDestroy is the matching unregister.
        EventBus.getDefault().register(this);

    }

    @JSMethod
    public void postMessage(JSONObject params) {
        String name = params.getString("name");
        JSONObject data = params.getJSONObject("data");
        if(TextUtils.isEmpty(name)) {
            return ;
        }
        // The weex service takes a Gson tree, so the fastjson data is serialised to a string and
        // reparsed; missing or empty data becomes an empty object, e.g. {"name":"a"} posts "a"
        // with {}.
        JsonObject jsonObject = data == null || data.isEmpty() ?
                new JsonObject() : getGson().fromJson(data.toJSONString(), JsonObject.class);
        ServiceManager.getInstance().getWeexService().postMessageToWeex(name,jsonObject);
    }


    /**
     * 打开url
     * @param data
     * @param callback
     */
    @JSMethod
    public void openUrl(JSONObject data, JSCallback callback) {
        if(data == null || data.isEmpty() || !data.containsKey("url") || TextUtils.isEmpty(data.getString("url"))) {
            handleInvalidParam(callback);
            return;
        }
        // The whole parameter object, not only the url, is handed to the router as a JSON string,
        // so any extra fields travel with it.
        ServiceManager.getInstance().getRouterService().handlerRouter(data.toString(),mWXSDKInstance.getContext());
        handleNoDataResultOk(callback);
    }

    @JSMethod
    public void goBack(JSCallback callback) {
        // Back is delivered to the hosting activity as a back press, so the activity's own back
        // handling runs; with a non-activity context nothing happens, but success is still
        // reported.
        Context context = mWXSDKInstance.getUIContext();
        if(context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
        handleNoDataResultOk(callback);
    }

    @JSMethod
    public void setNavigationTitle(WXPageConfig config, JSCallback callback) {
        JSONObject params = new JSONObject();
        // Every listener on this tag receives the post, so the instance id lets the hosting page
        // ignore title changes posted by other Weex instances.
        params.put("instanceId",mWXSDKInstance.getInstanceId());
        params.put("data", config);
        EventBus.getDefault().post(params, "setWeexPageToolbarTitle");
    }

    @JSMethod
    public void setNavigationItems(JSONObject data, JSCallback callback) {
        if(data == null || data.isEmpty()) {
            handleInvalidParam(callback);
            return ;
        }
        // Adds the instance id into the caller's own object before posting, for the same matching
        // as the title.
        data.put("instanceId", mWXSDKInstance.getInstanceId());

        EventBus.getDefault().post(data, "setWeexPageToolbarBtn");

    }

    /**
     * 打开设备的某些特定页面
     * @param callback
     */
    @JSMethod
    public void openDeviceSetting(JSCallback callback) {
        Context context = mWXSDKInstance.getContext();
        if(context == null) {
            return;
        }
        NotificationsUtil.openNotificationSetting(context);
    }

    /**
     * 特殊事件处理
     *
     * @param key
     * @param message
     */
    private void handleSpecialMessage(String key, JsonElement message) {
        // Runs for every incoming message before the callbacks are checked, so a special key both
        // triggers its EventBus post and still reaches any JavaScript callback registered under
        // that key.
        switch (key) {
            case SPECIAL_WEB_LOCATION:
                EventBus.getDefault().post(message, "web_location");
                break;
            case SPECIAL_WEB_EDITEDORGANIZATIONUSERINFO:
                EventBus.getDefault().post(message, "connector/StructureListActivity/update");
                break;
            case SPECIAL_WEB_PUBLISHTUI:
                EventBus.getDefault().post(message, "connector/tui/addContent");
                break;
            default:
                // Other keys are rebroadcast under their own name only when listed in
                // TransformEventKey.KEYS; any other key goes no further here.
                if(TransformEventKey.KEYS.contains(key)) {
                    //处理其他特殊类型
                    EventBus.getDefault().post(message, key);
                }
        }
    }

    /**
     * 监听web向weex传值事件
     */
    @Subscriber(tag = "radar/webView/postMessage")
    public void onPostMessage(JsonObject object) {
        if(object == null || object.isJsonNull()) {
            Timber.d(new NullPointerException("WEEX onPostMessage parameter object is null"));
            return ;
        }
        Timber.d("WEEX onPostMessage : %s",object.toString());
        // The post must carry a string "key"; "message" may be absent, in which case the callbacks
        // receive null.
        String key = object.get("key").getAsString();
        JsonElement message = object.get("message");
        //是否为需要特殊处理的事件
        handleSpecialMessage(key,message);


        if(mEvents.keySet().contains(key)) {
            List<JSCallback> callbacks = mEvents.get(key);
            //这里将它转换为alibaba的json
            Object msg = message == null ? null : com.alibaba.fastjson.JSON.parse(message.toString());
            if (callbacks != null) {
                for (JSCallback callback : callbacks) {
                    // handleResultKeepAlive is used here so that one registration can receive
                    // every later message with this key.
                    handleResultKeepAlive(callback, "success", msg);
                }
            }
        }

    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        // Undoes the registrations made in onMessage, so EventBus stops delivering to this module
        // once the page's activity is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 打开组织架构,选择用户
     * 1 表示全部架构列表
     * 2 表示选择部门
     * 3 表示选择用户
     *
     * @param data
     */
    @JSMethod
    public void openOrganization(JSONObject data, JSCallback callback) {
        if (data == null || data.isEmpty()) {
            handleInvalidParam(callback);
            return;
        }
        // A missing type reads as 0, and any value other than 1, 2 or 3 does nothing and leaves
        // the callback uninvoked.
        int type = data.getIntValue("type");
        ConnectorService connectorService = ServiceManager.getInstance().getConnectorService();
        if(type == 1) {
            Activity activity = (Activity) mWXSDKInstance.getUIContext();

            // With no activity, the list is not opened and the callback is not invoked.
            if (activity != null) {
                connectorService.openStructureList(activity);
                handleNoDataResultOk(callback);
            }

        }else if(type == 2) {
            LinkedHashMap<String,StructureEntity> selectedList = null;
            // Preselected departments are rebuilt as entities marked checked, with type 0 replaced
            // by 2. They are keyed by id in a LinkedHashMap, so the picker sees them in the given
            // order; a repeated id keeps its first position but holds the later entity.
            if(data.containsKey("departments")) {
                Type mType = new TypeReference<List<StructureEntity>>() {
                }.getType();
                List<StructureEntity> mLists = JSON.parseObject(data.getJSONArray("departments").toJSONString(), mType);
                selectedList = new LinkedHashMap<>();
                for(StructureEntity entity:mLists) {
                    entity.setChecked(true);
                    entity.type = entity.type == 0 ? 2 : entity.type;
                    selectedList.put(entity.id,entity);
                }
            }
            Activity activity = (Activity) mWXSDKInstance.getUIContext();
            if (activity != null) {
                connectorService.openDepartment(activity, selectedList, new Callback<StructureResult>() {
                    @Override
                    public void onSuccess(StructureResult mData) {
                        // Only the selected entities are returned, as a collection in the map's
                        // order.
                        Collection<StructureEntity> list = mData.selectList.values();
                        handleResult(callback,"success",list);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        handleResult(callback, "failed", errMsg);
                    }
                });
            }
        }else if(type==3) {
            Timber.d("openOrganization params %s", data.toJSONString());
            Activity activity = (Activity) mWXSDKInstance.getUIContext();
            if (activity == null) {
                return;
            }
            LinkedHashMap<String,StructureEntity> selectedList = null;
            // Follows the same preselection rules as the department branch, but reads from
            // "selected" instead of "departments".
            if(data.containsKey("selected")) {
                Type mType = new TypeReference<List<StructureEntity>>() {
                }.getType();
                List<StructureEntity> mLists = JSON.parseObject(data.getJSONArray("selected").toJSONString(), mType);
                selectedList = new LinkedHashMap<>();
                for(StructureEntity entity:mLists) {
                    entity.setChecked(true);
                    entity.type = entity.type == 0 ? 2 : entity.type;
                    selectedList.put(entity.id,entity);
                }
            }

            // Read with fastjson's int accessor, so an absent value passes 0 to openStructure.
            int pushMission = data.getIntValue("pushMission");

            ServiceManager.getInstance().getConnectorService().openStructure(activity, selectedList, pushMission, new Callback<StructureResult>() {
                @Override
                public void onSuccess(StructureResult mData) {
                    // The result carries the selected entities under allData, the avatar list
                    // under users and the user count under count.
                    List<StructureEntity> allData = new ArrayList<>(mData.selectList.values());
                    Map<String,Object>resultMap = new HashMap<>();
                    resultMap.put("allData",allData);
                    resultMap.put("users",mData.avatarList);
                    resultMap.put("count",mData.userCount);
                    handleResult(callback,"success",resultMap);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    handleResult(callback, "failed", errMsg);
                }
            });
        }
    }

    /**
     * 更新app
     * @param data
     * @param callback
     */
    @JSMethod
    public void updateApp(JSONObject data, JSCallback callback) {
        // Opens a fixed store page through a view intent; without a UI context, the no-handler
        // error is returned instead.
        Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.elberix.app.radar");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Context context = mWXSDKInstance.getUIContext();
        if(context != null) {
            context.startActivity(intent);
            handleNoDataResultOk(callback);
        }else {
            handleNoHandlerError(callback);
        }
    }

    /**
     * 打开视频预览
     * @param data
     * @param callback
     */
    @JSMethod
    public void openVideoPlayer(JSONObject data, JSCallback callback) {
        // Uses the same url check as openUrl; the url is then passed to the picture service's
        // video preview.
        if(data == null || data.isEmpty() || !data.containsKey("url") || TextUtils.isEmpty(data.getString("url"))) {
            handleInvalidParam(callback);
            return;
        }
        String url = data.getString("url");
        ServiceManager.getInstance().getPictureService().openPreviewVideo(url);
        handleNoDataResultOk(callback);
    }

    @JSMethod
    public void destroyLayer(JSONObject data,JSCallback callback) {
        List<Activity> activityList = AppManager.getAppManager().getActivityList();
        // A missing or non-positive count is rejected before any activity is touched.
        int pageCount = data.getIntValue("count");
        if(pageCount <= 0) {
            handleInvalidParam(callback);
            return;
        }
        boolean isDestroy = false;
        // Closes up to count activities, starting at this page and moving down the stack. While
        // this page's activity has not yet been met, the pages above it are skipped; if the UI
        // context is not an activity, closing starts at the top. Example: for the stack
        // MainActivity, A, B (this page), C with count 2, C is skipped and then B and A are
        // finished; with count 3, the loop stops at MainActivity after finishing two.
        for(int i = activityList.size()-1; i >= 0; i--) {
            if(pageCount == 0) {
                break;
            }
            Activity activity = activityList.get(i );
            Context context = mWXSDKInstance.getUIContext();
            if (!isDestroy && context instanceof Activity) {
                if(!context.equals(activity)) {
                    continue;
                }else {
                    isDestroy = true;
                }
            }
            // The check is by simple class name, so any activity class named MainActivity halts
            // the loop, as does a null entry.
            if(activity != null && !TextUtils.equals("MainActivity", activity.getClass().getSimpleName())){
                activity.finish();
                pageCount--;
            }else {
                break;
            }
        }
        // Success is reported even when fewer than count pages were closed.
        handleNoDataResultOk(callback);
    }
}
