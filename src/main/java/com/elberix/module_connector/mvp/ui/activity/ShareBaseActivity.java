/*
 * Shares a card view as an image. setContentView inserts the subclass's layout into the base
 * layout's container, and initData lets the subclass fill it through init before wiring the three
 * buttons. Each button draws contentView into a bitmap. The album path writes that bitmap to a
 * DCIM file and triggers a media scan. The two chat paths write it to a cache file and hand the
 * path to the wechat service with share type 1 or 2. Subclasses supply the layout and their setup
 * through inflateLayoutRes and init.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.ShareCallback;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.commonservice.wechat.bean.ShareResult;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class ShareBaseActivity extends JTBaseActivity {
    /**
     * Subclasses pass this view as the root when binding their own card views, because their views
     * sit inside it.
     */
    @BindView(R2.id.container) LinearLayout container;
    /**
     * The inflated subclass card, and the only view screenshot draws, so the buttons and toolbar
     * never appear in the shared image.
     */
    protected View            contentView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_share_base;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The card is attached before the base class binds the views, since the subclass's binding needs its views.
        LinearLayout container = findViewById(R.id.container);
        // Inflated with the container as parent but not attached, so the container's layout params
        // apply. addView then places it at index 1, which needs the base layout to give the
        // container at least one child already.
        contentView = getLayoutInflater().inflate(inflateLayoutRes(), container, false);
        container.addView(contentView, 1);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Subclass setup runs before the buttons get their listeners.
        init();
        initEvent();
    }

    private void initEvent() {
        findViewById(R.id.btn_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWechatClick();
            }
        });
        findViewById(R.id.btn_timeline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTimelineClick();
            }
        });
        findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAlbumClick();
            }
        });
    }

    protected void onAlbumClick() {
        screenshot().subscribe(new Save2AlbumObserver());
    }

    protected void onTimelineClick() {
        // The timeline button uses share type 2 and the chat button type 1. The observer sets
        // launchType 3 for both.
        screenshot().map(new Save2CacheDir()).subscribe(new Share2WechatObserver(2));
    }

    protected void onWechatClick() {
        screenshot().map(new Save2CacheDir()).subscribe(new Share2WechatObserver(1));
    }

    /**
     * The view is drawn on the main thread, and everything downstream, including the
     * cache-file write in Save2CacheDir, runs on the main thread.
     */
    private Observable<Bitmap> screenshot() {
        return Observable.just(contentView).subscribeOn(AndroidSchedulers.mainThread()).map(new ScreenshotFunction()).observeOn(AndroidSchedulers.mainThread());
    }

    protected abstract int inflateLayoutRes();

    protected abstract void init();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    private class Save2AlbumObserver extends DefaultObserver<Bitmap> {
        @Override
        public void onNext(Bitmap bitmap) {
            // After the PNG is written to a fresh DCIM path, the scan broadcast lets the media
            // scanner index the file so it shows up in the gallery.
            String path = PathHelper.generateDcimFilePath(ShareBaseActivity.this);
            MediaUtil.writeBitmap2Png(bitmap, path);
            MediaUtil.sendFileScanBroadcast(ShareBaseActivity.this, path);
            toast("已保存到相册");
        }

        @Override
        public void onError(Throwable e) {
            // Errors from drawing the bitmap arrive here, and their message is shown in a failure
            // toast.
            toast("保存图片失败：" + e.getMessage());
        }

        @Override
        public void onComplete() {

        }
    }

    private class Save2CacheDir implements Function<Bitmap, String> {
        @Override
        public String apply(Bitmap bitmap) throws Exception {
            // Passes on the path returned by writeBitmap2Png, which Share2WechatObserver uses as
            // the shared image. An exception thrown here goes to that observer's onError.
            return MediaUtil.writeBitmap2Png(bitmap, PathHelper.getCacheImgFilePath(ShareBaseActivity.this));
        }
    }

    private class Share2WechatObserver extends DefaultObserver<String> {
        /**
         * 1 for a chat share, 2 for a timeline share, as set by the click handlers.
         */
        private int shareType;

        public Share2WechatObserver(int shareType) {
            this.shareType = shareType;
        }

        @Override
        public void onNext(String path) {
            ShareModel shareModel = new ShareModel();
            shareModel.image = path;
            shareModel.launchType = 3;
            shareModel.shareType = shareType;
            ServiceManager.getInstance().getWechatService().launchWX(ShareBaseActivity.this, shareModel, new ShareCardCallback());
        }

        @Override
        public void onError(Throwable e) {
            toast("发送至微信失败：" + e.getMessage());
        }

        @Override
        public void onComplete() {

        }
    }

    private static class ScreenshotFunction implements Function<View, Bitmap> {
        @Override
        public Bitmap apply(View view) throws Exception {
            // The bitmap is sized from the view's current layout. A view with width or height 0
            // makes Bitmap.createBitmap throw IllegalArgumentException, which reaches the
            // subscriber's onError.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Clearing to transparent leaves any area the view does not paint transparent in the
            // PNG.
            canvas.drawColor(Color.TRANSPARENT);
            view.draw(canvas);
            return bitmap;
        }
    }

    /**
     * The share result is received and ignored.
     */
    private class ShareCardCallback implements ShareCallback {
        @Override
        public void onResult(ShareResult result) {

        }
    }
}
