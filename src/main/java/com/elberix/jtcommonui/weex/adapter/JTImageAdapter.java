/*
 * Loads images into Weex image views with Glide, can show a placeholder first, and reports results
 * back to Weex. setImage builds a runnable that runs at once on the main thread or is posted
 * there. The runnable loads the placeholder through the app's image loader and sets up caching,
 * rounding and size for the main Glide request. On success, a second bitmap load reports the
 * natural size, and the placeholder request is cleared.
 */
package com.elberix.jtcommonui.weex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.RxUtil;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class JTImageAdapter implements IWXImgLoaderAdapter {

    @Override
    public void setImage(final String url, final ImageView view, final WXImageQuality quality, final WXImageStrategy strategy) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Views without layout params are skipped silently, and the strategy's listener is
                // not notified.
                if (view == null || view.getLayoutParams() == null) {
                    return;
                }

                // An empty or null URL clears the view's image and returns without loading or
                // notifying anyone.
                if (TextUtils.isEmpty(url)) {
                    view.setImageBitmap(null);
                    return;
                }

                Context context = WXEnvironment.getApplication();
                ImageLoader loader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
                // The placeholder is loaded through the app's image loader. Its config is kept in
                // a local reference, so the listener can read it back and clear it.
                ImageConfigImpl holderConfig = null;
                if (strategy != null && !TextUtils.isEmpty(strategy.placeHolder)) {
                    ImageConfigImpl loadHolderConfig = ImageConfigImpl.builder()
                            .imageView(view)
                            .imageRadius(strategy.blurRadius)
                            .url(strategy.placeHolder)
                            .build();
                    loader.loadImage(context, loadHolderConfig);
                    holderConfig = loadHolderConfig;
                }
                // The anonymous listener classes can only capture effectively final locals, so
                // this final copy is needed; it stays null when there is no placeholder.
                final ImageConfigImpl placeHolderConfig = holderConfig;

                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // blurRadius is used as a corner radius: a value of 8 gives RoundedCorners(8), and
                // 0 or less leaves the corners square.
                if (strategy != null && strategy.blurRadius > 0) {
                    options = options.transform(new RoundedCorners(strategy.blurRadius));
                }

                // ORIGINAL quality asks Glide for the image at its source size instead of a size
                // fitted to the view.
                RequestOptions config = quality == WXImageQuality.ORIGINAL ?
                        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) :
                        options;
                Glide.with(context).load(url).apply(config).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // 图片加载完成通知
                        if (strategy != null && strategy.getImageListener() != null) {
                            strategy.getImageListener().onImageFinish(url, view, false, null);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 图片加载完成通知
                        if (strategy != null && strategy.getImageListener() != null) {
                            //获取图片实际大小,回调给weex
                            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                                @Override
                                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                    // submit() with no size requests the original dimensions and
                                    // get() blocks until the bitmap is decoded, which Glide does
                                    // not allow on the main thread.
                                    emitter.onNext(Glide.with(context).asBitmap().load(url).submit().get());
                                    emitter.onComplete();
                                }
                            }).compose(RxUtil.io_main())
                                    .subscribe(new DefaultObserver<Bitmap>() {
                                        @Override
                                        public void onNext(Bitmap bitmap) {
                                            Timber.d("asBitmap().submit().get() w=%s,h=%s",bitmap.getWidth(),bitmap.getHeight());
                                            Map<String, Object> data = new HashMap<>();
                                            data.put("naturalWidth", bitmap.getWidth());
                                            data.put("naturalHeight", bitmap.getHeight());
                                            // Success reaches Weex only from here, after the size
                                            // lookup, with naturalWidth and naturalHeight in the
                                            // data map.
                                            strategy.getImageListener().onImageFinish(url, view, true, data);

                                            if (!TextUtils.isEmpty(strategy.placeHolder)) {
                                                loader.clear(context, placeHolderConfig);
                                            }
                                        }
                                    });
                        }

                        // Once the real image is ready, the placeholder request is cleared using
                        // the config kept for the placeholder.
                        if (strategy != null && !TextUtils.isEmpty(strategy.placeHolder)) {
                            // This clear runs as soon as the main image is ready, whether or not a
                            // listener exists, while the size lookup above finishes later.
                            loader.clear(context, placeHolderConfig);
                        }
                        // Returning false leaves Glide to set the drawable on the view as usual.
                        return false;
                    }
                }).into(view);
            }
        };
        // Glide requests and view updates belong on the main thread, so a call from another thread
        // queues the runnable there with no delay.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            WXSDKManager.getInstance().postOnUiThread(runnable, 0L);
        }
    }
}
