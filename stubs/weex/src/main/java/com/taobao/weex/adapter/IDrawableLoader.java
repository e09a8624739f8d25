// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.adapter;

import android.graphics.drawable.Drawable;

/** Loads drawables (e.g. backgrounds) by URL. */
public interface IDrawableLoader {

    void setDrawable(String url, DrawableTarget drawableTarget, DrawableStrategy drawableStrategy);

    interface DrawableTarget {
        void setDrawable(Drawable drawable, boolean resetBounds);
    }
}
