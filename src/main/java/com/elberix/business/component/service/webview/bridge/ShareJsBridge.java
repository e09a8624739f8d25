/*
 * Registers JavaScript handlers on a WVJBWebView that let a page share images, links and articles
 * to WeChat, share to DingTalk or SMS, save an image, and capture part of the page as a picture to
 * share. Most handlers parse the JSON payload, build a ShareModel or event, look up an Activity
 * and hand off to a service obtained from ServiceManager. Where a reply is sent, it goes back
 * through the page's CallBackFunction, often with errCode, errStr and type copied from the share
 * result. The screenshot path chains several steps before sharing: captureWebView stretches the
 * WebView to its full content height and snapshots it, then cropBitmap trims it and the image is
 * saved to the DCIM folder.
 */
package com.elberix.business.component.service.webview.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.component.service.webview.JTWebViewFragment;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.ShareCallback;
import com.elberix.commonservice.connector.entity.DynamicResp;
import com.elberix.commonservice.dingtalk.DingTalkService;
import com.elberix.commonservice.dingtalk.entity.DingEvent;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.rolepermission.LimitedFunc;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.commonservice.wechat.bean.ShareResult;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import timber.log.Timber;

/**
 * WebView与JavaScript(Share)交互类.<br>
 */
public class ShareJsBridge extends BaseBridge {

    /**
     * Values of the page's type field: session maps to ShareType.TYPE_2_WECHAT and timeLine to
     * TYPE_2_CIRCLE; equals makes the match case-sensitive.
     */
    public static final String TYPE_SESSION = "session";
    public static final String TYPE_TIMELINE = "timeLine";
    /**
     * Host fragment, used to show and hide the loading indicator during a screenshot and to supply
     * the Activity for the DingTalk calls.
     */
    private final JTWebViewFragment jtWebViewFragment;

    public ShareJsBridge(@NonNull WVJBWebView webView , JTWebViewFragment jtWebViewFragment) {
        super(webView);
        this.jtWebViewFragment = jtWebViewFragment;
    }

