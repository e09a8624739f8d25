/*
 * Hosts the send-card web page and, when a share button is tapped, turns it into an image shared
 * to WeChat. Sharing runs as one chain. A snapshot of the whole layout is shown over the page, and
 * the page is sent hidden=1 through the "sendCardHidden" bridge handler. When the page answers,
 * the full web content is drawn to a bitmap, written as a PNG to a gallery path and handed to the
 * WeChat service, and an upload request is sent. Finishing, failing or the share callback sends
 * hidden=0 and removes the overlay.
 */
package com.elberix.module_mine.mvp.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.component.service.webview.JTWebViewFragment;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.ShareCallback;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.commonservice.wechat.bean.ShareResult;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.mvp.model.api.Api;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 名片寄送
 */
public class SendCardFragment extends JTWebViewFragment {

    @BindView(R2.id.iv_cancel)
    ImageView mIvToolbarBack;
    @BindView(R2.id.constraint_root)
    ConstraintLayout mConstraintRoot;
    @BindView(R2.id.iv_screenshot)
    ImageView mIvScreenShot;

    @Override
    protected String getUrl() {
        return RouterHub.WEB_SEND_CARD;
    }

    @Override
    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected boolean shouldShowProgress() {
        return false;
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_frgment_send_card, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }


    @OnClick(R2.id.iv_cancel)
    public void onCancelClicked() {
        mActivity.finish();
    }


    /**
     * Both buttons run the same flow; the mode passed on becomes ShareModel.shareType: 1 for
     * tv_wechat, 2 for tv_timeline.
     */
    @OnClick({R2.id.tv_wechat, R2.id.tv_timeline})
    public void onShare(View v) {
        if (v.getId() == R.id.tv_wechat) {
            toggleShowOther(true, 1);
        } else if (v.getId() == R.id.tv_timeline) {
            toggleShowOther(true, 2);
        }
    }


    /**
     * Builds the bitmap lazily, so the capture happens only when the chain is subscribed after the
     * page confirms it is hidden.
     */
    private Observable<Bitmap> screenshot() {
        return Observable.just(webView)
                .map(new ScreenshotFunction());
    }

