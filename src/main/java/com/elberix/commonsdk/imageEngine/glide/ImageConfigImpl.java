/*
 * Immutable set of load parameters for GlideImageLoaderStrategy, built through a fluent Builder
 * whose fields map one to one onto the config. The url, view, placeholder and error image go into
 * the inherited ImageConfig fields, and the rest into final fields here. build copies the
 * builder's values, so changing the builder afterwards does not affect configs already built.
 * Unset ints and booleans default to 0 and false, which the strategy reads as no resource, ALL
 * disk caching, no rounding and no extra effects.
 */
package com.elberix.commonsdk.imageEngine.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * {@link GlideImageLoaderStrategy} 的加载参数，用 {@link #builder()} 创建
 */
public class ImageConfigImpl extends ImageConfig {

    /**
     * 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC (the disk cache strategy)
     */
    private final int cacheStrategy;
    /**
     * Corner radius in px; 0 or below adds no rounding.
     */
    private final int imageRadius;
    /**
     * Drawable resource id; any non-zero value takes precedence over url when loading.
     */
    private final int resId;
    /**
     * Adds a cross-fade transition when the image arrives.
     */
    private final boolean isCrossFade;
    /**
     * The crop flags are independent and can be combined; each one that is set adds a
     * transformation, in the order centerCrop, fitCenter, circle.
     */
    private final boolean isCenterCrop;
    private final boolean isFitCenter;
    private final boolean isCircle;
    /**
     * Bypasses the memory cache only; disk caching still follows cacheStrategy.
     */
    private final boolean skipMemoryCache;
    /**
     * Extra transformation applied after all the built-in ones.
     */
    private final BitmapTransformation transformation;
    /**
     * Glide listener for success or failure of the request itself.
     */
    private final RequestListener<Drawable> requestListener;
    /**
     * Receives target-level callbacks; when it is set, the strategy loads through a wrapping
     * target instead of straight into the view.
     */
    private final TargetListener targetListener;

    /**
     * Private, so every instance comes from Builder.build; each value is copied, so reusing a
     * builder with other values yields an independent config.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.cacheStrategy = builder.cacheStrategy;
        this.imageRadius = builder.imageRadius;
        this.resId = builder.resId;
        this.isCrossFade = builder.isCrossFade;
        this.isCenterCrop = builder.isCenterCrop;
        this.isFitCenter = builder.isFitCenter;
        this.isCircle = builder.isCircle;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.transformation = builder.transformation;
        this.requestListener = builder.requestListener;
        this.targetListener = builder.targetListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public int getResId() {
        return resId;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isFitCenter() {
        return isFitCenter;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public RequestListener<Drawable> getRequestListener() {
        return requestListener;
    }

    public TargetListener getTargetListener() {
        return targetListener;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int cacheStrategy;
        private int imageRadius;
        private int resId;
        private boolean isCrossFade;
        private boolean isCenterCrop;
        private boolean isFitCenter;
        private boolean isCircle;
        private boolean skipMemoryCache;
        private BitmapTransformation transformation;
        private RequestListener<Drawable> requestListener;
        private TargetListener targetListener;

        /**
         * Private, so builders are obtained only through ImageConfigImpl.builder().
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Loads a drawable resource instead of the url.
         */
        public Builder resId(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /**
         * @param cacheStrategy 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC
         */
        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        /**
         * 圆角半径（px），大于 0 时生效
         */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isFitCenter(boolean isFitCenter) {
            this.isFitCenter = isFitCenter;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder skipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * Only one listener is kept; calling this again replaces the earlier one.
         */
        public Builder addListener(RequestListener<Drawable> requestListener) {
            this.requestListener = requestListener;
            return this;
        }

        public Builder setTargetListener(TargetListener targetListener) {
            this.targetListener = targetListener;
            return this;
        }

        /**
         * Nothing is validated here. A config without an imageView still builds, but the strategy
         * skips it.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
