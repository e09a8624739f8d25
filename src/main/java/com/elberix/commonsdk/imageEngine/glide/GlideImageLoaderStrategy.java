/*
 * Turns an ImageConfigImpl into a Glide request for its ImageView. loadImage picks the source,
 * applies options assembled by buildOptions (disk cache mode, memory cache, placeholder, error
 * image and a chain of bitmap transformations), and adds an optional cross-fade and request
 * listener. It then loads either straight into the view or through a target that forwards
 * callbacks to the config's TargetListener. clear cancels Glide's work for the same view. Both
 * entry points do nothing when the context, config or view is null.
 */
package com.elberix.commonsdk.imageEngine.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 用 Glide 加载 {@link ImageConfigImpl}
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        // A non-zero resource id wins over the url, and 0 means no resource, so a config carrying
        // both loads the resource.
        RequestBuilder<Drawable> request = config.getResId() != 0
                ? Glide.with(ctx).load(config.getResId())
                : Glide.with(ctx).load(config.getUrl());
        request = request.apply(buildOptions(config));
        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        if (config.getRequestListener() != null) {
            request = request.listener(config.getRequestListener());
        }
        TargetListener targetListener = config.getTargetListener();
        if (targetListener != null) {
            // The wrapping target still sets the drawable on the config's view, so the listener
            // adds callbacks without taking over display.
            request.into(new ListenedImageViewTarget(config, targetListener));
        } else {
            request.into(config.getImageView());
        }
    }

    /**
     * 取消加载并清除 ImageView 上的图片
     */
    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        Glide.with(ctx).clear(config.getImageView());
    }

    private RequestOptions buildOptions(ImageConfigImpl config) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(diskCacheStrategy(config.getCacheStrategy()))
                .skipMemoryCache(config.isSkipMemoryCache());
        // 0 is treated as no resource, so the placeholder and error image are set only when given.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        // Transformations run in the order added: centerCrop, fitCenter, circle, rounded corners,
        // then the custom one. Enabling both centerCrop and fitCenter applies both in sequence.
        List<Transformation<android.graphics.Bitmap>> transformations = new ArrayList<>();
        if (config.isCenterCrop()) {
            transformations.add(new CenterCrop());
        }
        if (config.isFitCenter()) {
            transformations.add(new FitCenter());
        }
        if (config.isCircle()) {
            transformations.add(new CircleCrop());
        }
        if (config.getImageRadius() > 0) {
            transformations.add(new RoundedCorners(config.getImageRadius()));
        }
        if (config.getTransformation() != null) {
            transformations.add(config.getTransformation());
        }
        // One transformation goes through transform and several through transforms, which chains
        // them; with none, no transformation is set.
        if (transformations.size() == 1) {
            options = options.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            @SuppressWarnings("unchecked")
            Transformation<android.graphics.Bitmap>[] array = transformations.toArray(new Transformation[0]);
            options = options.transforms(array);
        }
        return options;
    }

    /**
     * Maps the config's integer code to Glide's enum; 0 and any unknown value fall back to ALL.
     */
    private static DiskCacheStrategy diskCacheStrategy(int strategy) {
        switch (strategy) {
            case 1:
                return DiskCacheStrategy.NONE;
            case 2:
                return DiskCacheStrategy.RESOURCE;
            case 3:
                return DiskCacheStrategy.DATA;
            case 4:
                return DiskCacheStrategy.AUTOMATIC;
            default:
                return DiskCacheStrategy.ALL;
        }
    }

    /**
     * Sets the drawable on the config's ImageView as usual and reports each step to the listener.
     */
    private static class ListenedImageViewTarget extends DrawableImageViewTarget {
        private final TargetListener listener;

        ListenedImageViewTarget(ImageConfigImpl config, TargetListener listener) {
            super(config.getImageView());
            this.listener = listener;
        }

        @Override
        protected void setResource(@Nullable Drawable resource) {
            // super runs first, so the view already shows the drawable when the listener is
            // called.
            super.setResource(resource);
            listener.setResource(resource);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // The listener is called after the superclass has updated the view or started the
            // transition.
            super.onResourceReady(resource, transition);
            listener.onResourceReady(resource, transition);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // The superclass handles the error drawable before the listener hears of the failure.
            super.onLoadFailed(errorDrawable);
            listener.onLoadFailed(errorDrawable);
        }
    }
}
