/*
 * Base for quick adapters that load images: the constructor takes the app-wide component from the
 * application and keeps its image loader, and subclasses call loadImage while binding rows.
 */
package com.elberix.jtcommonui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.jtcommonui.R;

import java.util.List;

/**
 * <p>desc :  所有JTBaseQuickAdapter</p>
 */
public abstract class JTBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    protected AppComponent mAppComponent;
    protected ImageLoader mImageLoader;

    public JTBaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // The component comes from the application the app manager holds, not from any activity
        // context.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getApplication());
        mImageLoader = mAppComponent.imageLoader();
    }

    /**
     * Loads the URL into the view with a cross-fade, and shows the shared default drawable when
     * loading fails.
     */
    protected void loadImage(final Context context, final ImageView iv, String imageUrl) {
        mImageLoader.loadImage(context, ImageConfigImpl.builder()
                .url(imageUrl)
                .isCrossFade(true)
                .errorPic(R.drawable.public_ic_img_default)
                .imageView(iv)
                .build());
    }
}
