package com.elberix.commonsdk.imageEngine.glide;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载到 ImageView 过程中的回调，见 {@link ImageConfigImpl.Builder#setTargetListener(TargetListener)}
 */
public interface TargetListener {

    /**
     * Called whenever the view's drawable is set: placeholder, result, error drawable or null.
     */
    void setResource(@Nullable Drawable resource);

    void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition);

    void onLoadFailed(@Nullable Drawable errorDrawable);
}
