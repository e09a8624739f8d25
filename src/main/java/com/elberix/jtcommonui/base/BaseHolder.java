/*
 * Inflates one layout per holder and binds its annotated views, so a subclass only supplies the
 * layout id and fills the views in bindData. The caller places getRootView() into its own
 * hierarchy and calls release when done.
 */
package com.elberix.jtcommonui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 不依赖列表的视图持有者：构造时加载 {@link #initView()} 的布局并绑定 ButterKnife 视图，
 * 再由 {@link #bindData(Object)} 填充数据。
 *
 * @param <T> 数据类型
 */
public abstract class BaseHolder<T> {

    protected final Context mContext;
    protected final View mRootView;
    private Unbinder mUnbinder;

    public BaseHolder(Context context) {
        this.mContext = context;
        // initView is called here, before any subclass field is assigned, so it must return an id
        // that does not depend on subclass state. With a null root, the root view's layout_
        // attributes are not turned into layout params.
        this.mRootView = LayoutInflater.from(context).inflate(initView(), null, false);
        this.mUnbinder = ButterKnife.bind(this, mRootView);
    }

    /**
     * @return 布局 id
     */
    protected abstract int initView();

    public abstract void bindData(T data);

    public View getRootView() {
        return mRootView;
    }

    protected void loadImage(ImageView imageView, String url) {
        ImageConfigImpl config = ImageConfigImpl.builder().url(url).isCenterCrop(true).imageView(imageView).build();
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, config);
    }

    /**
     * Unbinds the views; the holder must not be used afterwards.
     */
    public void release() {
        // Binding can return Unbinder.EMPTY, which has nothing to unbind. Nulling the field makes
        // a second release do nothing.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }
}
