/*
 * Exposes sharing and image-saving calls to Weex JavaScript as the jtShare module. Images come
 * either from a rendered Weex component or from an imageUrl that the caller supplies. A component
 * is found by its ref within this instance and drawn into a bitmap by getPostBitmap and
 * getBitmapBackground, and that bitmap is written to the album before use. The share calls build a
 * ShareModel, hand it to the wechat service along with the foreground activity from AppManager,
 * and return the service's result fields to JavaScript. The remaining calls open radar dialogs on
 * the instance's context, which must be a JTBaseActivity.
 */
package com.elberix.business.component.service.weex.module;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.ShareCallback;
import com.elberix.commonservice.connector.entity.DynamicResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.commonservice.wechat.bean.ShareResult;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.weex.WXBaseModule;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class WXJTShareModule extends WXBaseModule {
    public static final String MODULE_NAME = "jtShare";

    @JSMethod
    public void shareMultiTimeLine(JSONObject data, JSCallback callback) {
        if(data == null || data.isEmpty()) {
            handleInvalidParam(callback);
            return ;
        }

        // The foreground activity from AppManager is used rather than the Weex context, so the
        // dialog opens on whatever page is on top.
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if(activity == null) {
            handleResult(callback,"failed", "Activity is null");
            return ;
        }
        String id = data.getString("contentId");
        // The whole parameter object is mapped onto DynamicResp, while contentId is also passed
        // separately as the id.
        DynamicResp resp = JSON.parseObject(data.toJSONString(),DynamicResp.class);
        ServiceManager.getInstance().getConnectorService().openShareMultiTimeLineDialog(activity,resp,id);
        handleNoDataResultOk(callback);
    }

    /**
     * 保存图片到相册
     * @param data 需要传入ref标识对应的元素 或 imageUrl
     * @param callback
     */
    @JSMethod
    public void saveImage(JSONObject data, JSCallback callback) {
        // ref takes precedence: when ref is non-empty, imageUrl is ignored even if present.
        if(!(data.containsKey("ref") || data.containsKey("imageUrl"))) {
            handleInvalidParam(callback);
            return;
        }
        Context context = mWXSDKInstance.getUIContext();
        String ref = data.getString("ref");

        if(StringUtils.isNotEmpty(ref)) {
            Bitmap bitmap = getPostBitmap(ref);
            if(bitmap != null) {
                // An empty path from the album write counts as a failed save, and the toast
                // follows the same outcome.
                String path = ServiceManager.getInstance().getMediaService().writeBitmap2Album(context, bitmap);
                if(StringUtils.isNotEmpty(path)) {
                    handleNoDataResultOk(callback);
                    ArmsUtils.makeText(context, "保存成功");
                }else {
                    handleResult(callback,"failed",null);
                    ArmsUtils.makeText(context, "保存失败");
                }
            }else {
                handleResult(callback,"failed",null);
                ArmsUtils.makeText(context, "保存失败");
            }
        } else {
            // The url is handed to the media service and success is reported at once, without
            // waiting for the download or the save.
            String imageUrl = data.getString("imageUrl");
            ServiceManager.getInstance().getMediaService().saveImage(imageUrl);
            handleNoDataResultOk(callback);
            ArmsUtils.makeText(context, "保存成功");
        }
    }

    /**
     * 拿到weex中ref对应组件的bitmap
     */
    private Bitmap getPostBitmap(String ref) {
        // The component is looked up by this instance's id plus the ref, so refs from other Weex
        // instances are not found; a missing component or host view yields null.
        WXComponent component =  WXSDKManager.getInstance().getWXRenderManager().getWXComponent(mWXSDKInstance.getInstanceId(),ref);
        if(component != null) {
            //拿到一个view组件
            View content = component.getHostView();
            if(content != null) {
                return getBitmapBackground(content);
            }
        }
        return null;
    }

    /**
     * 获取指定元素的截图
     * @param content
     * @return
     */
    private Bitmap getBitmapBackground(View content) {
        int width = content.getWidth();
        int height = content.getHeight();
        // A view that has not yet been laid out has zero size, so it is measured with UNSPECIFIED
        // specs to get the size it wants; if that is still zero, the capture gives up and returns
        // null.
        if (width <= 0 || height <= 0) {
            int specSize = View.MeasureSpec.UNSPECIFIED;
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, specSize);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, specSize);
            content.measure(widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        // ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first makes transparent parts of the view come out white in the image.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }

    /**
     * 分享图片到微信
     * @param data 需要传进来type
     * @param callback
     */
    @JSMethod
    public void shareImageToWeChat(JSONObject data, JSCallback callback) {
        if(data == null || data.isEmpty()) {
            handleInvalidParam(callback);
            return ;
        }
        int type = data.getIntValue("type");
        ShareModel model = new ShareModel();
        model.launchType = ShareModel.LaunchType.TYPE_SHARE;
        // Type 1 selects the circle target; any other value, including an absent type read as 0,
        // shares to a chat.
        model.shareType = type == 1 ? ShareModel.ShareType.TYPE_2_CIRCLE : ShareModel.ShareType.TYPE_2_WECHAT;
        String ref = data.getString("ref");
        String path;
        // With a ref, the component is captured and written to the album, and the written path
        // becomes the image; otherwise imageUrl is used as given.
        if(StringUtils.isNotEmpty(ref)) {
            Bitmap bitmap = getPostBitmap(ref);
            Context context = mWXSDKInstance.getUIContext();
            path = ServiceManager.getInstance().getMediaService().writeBitmap2Album(context,bitmap);
        }else {
            path = data.getString("imageUrl");
        }
        model.image = path;

        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if(activity == null) {
            JsonObject resultJson = new JsonObject();
            handleNoHandlerError(callback);
            return ;
        }
        ServiceManager.getInstance().getWechatService().launchWX(activity, model, new ShareCallback() {
            @Override
            public void onResult(ShareResult result) {
                Timber.e("shareImageToWeChat onResult :%s",result.toString());

                // The outer result is "success" whenever the service answers; whether the share
                // went through is shown by errCode and errStr, which are copied here along with
                // the share type.
                Map<String,Object>map = new HashMap<>();
                map.put("errCode", result.errCode);
                map.put("errStr", result.errStr);
                map.put("type", result.type);
                handleResult(callback, "success", map);
            }
        });
    }

    /**
     * 跳转到发送名片
     * @param data
     */
    @JSMethod
    public void showSendCardAlert(ClientClueInfo data) {
        // The instance context is cast to JTBaseActivity, so these calls need a Weex page hosted
        // in such an activity.
        ServiceManager.getInstance().getRadarService()
                .showSendCardAlert((JTBaseActivity) mWXSDKInstance.getContext(),data);
    }

    @JSMethod
    public void showSendWeChatPop(ClientClueInfo clientClue){
        ServiceManager.getInstance().getRadarService()
                .showSendCardAlert((JTBaseActivity) mWXSDKInstance.getContext(),clientClue);
    }

    /**
     * 跳转到自动发送消息弹窗
     */
    @JSMethod
    public void showSendWeChatMsgAlert(ClientClueInfo data) {
        // A null card info returns without opening anything or reporting back.
        if (data == null) return;

        ServiceManager.getInstance().getRadarService()
                .showSendWxMsgAlert((JTBaseActivity) mWXSDKInstance.getContext(), data);

    }
    /**
     * 分享Link到微信
     * @param data 需要传进来type
     * @param callback
     */
    @JSMethod
    public void shareLinkToWeChat(JSONObject data, JSCallback callback) {
        if(data == null || data.isEmpty()) {
            handleInvalidParam(callback);
            return ;
        }
        int type = data.getIntValue("type");
        ShareModel model = new ShareModel();
        model.launchType = ShareModel.LaunchType.TYPE_SHARE;
        model.shareType = type == 1 ? ShareModel.ShareType.TYPE_2_CIRCLE : ShareModel.ShareType.TYPE_2_WECHAT;
        String ref = data.getString("ref");
        String path;
        if(StringUtils.isNotEmpty(ref)) {
            Bitmap bitmap = getPostBitmap(ref);
            Context context = mWXSDKInstance.getUIContext();
            path = ServiceManager.getInstance().getMediaService().writeBitmap2Album(context,bitmap);
        }else {
            path = data.getString("imageUrl");
        }
        model.image = path;
        // Link fields are read from "urlSting", "title" and "description", and each missing one
        // becomes an empty string.
        model.url = data.containsKey("urlSting") ? data.getString("urlSting") : "";
        model.title = data.containsKey("title") ? data.getString("title") : "";
        model.description = data.containsKey("description") ? data.getString("description") : "";

        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if(activity == null) {
            JsonObject resultJson = new JsonObject();
            handleNoHandlerError(callback);
            return ;
        }
        ServiceManager.getInstance().getWechatService().launchWX(activity, model, new ShareCallback() {
            @Override
            public void onResult(ShareResult result) {
                Timber.e("shareImageToWeChat onResult :%s",result.toString());

                Map<String,Object>map = new HashMap<>();
                map.put("errCode", result.errCode);
                map.put("errStr", result.errStr);
                map.put("type", result.type);
                // Uses the same result shape as shareImageToWeChat: errCode, errStr and type under
                // a "success" result.
                handleResult(callback, "success", map);
            }
        });
    }
}
