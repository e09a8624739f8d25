/*
 * Runs a WeChat request described by an injected ShareModel and hands the outcome back to the
 * caller as an activity result. onCreate injects the model, registers this activity as the SDK
 * event handler and sends an auth, mini-program launch or share request chosen by launchType. When
 * a share has an image URL but no thumbnail bytes, the image is downloaded and compressed on an IO
 * thread, and the bytes are stored in the model. Request generation then runs again on the main
 * thread. The isCreate flag is set on create and on new intents and cleared on pause, which lets
 * onResume tell a resume after a create or new intent from one without. onResp packs the error
 * code and parsed result into a ShareResult, sets it as the result and finishes.
 */
package com.elberix.business.component.service.wechat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.component.service.wechat.WXShareUtil;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.wechat.Wechat;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.commonservice.wechat.bean.ShareResult;
import com.elberix.jtcommonui.dialog.LoadingDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage.IMediaObject;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import timber.log.Timber;

/**
 * 微信分享、授权、拉起小程序的回调
 *
 */
@Route(path = "/wechat/WXEntryActivity", name = "微信")
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * ARouter fills this from the "wechat_key_share_model" extra during inject; when it stays
     * null, onCreate returns early and wxApi is never set.
     */
    @Autowired(name = "wechat_key_share_model")
    ShareModel             share;
    /**
     * True from onCreate or onNewIntent until the next onPause; onResume backs out when it is
     * false, which includes the case where onCreate returned early for a null share.
     */
    private  boolean       isCreate;
    private  IWXAPI        wxApi;
    protected LoadingDialog     loadingDialog;
    private   Disposable        mDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before share is read, since it assigns share from whatever the
        // serialization service parses.
        ARouter.getInstance().inject(this);
        if (share == null) {
            return;
        }

        //没有description时使用title
        if (share.description == null) {
            share.description = share.title;
        }
        isCreate = true;
        wxApi = Wechat.getWXAPI(this);
        // Passes the launching intent to the SDK, which calls onReq or onResp on this handler if
        // the intent carries a WeChat message.
        wxApi.handleIntent(getIntent(), this);
        // Request generation still runs after this check, because onBackPressed starts finishing
        // the activity but does not return from onCreate.
        checkWXInstalled();

        generateWXReq();
    }

    /**
     * 是否安装微信
     */
    private void checkWXInstalled() {
        if (!wxApi.isWXAppInstalled()) {
            ArmsUtils.makeText(WXEntryActivity.this, "请安装微信后使用该功能");
            onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //update new intent
        setIntent(intent);
        // A new intent from WeChat counts as a fresh arrival, so the following onResume shows the
        // loading dialog rather than backing out.
        isCreate = true;
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isCreate) {
            onBackPressed();
            return;
        }

        //等待微信返回结果时显示加载框
        showLoading(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isCreate = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is dismissed while the activity is off screen, for example while WeChat is in
        // front; onResume shows it again when isCreate is set.
        hideLoading();
    }

    /**
     * Dispatches on launchType. An unknown type sends nothing, as does a share that must first
     * fetch its image or has nothing to share. launchShareImage calls this again once the
     * thumbnail is ready.
     */
    private void generateWXReq() {
        BaseReq req     = null;
        int     reqType = share.launchType;
        if (reqType == ShareModel.LaunchType.TYPE_AUTH) {
            req = launchAuthorization();
        } else if (reqType == ShareModel.LaunchType.TYPE_MINI_PRO) {
            req = launchMiniPro();
        } else if (reqType == ShareModel.LaunchType.TYPE_SHARE) {
            req = launchShare();
        }
        if (req == null) {
            return;
        }
        wxApi.sendReq(req);
    }

    private BaseReq launchAuthorization() {
        final SendAuth.Req req = new SendAuth.Req();
        // The authorization code in the reply is read by parseAuthResult.
        req.scope = "snsapi_userinfo";
        req.state = "example_app_login";
        return req;
    }

    private BaseReq launchMiniPro() {
        final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = share.miniId;
        req.path = share.miniPath;
        // Launches the release build of the mini program named by miniId, opened at miniPath.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return req;
    }

    private BaseReq launchShare() {
        //分析参数并下载图片，耗时不建议在主线程进行
        if (StringUtils.isNotNullAndEmpty(share.image) && (share.thumb == null || share.thumb.length <= 0)) {
            launchShareImage();
            return null;
        }
        final SendMessageToWX.Req req = generateShareReq();
        if (req == null) {
            return null;
        }
        // The scene stays at the SDK default when shareType matches neither constant.
        final int shareType = share.shareType;
        if (shareType == ShareModel.ShareType.TYPE_2_WECHAT) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        if (shareType == ShareModel.ShareType.TYPE_2_CIRCLE) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return req;
    }

    private void launchShareImage() {
        if (share.image == null) {
            return;
        }
        // Earlier temp files are cleared before a new download is written.
        WXShareUtil.clearTempFile(this);
        Timber.e("WXEntryActivity :%s", share.toString());
        mDisposable = Observable.just(share.image)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String url) throws Exception {
                        // An empty URL maps to an empty path rather than null, because RxJava 2
                        // operators may not emit null.
                        String path = "";
                        if (!TextUtils.isEmpty(url)) {
                            path = downloadBitmap(url);
                        }
                        return path;
                    }
                })
                .map(new Function<String, byte[]>() {
                    @Override
                    public byte[] apply(String path) throws Exception {
                        // Replaces the URL with the local file path, or with an empty string on
                        // failure. The image-first check in launchShare then no longer matches on
                        // the re-run once thumb is set or the path is empty, and generateImageObj
                        // points at the local file.
                        share.image = path;
                        if (StringUtils.isNotEmpty(path)) {
                            return WXShareUtil.compress2ByteThumb(path);
                        }
                        return new byte[0];
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        // A failed download leaves thumb unset. The share then goes ahead without
                        // a thumbnail, or fails when nothing else is left to share.
                        if (bytes != null && bytes.length > 0) {
                            share.thumb = bytes;
                        } else if (generateShareReq() == null) {
                            hideLoading();
                            shareFailure();
                            return;
                        }
                        // Runs request generation again on the main thread; with thumb filled or
                        // the image cleared, launchShare now builds the message instead of
                        // downloading again.
                        generateWXReq();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        hideLoading();
                        shareFailure();
                    }
                });
    }

    /**
     * Picks one media object by priority: mini program, web page, video, image from thumb bytes,
     * then plain text from title, and returns null when none applies. Title, description and
     * thumbnail are attached whatever the type. Example: a model with both url and videoUrl is
     * shared as a web page.
     */
    private SendMessageToWX.Req generateShareReq() {
        final IMediaObject mediaObj;
        if (StringUtils.isNotEmpty(share.miniId)) {
            mediaObj = generateMiniObj();
        } else if (StringUtils.isNotEmpty(share.url)) {
            mediaObj = generateWebObj();
        } else if (StringUtils.isNotNullAndEmpty(share.videoUrl)) {
            mediaObj = generateVideoObj();
        } else if (share.thumb != null && share.thumb.length > 0) {
            mediaObj = generateImageObj();
        } else if (StringUtils.isNotNullAndEmpty(share.title)) {
            mediaObj = generateTextObj();
        } else {
            return null;
        }
        final WXMediaMessage mediaMsg = new WXMediaMessage();
        mediaMsg.mediaObject = mediaObj;
        mediaMsg.title = share.title;
        mediaMsg.description = share.description;
        mediaMsg.thumbData = share.thumb;

        //请求实体
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every media type uses the "webpage" prefix followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = mediaMsg;
        return req;
    }

    private IMediaObject generateVideoObj() {
        final WXVideoObject video = new WXVideoObject();
        video.videoUrl = share.videoUrl;
        return video;
    }

    private IMediaObject generateTextObj() {
        final WXTextObject text = new WXTextObject();
        text.text = share.title;
        return text;
    }

    private IMediaObject generateImageObj() {
        final WXImageObject image = new WXImageObject();
        // By this point share.image holds the downloaded local path if launchShareImage ran.
        if (StringUtils.isNotEmpty(share.image)) {
            image.imagePath = share.image;
        }
        return image;
    }

    private IMediaObject generateWebObj() {
        final WXWebpageObject web = new WXWebpageObject();
        web.webpageUrl = share.url;
        return web;
    }


    private String buildTransaction(String type) {
        return String.format(Locale.getDefault(), "%s%d", StringUtils.defaultString(type), System.currentTimeMillis());
    }

    @NonNull
    private IMediaObject generateMiniObj() {
        final WXMiniProgramObject object = new WXMiniProgramObject();
        object.userName = share.miniId;
        object.path = share.miniPath;
        object.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // Asks WeChat to return a share ticket for the shared mini-program card.
        object.withShareTicket = true;
        return object;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        loadingDialog = null;
        // Disposing stops a pending download chain, so its main-thread callback cannot act on a
        // destroyed activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {
        Timber.e("onReq :%s", baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Timber.e("onResp :errStr:%s errCode:%d", baseResp.errStr, baseResp.errCode);
        // A null response dismisses the dialog and finishes without setting a result.
        if (baseResp == null) {
            hideLoading();
            finish();
            return;
        }
        final int    errCode = baseResp.errCode;
        final String result;
        // Auth responses report the authorization code, mini-program launches report extMsg, and
        // other responses, such as shares, report errStr.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            result = parseAuthResult((SendAuth.Resp) baseResp);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            result = parseLaunchMiniProResult((WXLaunchMiniProgram.Resp) baseResp);
        } else {
            result = baseResp.errStr;
        }
        WXShareUtil.clearTempFile(this);
        final ShareResult data = new ShareResult();
        data.errCode = errCode;
        data.errStr = result;
        data.type = data.getShareType(share.shareType);
        Intent intent = new Intent();
        intent.putExtra("wechat_key_share_result", data);
        // RESULT_OK is set whatever the errCode, so callers read errCode from the ShareResult to
        // tell success from cancel or failure.
        setResult(RESULT_OK, intent);

        hideLoading();
        finish();
    }

    private String parseLaunchMiniProResult(WXLaunchMiniProgram.Resp baseResp) {
        return baseResp.extMsg;
    }

    /**
     * 目前支持该方式拿到code
     */
    private String parseAuthResult(SendAuth.Resp baseResp) {
        return baseResp.code;
    }

    /**
     * 下载bitmap并保存为本地文件
     *
     * @param url
     * @return 本地文件路径，失败返回空字符串
     */
    private String downloadBitmap(String url) {
        try {
            // Skipping the disk and memory caches makes each share fetch the image afresh.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            // submit().get() blocks, so this must run off the main thread, which the IO scheduler
            // in launchShareImage provides.
            Bitmap bitmap = Glide.with(this).asBitmap().load(url).apply(options).submit().get();
            if (bitmap == null) {
                return "";
            }
            String path = WXShareUtil.generateTempFilePath(this);
            MediaUtil.writeBitmap2Png(bitmap, path);
            //update mediastore
            MediaUtil.sendFileScanBroadcast(this, path);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void shareFailure() {
        Toast.makeText(WXEntryActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    public void showLoading(String message) {
        // The dialog is built once and reused, so a message passed on later calls is ignored.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).setCancelable(true).text(StringUtils.defaultString(message)).build();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }
}
