/*
 * Loads a drawable for Weex from a URL with Glide and hands it to the caller's target. The work is
 * posted to the UI thread through the Weex SDK manager. A URL starting with "//" gets an "http:"
 * prefix before Glide decodes it at the strategy's size.
 */
package com.elberix.jtcommonui.weex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.adapter.DrawableStrategy;
import com.taobao.weex.adapter.IDrawableLoader;

public class GlideBasedDrawableLoader implements IDrawableLoader {

    private Context mContext;

    public GlideBasedDrawableLoader(Context context) {
        mContext = context;
    }

    @Override
    public void setDrawable(final String url, final DrawableTarget drawableTarget, final DrawableStrategy drawableStrategy) {
        WXSDKManager.getInstance().postOnUiThread(() -> {
            String changedUrl = url;
            // protocol-relative URLs are loaded over http
            if (url.startsWith("//")) {
                changedUrl = "http:" + url;
            }
            // SimpleTarget takes its request size from the strategy, so a 100x50 strategy asks
            // Glide for a drawable sized for 100x50.
            Glide.with(mContext).asDrawable().load(changedUrl).into(new SimpleTarget<Drawable>(drawableStrategy.width, drawableStrategy.height) {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Only a successful load reaches drawableTarget, because no failure callback
                    // is overridden here.
                    drawableTarget.setDrawable(resource, true);
                }
            });
        }, 0L);
    }
}
