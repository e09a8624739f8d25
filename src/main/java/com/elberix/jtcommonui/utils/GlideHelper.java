/*
 * Loads avatar images into an ImageView through Glide, each method applying one bitmap
 * transformation (rounded corners, circle crop, circle with border, or circle with shadow) and a
 * cross-fade. Most methods substitute the default avatar drawable when url is null or empty; they
 * differ in whether a placeholder and an error drawable are also set.
 */
package com.elberix.jtcommonui.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.elberix.commonsdk.imageEngine.glide.CircleBorderTransformation;
import com.elberix.commonsdk.imageEngine.glide.CircleShadowTransformation;
import com.elberix.commonsdk.imageEngine.glide.RoundCornerTransformation;
import com.elberix.jtcommonui.R;

/**
 * <pre>
 * Describe: Glide帮助类
 * </pre>
 */
public class GlideHelper {

    /**
     * 图片加载四个圆角
     */
    public static void loadAvatarRound(ImageView image, String url, int roundingRadius) {

        // Only an empty url gets the default avatar here. A failing load sets no error drawable,
        // and roundingRadius goes unchanged to RoundCornerTransformation.
        Glide.with(image.getContext()).load(TextUtils.isEmpty(url) ? R.drawable.public_ic_avatar_default : url).apply(RequestOptions.bitmapTransform(new RoundCornerTransformation(roundingRadius))).transition(DrawableTransitionOptions.withCrossFade()).into(image);
    }

    /**
     * 图片加载成圆形
     */
    public static void loadAvatarCircle(ImageView image, String url) {
        RequestManager requestManager = Glide.with(image.getContext());
        // circleCropTransform supplies the crop, and the default avatar is added only as the error
        // image, with no placeholder while loading.
        requestManager.load(TextUtils.isEmpty(url) ? R.drawable.public_ic_avatar_default : url).apply(RequestOptions
                                                                                                              .circleCropTransform()
                                                                                                              .error(R.drawable.public_ic_avatar_default))
                      .transition(DrawableTransitionOptions.withCrossFade())
                      .into(image);
    }

    /**
     * 图片加载成圆形并加边框
     */
    public static void loadAvatarCircleBorderNoDefault(ImageView image, String url, int size, int color) {
        // Unlike the other methods, url is passed to Glide as is, so no default avatar is set for
        // an empty url, while loading or on error.
        Glide.with(image.getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleBorderTransformation(size, color))).transition(DrawableTransitionOptions.withCrossFade()).into(image);
    }

    /**
     * 图片加载成圆形并加边框
     * 默认圆形图
     */
    public static void loadAvatarCircleBorder(ImageView image, String url, int size, int color) {
        // The default avatar covers three cases: empty url, loading placeholder and load error.
        // size and color go straight to CircleBorderTransformation.
        Glide.with(image.getContext()).load(TextUtils.isEmpty(url) ? R.drawable.public_ic_avatar_default : url).apply(RequestOptions.bitmapTransform(new CircleBorderTransformation(size, color)).placeholder(R.drawable.public_ic_avatar_default).error(R.drawable.public_ic_avatar_default)).transition(DrawableTransitionOptions.withCrossFade()).into(image);
    }

    /**
     * 图片加载成圆形并加阴影
     * 默认圆形图
     */
    public static void loadAvatarCircleShadow(ImageView image, String url, CircleShadowTransformation.Config config) {
        Glide.with(image.getContext()).load(TextUtils.isEmpty(url) ? R.drawable.public_ic_avatar_default : url).apply(RequestOptions.bitmapTransform(new CircleShadowTransformation(config)).placeholder(R.drawable.public_ic_avatar_default).error(R.drawable.public_ic_avatar_default)).transition(DrawableTransitionOptions.withCrossFade()).into(image);
    }
}