    /**
     * subscribeOn the main thread makes CoverFunction draw the view hierarchy on the UI thread;
     * the 150 ms delay postpones only the delivery of the finished bitmap.
     */
    private Observable<Bitmap> coverScreenshot() {
        return Observable.just(mActivity)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new CoverFunction())
                .delay(150, TimeUnit.MILLISECONDS)
                .compose(RxUtil.io_main());
    }


    /**
     * Builds {"data":{"hidden":1 or 0}} for the page. mode is used only when hiding, so callers
     * that restore may pass any value, such as 0.
     */
    private void toggleShowOther(boolean isHidden, final int mode) {
        final JsonObject functionData = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("hidden", isHidden ? 1 : 0);
        functionData.add("data", data);

        if (isHidden) {
            coverScreenshot().subscribe(new DefaultObserver<Bitmap>() {
                @Override
                public void onNext(Bitmap bitmap) {
                    // The overlay shows the layout as it was before the page is told to hide, so
                    // the page's own change is drawn underneath it.
                    showLoading();
                    mIvScreenShot.setVisibility(View.VISIBLE);
                    mIvScreenShot.setImageBitmap(bitmap);

                    webView.callHandler("sendCardHidden", functionData.toString(), new CallBackFunction() {
                        @Override
                        public void onResult(JsonElement data) {
                            // Save2AlbumFunction runs inside this chain. If it throws,
                            // Share2WechatObserver.onError restores the page and shows a toast,
                            // and WeChat is not launched.
                            screenshot().map(new Save2AlbumFunction())
                                    .subscribe(new Share2WechatObserver(mode));
                        }
                    });
                }
            });

        } else {
            webView.callHandler("sendCardHidden", functionData.toString(), new CallBackFunction() {
                @Override
                public void onResult(JsonElement data) {
                    mIvScreenShot.setVisibility(View.GONE);
                    mIvScreenShot.setImageBitmap(null);
                }
            });
        }
    }

    /**
     * Renders the web view's whole content Picture, not only its visible area, into a new bitmap.
     * At ARGB_8888, a 1080×3000 picture takes 1080*3000*4 ≈ 13 MB.
     */
    private class ScreenshotFunction implements Function<WVJBWebView, Bitmap> {
        @Override
        public Bitmap apply(WVJBWebView wvjbWebView) throws Exception {
            wvjbWebView.setDrawingCacheEnabled(true);
            wvjbWebView.buildDrawingCache();

            Picture picture = wvjbWebView.capturePicture();
            // Sized from the captured picture, so scrolled-off content is included.
            Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            picture.draw(canvas);

            wvjbWebView.setDrawingCacheEnabled(false);
            wvjbWebView.destroyDrawingCache();

            return bitmap;
        }
    }

    /**
     * Draws mConstraintRoot at its current size, so it needs a laid-out view; a zero width or
     * height would make createBitmap fail.
     */
    private class CoverFunction implements Function<Activity, Bitmap> {
        @Override
        public Bitmap apply(Activity activity) throws Exception {
            Bitmap bitmap = Bitmap.createBitmap(mConstraintRoot.getWidth(), mConstraintRoot.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            mConstraintRoot.draw(canvas);
            return bitmap;
        }
    }


    /**
     * Turns the bitmap into a file path. An empty path raises a JTException that reaches the
     * observer's onError. The scan broadcast makes the new PNG visible to gallery apps.
     */
    private class Save2AlbumFunction implements Function<Bitmap, String> {
        @Override
        public String apply(Bitmap bitmap) throws Exception {

            String fileName = PathHelper.generateDcimFilePath(mActivity);

            if (StringUtils.isNullOrEmpty(fileName)) {
                throw new JTException("手机存储空间不足或无存储权限");
            }
            MediaUtil.writeBitmap2Png(bitmap, fileName);
            MediaUtil.sendFileScanBroadcast(mActivity, fileName);
            return fileName;
        }
    }


    /**
     * Receives the saved file path. Each end path, whether onComplete or onError, sends hidden=0
     * and dismisses the loading shown before capture.
     */
    private class Share2WechatObserver extends DefaultObserver<String> {
        private int mode;

        public Share2WechatObserver(int mode) {
            this.mode = mode;
        }

        @Override
        public void onNext(String fileName) {
            ShareModel model = new ShareModel();
            model.image = fileName;
            model.shareType = mode;
            // launchType is a fixed 3 for this image share.
            model.launchType = 3;

            ServiceManager.getInstance().getWechatService()
                    .launchWX(mActivity, model, new ShareCardCallback());

            // Sent right after WeChat is launched, without waiting for the share result.
            uploadSendCard();
        }

        @Override
        public void onError(Throwable e) {
            SendCardFragment.this.toggleShowOther(false, mode);
            hideLoading();
            e.printStackTrace();
            toast("分享失败");
        }

        @Override
        public void onComplete() {
            SendCardFragment.this.toggleShowOther(false, mode);
            hideLoading();
        }
    }

    private class ShareCardCallback implements ShareCallback {
        @Override
        public void onResult(ShareResult result) {
            SendCardFragment.this.toggleShowOther(false, 0);
        }
    }

    /**
     * Posts an empty JSON body through the app's Retrofit Api; the response is ignored.
     */
    private void uploadSendCard() {
        Api api = ArmsUtils.obtainAppComponentFromContext(mActivity)
                .repositoryManager().obtainRetrofitService(Api.class);

        api.uploadSendCard(new JsonObject())
                .compose(RxHttpUtil.applyScheduler())
                .compose(RxUtil.io_main())
                .subscribe(new DefaultObserver<JTResp<String>>() {
                    @Override
                    public void onNext(JTResp<String> stringJTResp) {

                    }
                });
    }
}