    /**
     * Each registerHandler name is the string the page passes when calling in, so renaming one
     * here breaks the matching JavaScript call.
     */
    @Override
    protected void registerHandler(WVJBWebView webView) {
        webView.registerHandler("shareImageToWeChat", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("shareImageToWeChat :%s", data);
                // imageUrl and type are required: Gson's get returns null for an absent member, so
                // getAsString would throw; title and description fall back to an empty string when
                // hasElement reports them absent.
                JsonObject jsonObject = parse2JsonObject(data);
                String imageUrl = jsonObject.get("imageUrl").getAsString();
                String title = hasElement(jsonObject, "title") ? jsonObject.get("title").getAsString() : "";
                String desc = hasElement(jsonObject, "description") ? jsonObject.get("description").getAsString() : "";
                String type = jsonObject.get("type").getAsString();
                ShareModel shareModel = new ShareModel();
                shareModel.image = imageUrl;
                shareModel.title = title;
                shareModel.description = desc;
                shareModel.launchType = ShareModel.LaunchType.TYPE_SHARE;
                // A type other than session or timeLine leaves shareType unset here, so whatever
                // default ShareModel carries applies.
                if (type.equals(TYPE_SESSION)) {
                    shareModel.shareType = ShareModel.ShareType.TYPE_2_WECHAT;
                } else if (type.equals(TYPE_TIMELINE)) {
                    shareModel.shareType = ShareModel.ShareType.TYPE_2_CIRCLE;
                }
                // Without a current Activity the share cannot launch, so the page gets a msg reply
                // and the handler stops.
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity == null) {
                    JsonObject result = new JsonObject();
                    result.addProperty("msg", "Activity is null");
                    if (function != null) {
                        function.onResult(result);
                    }
                    return;
                }
                // launchWX reports back through the callback; the reply copies errCode, errStr and
                // type from ShareResult, so the page learns the outcome only after the share flow
                // returns.
                ServiceManager.getInstance()
                        .getWechatService()
                        .launchWX(activity, shareModel, new ShareCallback() {
                            @Override
                            public void onResult(ShareResult shareResult) {
                                Timber.e("shareImageToWeChat onResult :%s", shareResult.toString());
                                JsonObject result = new JsonObject();
                                result.addProperty("errCode", shareResult.errCode);
                                result.addProperty("errStr", shareResult.errStr);
                                result.addProperty("type", shareResult.type);
                                if (function != null) {
                                    function.onResult(result);
                                }
                            }
                        });
            }
        });
        // Same flow as shareImageToWeChat, with the extra required urlSting field carried into
        // ShareModel.url.
        webView.registerHandler("shareLinkToWeChat", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("shareLinkToWeChat :%s", data);
                JsonObject jsonObject = parse2JsonObject(data);
                String urlSting = jsonObject.get("urlSting").getAsString();
                String imageUrl = jsonObject.get("imageUrl").getAsString();
                String title = hasElement(jsonObject, "title") ? jsonObject.get("title").getAsString() : "";
                String desc = hasElement(jsonObject, "description") ? jsonObject.get("description").getAsString() : "";
                String type = jsonObject.get("type").getAsString();
                ShareModel shareModel = new ShareModel();
                shareModel.url = urlSting;
                shareModel.image = imageUrl;
                shareModel.title = title;
                shareModel.description = desc;
                shareModel.launchType = ShareModel.LaunchType.TYPE_SHARE;
                if (type.equals(TYPE_SESSION)) {
                    shareModel.shareType = ShareModel.ShareType.TYPE_2_WECHAT;
                } else if (type.equals(TYPE_TIMELINE)) {
                    shareModel.shareType = ShareModel.ShareType.TYPE_2_CIRCLE;
                }

                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity == null) {
                    JsonObject result = new JsonObject();
                    result.addProperty("msg", "Activity is null");
                    if (function != null) {
                        function.onResult(result);
                    }
                    return;
                }
                ServiceManager.getInstance()
                        .getWechatService()
                        .launchWX(activity, shareModel, new ShareCallback() {
                            @Override
                            public void onResult(ShareResult shareResult) {
                                Timber.e("shareLinkToWeChat onResult :%s", shareResult.toString());
                                JsonObject result = new JsonObject();
                                result.addProperty("errCode", shareResult.errCode);
                                result.addProperty("errStr", shareResult.errStr);
                                result.addProperty("type", shareResult.type);
                                if (function != null) {
                                    function.onResult(result);
                                }
                            }
                        });
            }
        });
        // Deserializes the whole payload into DynamicResp, reads contentId separately, then opens
        // the connector service's multi-timeline dialog; no reply is sent on success.
        webView.registerHandler("shareMultiTimeLine", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("shareMultiTimeLine :%s", data);
                // Gson's fromJson throws JsonSyntaxException on malformed JSON; in that case the
                // stack trace is printed and the page gets no reply.
                try {
                    JsonObject jsonObject = parse2JsonObject(data);
                    if (hasElement(jsonObject, "content")) {
                        jsonObject.get("content").getAsString();
                    }
                    String contentId = jsonObject.get("contentId").getAsString();
                    DynamicResp resp = getGson().fromJson(data, DynamicResp.class);

                    Activity activity = AppManager.getAppManager().getCurrentActivity();
                    if (activity == null) {
                        JsonObject result = new JsonObject();
                        result.addProperty("msg", "Activity is null");
                        if (function != null) {
                            function.onResult(result);
                        }
                        return;
                    }

                    ServiceManager.getInstance().getConnectorService().openShareMultiTimeLineDialog(activity, resp,
                            contentId);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
        webView.registerHandler("shareArticleToWeChat", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("shareArticleToWeChat :%s", data);
                JsonObject jsonObject = parse2JsonObject(data);
                // The permission gate applies only when sourceType is present and is none of 11,
                // 12, 13, 3 or 4: sourceType 5 requires LimitedFunc.ShareArticle, while 12 or an
                // absent sourceType skips the check.
                if (jsonObject.has("sourceType")) {
                    int sourceType = jsonObject.get("sourceType").getAsInt();
                    if (sourceType != 11 && sourceType != 12 && sourceType != 13 && sourceType != 3 && sourceType != 4) {
                        if (!ServiceManager.getInstance().getPermissionService().checkPermission(webView.getContext(),
                                LimitedFunc.ShareArticle)) {
                            // A denied check answers with statusCode -100 and a msg, and returns
                            // before any share field is read.
                            JsonObject result = new JsonObject();
                            result.addProperty("msg", "没有使用权限");
                            result.addProperty("statusCode", "-100");
                            if (function != null) {
                                function.onResult(result);
                            }
                            return;
                        }
                    }
                }

                String urlSting = jsonObject.get("urlSting").getAsString();
                // Unlike the other handlers, imageUrl is optional here and becomes null when
                // absent; urlSting, contentId and shareId are required.
                String imageUrl =
                        hasElement(jsonObject, "imageUrl") ? jsonObject.get("imageUrl").getAsString() : null;
                String title = hasElement(jsonObject, "title") ? jsonObject.get("title").getAsString() : "";
                String desc = hasElement(jsonObject, "description") ? jsonObject.get("description").getAsString() : "";
                String contentId = jsonObject.get("contentId").getAsString();
                String shareId = jsonObject.get("shareId").getAsString();
                ShareModel shareModel = new ShareModel();
                shareModel.url = urlSting;
                shareModel.image = imageUrl;
                shareModel.title = title;
                shareModel.contentId = contentId;
                shareModel.shareId = shareId;
                shareModel.description = desc;
                shareModel.launchType = ShareModel.LaunchType.TYPE_SHARE;
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity == null) {
                    JsonObject result = new JsonObject();
                    result.addProperty("msg", "Activity is null");
                    if (function != null) {
                        function.onResult(result);
                    }
                    return;
                }
                // The dialog takes over the share; no reply goes back to the page on success.
                ServiceManager.getInstance().getConnectorService().openShareArticleDialog(activity, shareModel);
            }
        });
        webView.registerHandler("saveImage", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("saveImage :%s", data);
                JsonObject jsonObject = parse2JsonObject(data);
                String imageUrl = jsonObject.get("imageUrl").getAsString();
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                // Checks for a current Activity before saving; the media service receives only
                // imageUrl, and success sends no reply.
                if (activity == null) {
                    JsonObject result = new JsonObject();
                    result.addProperty("msg", "Activity is null");
                    if (function != null) {
                        function.onResult(result);
                    }
                    return;
                }
                ServiceManager.getInstance().getMediaService().saveImage(imageUrl);
            }
        });
        webView.registerHandler("shareImageToDingTalk", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("shareImageToDingTalk :%s", data);
                // The payload is deserialized straight into DingEvent; both DingTalk handlers pass
                // it to shareLink, taking the Activity from the fragment rather than from
                // AppManager.
                DingEvent dingEvent = getGson().fromJson(data, DingEvent.class);
                DingTalkService dingTalkService = ServiceManager.getInstance().getDingTalkService();
                // A missing DingTalk app is answered with an error message instead of a share; on
                // success the reply goes out right after shareLink returns, not after the share
                // finishes.
                if (dingTalkService.isInstalled(jtWebViewFragment.mActivity())) {
                    dingTalkService.shareLink(jtWebViewFragment.mActivity(), dingEvent);
                    if (function != null) {
                        function.onResult(successMsg());
                    }
                } else {
                    if (function != null) {
                        function.onResult(errorMsg("未安装钉钉"));
                    }
                }
            }
        });
        webView.registerHandler("shareLinkToDingTalk", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("shareLinkToDingTalk :%s", data);
                DingEvent dingEvent = getGson().fromJson(data, DingEvent.class);
                DingTalkService dingTalkService = ServiceManager.getInstance().getDingTalkService();
                if (dingTalkService.isInstalled(jtWebViewFragment.mActivity())) {
                    dingTalkService.shareLink(jtWebViewFragment.mActivity(), dingEvent);
                    if (function != null) {
                        function.onResult(successMsg());
                    }
                } else {
                    // Unlike shareImageToDingTalk, this handler also shows a toast when DingTalk
                    // is missing.
                    ArmsUtils.makeText(webView.getContext(), "未安装钉钉");
                    if (function != null) {
                        function.onResult(errorMsg("未安装钉钉"));
                    }
                }
            }
        });

        webView.registerHandler("shareToSms", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // description is required; the smsto: URI names no recipient, so the user picks
                // one, and the text travels in the sms_body extra. No reply is sent.
                JsonObject jsonObject = parse2JsonObject(data);
                String description = jsonObject.get("description").getAsString();
                Intent mIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                mIntent.putExtra("sms_body", description);
                ArmsUtils.startActivity(mIntent);
            }
        });

        webView.registerHandler("screenShotAndShare", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonObject jsonObject = parse2JsonObject(data);
                // startY and endY are page content coordinates, and type selects the target: 0 for
                // TYPE_2_WECHAT, 1 for TYPE_2_CIRCLE, anything else saves the image without
                // sharing.
                int startY = jsonObject.get("startY").getAsInt();
                int endY = jsonObject.get("endY").getAsInt();
                int type = jsonObject.get("type").getAsInt();
                // The indicator shown here is hidden in onNext or onError, whichever ends the
                // chain.
                jtWebViewFragment.showLoading();
                // No scheduler is set, so map and the observer run on the thread that emits, which
                // is the layout callback inside captureWebView.
                captureWebView(webView).map(new Function<Bitmap, String>() {
                    @Override
                    public String apply(Bitmap bitmap) throws Exception {
                        Context context = webView.getContext();
                        // Converts content coordinates to bitmap pixels: with a scroll range of
                        // 1080 and a content width of 360 the ratio is 3, so startY 100 and endY
                        // 400 give top 300, bottom 1200 and a crop 900 pixels tall; adding 0.5
                        // before the int cast rounds to nearest.
                        float scaleRatio = webView.computeHorizontalScrollRange() * 1f / webView.getContentWidth();
                        int top = (int) (startY * scaleRatio + 0.5f);
                        int bottom = (int) (endY * scaleRatio + 0.5f);
                        // The crop keeps the full width from x 0; Bitmap.createBitmap throws
                        // IllegalArgumentException if top or bottom falls outside the bitmap, and
                        // that error reaches onError.
                        bitmap = cropBitmap(bitmap, 0, top, bitmap.getWidth(), bottom - top);
                        String path = PathHelper.generateDcimFilePath(context);
                        // Writes a JPEG at quality 80 to a DCIM path, then sends a media scan
                        // broadcast for that file; the returned path becomes ShareModel.image.
                        MediaUtil.writeBitmap2File(bitmap, path, Bitmap.CompressFormat.JPEG, 80);
                        MediaUtil.sendFileScanBroadcast(context, path);
                        return path;
                    }
                }).subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String path) {
                        jtWebViewFragment.hideLoading();
                        ShareModel shareModel = new ShareModel();
                        shareModel.image = path;
                        shareModel.launchType = ShareModel.LaunchType.TYPE_SHARE;
                        // For any type besides 0 and 1 the screenshot stays saved and the page
                        // gets errCode 0, an empty errStr and type 2, with no share launched.
                        if (type == 0) {
                            shareModel.shareType = ShareModel.ShareType.TYPE_2_WECHAT;
                        } else if (type == 1) {
                            shareModel.shareType = ShareModel.ShareType.TYPE_2_CIRCLE;
                        } else {
                            JsonObject result = new JsonObject();
                            result.addProperty("errCode", 0);
                            result.addProperty("errStr", "");
                            result.addProperty("type", 2);
                            if (function != null) {
                                function.onResult(result);
                            }
                            return;
                        }
                        Activity activity = AppManager.getAppManager().getCurrentActivity();
                        if (activity == null) {
                            JsonObject result = new JsonObject();
                            result.addProperty("msg", "Activity is null");
                            if (function != null) {
                                function.onResult(result);
                            }
                            return;
                        }
                        // The reply has the same errCode, errStr and type shape as in
                        // shareImageToWeChat.
                        ServiceManager.getInstance().getWechatService().launchWX(activity, shareModel, new ShareCallback() {
                            @Override
                            public void onResult(ShareResult shareResult) {
                                Timber.e("shareImageToWeChat onResult :%s", shareResult.toString());
                                JsonObject result = new JsonObject();
                                result.addProperty("errCode", shareResult.errCode);
                                result.addProperty("errStr", shareResult.errStr);
                                result.addProperty("type", shareResult.type);
                                if (function != null) {
                                    function.onResult(result);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        jtWebViewFragment.hideLoading();
                    }
                });
            }
        });
    }
    /**
     * Wraps Bitmap.createBitmap with no matrix and no filtering, so the region starting at x, y is
     * copied at its original scale.
     */
    private Bitmap cropBitmap(Bitmap bitmap, int x, int y, final int width, final int height) {
        return Bitmap.createBitmap(bitmap, x, y, width, height, null, false);
    }

    /**
     * Emits one full-page Bitmap once the WebView has been laid out at its whole content height.
     * The height is raised through LayoutParams, the listener waits for the resulting layout and
     * snapshots through the X5 extension, then MATCH_PARENT is restored. The listener is added
     * before setLayoutParams so it cannot miss that layout.
     */
    private Observable<Bitmap> captureWebView(WebView webView) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // The scroll ranges give the whole scrollable size in view pixels and fix the
                // bitmap size.
                int horizontalScrollRange = webView.computeHorizontalScrollRange();
                int verticalScrollRange = webView.computeVerticalScrollRange();
                final int wholeWidth = horizontalScrollRange;
                final int wholeHeight = verticalScrollRange;
                // Stretch the WebView to its whole content height, snapshot it once laid out, then restore the height
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                layoutParams.height = wholeHeight;
                webView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                            int oldTop, int oldRight, int oldBottom) {
                        Timber.d("bottom=%s，oldBottom=%s", bottom, oldBottom);
                        // The snapshot is taken only when this layout's bottom equals the target
                        // height; otherwise nothing is emitted.
                        if (bottom == wholeHeight) {
                            // ARGB_8888 uses 4 bytes a pixel, so a page 1080 wide and 10000 tall
                            // needs about 43 MB.
                            Bitmap bitmap = Bitmap.createBitmap(wholeWidth, wholeHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            // Scales so the content size fills the bitmap: content 360 wide drawn
                            // into 1080 pixels gives a horizontal factor of 3, and height is
                            // scaled the same way.
                            canvas.scale(wholeWidth / (float) webView.getContentWidth(), wholeHeight / (float) webView.getContentHeight());
                            // Without the X5 extension no snapshot can be taken, so the observable
                            // fails with JTException.
                            if (webView.getX5WebViewExtension() == null) {
                                emitter.onError(new JTException("截图失败"));
                            } else {
                                webView.getX5WebViewExtension().snapshotWholePage(canvas, false, false);
                                emitter.onNext(bitmap);
                                emitter.onComplete();
                            }
                        }
                        // The height restore is posted rather than done inline, so it runs after
                        // the current layout pass finishes.
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                webView.setLayoutParams(layoutParams);
                                Timber.d("just do it");
                            }
                        });
                        // Removing the listener in this first callback keeps the restoring layout
                        // from re-entering it, and means only one layout change is ever inspected.
                        webView.removeOnLayoutChangeListener(this);
                    }
                });
                // Applying the changed params requests the layout that the listener above waits
                // for.
                webView.setLayoutParams(layoutParams);
            }
        });

    }
}
